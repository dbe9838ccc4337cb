/*
 * Base binding for a profile category row: it exposes a container layout for feedback entries and
 * the binding of an included header layout. It offers static entry points to inflate or bind the
 * profile category layout. Overloads without a component fill in DataBindingUtil's default
 * component before calling the library.
 */
package no.zenroria.depresjonsappen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import no.zenroria.depresjonsappen.R;

public abstract class ListItemProfileCategoryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout feedbackContainerLl;
    /**
     * This is a nested binding object rather than a view, so the header's own fields are reached
     * through it.
     */
    @NonNull
    public final ListItemProfileCategoryHeaderBinding header;

  /**
   * The subclass locates both arguments before passing them in.
   */
  protected ListItemProfileCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout feedbackContainerLl, ListItemProfileCategoryHeaderBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackContainerLl = feedbackContainerLl;
    this.header = header;
  }

  @NonNull
  public static ListItemProfileCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProfileCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; root is still used for layout
    // parameters.
    return ViewDataBinding.<ListItemProfileCategoryBinding>inflateInternal(inflater, R.layout.list_item_profile_category, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemProfileCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProfileCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemProfileCategoryBinding>inflateInternal(inflater, R.layout.list_item_profile_category, null, false, component);
  }

  public static ListItemProfileCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemProfileCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library builds the binding for this layout resource.
    return (ListItemProfileCategoryBinding)bind(component, view, R.layout.list_item_profile_category);
  }
}
