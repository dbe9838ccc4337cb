package no.zenroria.depresjonsappen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import no.zenroria.depresjonsappen.R;
import no.zenroria.depresjonsappen.models.Option;

/**
 * Base binding for the text option row: it stores the bound Option in a field that the concrete
 * subclass reads when it writes the view. It also provides static inflate and bind entry points
 * for the text option layout. Overloads without a component fill in DataBindingUtil's default
 * component and pass through to the overloads that call the library.
 */
public abstract class ListItemOptionTextBinding extends ViewDataBinding {
  protected ListItemOptionTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the option in mOption and schedule a rebind; the getter below only
   * reads the field back.
   */
  public abstract void setOption(@Nullable Option option);

  @Nullable
  public Option getOption() {
    return mOption;
  }

  @Bindable
  @Nullable
  protected Option mOption;

  @NonNull
  public static ListItemOptionTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemOptionTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemOptionTextBinding>inflateInternal(inflater, R.layout.list_item_option_text, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemOptionTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemOptionTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root view.
    return ViewDataBinding.<ListItemOptionTextBinding>inflateInternal(inflater, R.layout.list_item_option_text, null, false, component);
  }

  public static ListItemOptionTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemOptionTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemOptionTextBinding)bind(component, view, R.layout.list_item_option_text);
  }
}
