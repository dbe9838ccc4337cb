/*
 * Exposes the single TextView of the feedback list item and offers static factories that inflate
 * R.layout.list_item_feedback or bind an existing view of it. Overloads without a component take
 * DataBindingUtil's default and delegate to the overload that names the layout. There are no
 * bindable variables, so callers set the text directly on feedbackTv.
 */
package no.zenroria.depresjonsappen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import no.zenroria.depresjonsappen.R;

public abstract class ListItemFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final TextView feedbackTv;

  protected ListItemFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView feedbackTv) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored once; as a final field it cannot be swapped for another view later.
    this.feedbackTv = feedbackTv;
  }

  @NonNull
  public static ListItemFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // For a list row, passing the parent with attachToRoot false gives the row the parent's layout
    // parameters without adding it to the parent.
    return ViewDataBinding.<ListItemFeedbackBinding>inflateInternal(inflater, R.layout.list_item_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemFeedbackBinding>inflateInternal(inflater, R.layout.list_item_feedback, null, false, component);
  }

  public static ListItemFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemFeedbackBinding)bind(component, view, R.layout.list_item_feedback);
  }
}
