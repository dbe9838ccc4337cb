/*
 * Base binding for the slider option row: it holds the seek bar and the start and end value text
 * views. It offers static ways to inflate the slider layout or to attach to a view that is already
 * inflated. Each short overload fills in the default binding component from DataBindingUtil and
 * hands off to a longer one, which calls the library with the slider layout resource.
 */
package no.zenroria.depresjonsappen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import no.zenroria.depresjonsappen.R;

public abstract class ListItemOptionSliderBinding extends ViewDataBinding {
    @NonNull
    public final TextView endValueTv;
    @NonNull
    public final SeekBar slider;
    @NonNull
    public final TextView startValueTv;

  /**
   * The concrete subclass locates and casts the views before passing them in; the local field
   * count goes straight through to ViewDataBinding.
   */
  protected ListItemOptionSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView endValueTv, SeekBar slider, TextView startValueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endValueTv = endValueTv;
    this.slider = slider;
    this.startValueTv = startValueTv;
  }

  @NonNull
  public static ListItemOptionSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemOptionSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ListItemOptionSliderBinding>inflateInternal(inflater, R.layout.list_item_option_slider, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemOptionSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemOptionSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ListItemOptionSliderBinding>inflateInternal(inflater, R.layout.list_item_option_slider, null, false, component);
  }

  public static ListItemOptionSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemOptionSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library builds the binding for the slider layout resource named
    // here.
    return (ListItemOptionSliderBinding)bind(component, view, R.layout.list_item_option_slider);
  }
}
