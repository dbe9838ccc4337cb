/*
 * Declares a bindable TaskPerformance input for a MADRS result row, with static factories for
 * R.layout.list_item_madrs_result. No view fields are exposed, so outside code reaches the row
 * only through the variable and the root. The getter returns the stored field, and the abstract
 * setter lets the concrete binding mark itself dirty and rebind. Overloads without a component
 * take DataBindingUtil's default.
 */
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
import no.zenroria.depresjonsappen.database.models.TaskPerformance;

public abstract class ListItemMadrsResultBinding extends ViewDataBinding {
  /**
   * Only the base arguments are passed, since the layout has no views with ids to store.
   */
  protected ListItemMadrsResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value in mMadrsPerformance, which is what the getter returns.
   */
  public abstract void setMadrsPerformance(@Nullable TaskPerformance madrsPerformance);

  @Nullable
  public TaskPerformance getMadrsPerformance() {
    return mMadrsPerformance;
  }

  @Bindable
  @Nullable
  protected TaskPerformance mMadrsPerformance;

  @NonNull
  public static ListItemMadrsResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMadrsResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMadrsResultBinding>inflateInternal(inflater, R.layout.list_item_madrs_result, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMadrsResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMadrsResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root and sets its layout parameters.
    return ViewDataBinding.<ListItemMadrsResultBinding>inflateInternal(inflater, R.layout.list_item_madrs_result, null, false, component);
  }

  public static ListItemMadrsResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMadrsResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemMadrsResultBinding)bind(component, view, R.layout.list_item_madrs_result);
  }
}
