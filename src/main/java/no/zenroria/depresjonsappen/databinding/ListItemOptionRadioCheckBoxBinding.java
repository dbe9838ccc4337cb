/*
 * Exposes an icon, a number and a text view of an option row and holds a bindable Option input,
 * with static factories for R.layout.list_item_option_radio_check_box. The getter returns the
 * stored field. The abstract setter is left to a concrete binding, which must store the value and
 * request a rebind. Overloads without a component take DataBindingUtil's default and delegate to
 * the overload that names the layout.
 */
package no.zenroria.depresjonsappen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import no.zenroria.depresjonsappen.R;
import no.zenroria.depresjonsappen.models.Option;

public abstract class ListItemOptionRadioCheckBoxBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView number;
    @NonNull
    public final TextView text;

  /**
   * Two TextViews are passed one after the other, so number must come before text.
   */
  protected ListItemOptionRadioCheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView number, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.number = number;
    this.text = text;
  }

  public abstract void setOption(@Nullable Option option);

  @Nullable
  public Option getOption() {
    return mOption;
  }

  /**
   * May be null until setOption is called; getOption returns it as stored.
   */
  @Bindable
  @Nullable
  protected Option mOption;

  @NonNull
  public static ListItemOptionRadioCheckBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemOptionRadioCheckBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the row is not added
    // to it.
    return ViewDataBinding.<ListItemOptionRadioCheckBoxBinding>inflateInternal(inflater, R.layout.list_item_option_radio_check_box, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemOptionRadioCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemOptionRadioCheckBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemOptionRadioCheckBoxBinding>inflateInternal(inflater, R.layout.list_item_option_radio_check_box, null, false, component);
  }

  public static ListItemOptionRadioCheckBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemOptionRadioCheckBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from the layout id passed here.
    return (ListItemOptionRadioCheckBoxBinding)bind(component, view, R.layout.list_item_option_radio_check_box);
  }
}
