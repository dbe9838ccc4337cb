/*
 * Gives typed access to the cancel text and the confirm button of the popup_subscription_upgrade
 * layout. Instances come from inflating that layout through an inflate overload or from binding a
 * root view that is already inflated. Every overload ends in ViewDataBinding.inflateInternal or
 * the base bind with this layout's id, and the data binding library supplies the concrete
 * instance. The shorter overloads pass DataBindingUtil's default component, so the deprecated
 * forms matter only when a specific component is wanted.
 */
package no.zenroria.depresjonsappen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import no.zenroria.depresjonsappen.R;

public abstract class PopupSubscriptionUpgradeBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelTv;
    @NonNull
    public final Button confirmBt;

  /**
   * The cancel view comes before the confirm button in the argument list, and a subclass must pass
   * them in that order.
   */
  protected PopupSubscriptionUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv, Button confirmBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.confirmBt = confirmBt;
  }

  @NonNull
  public static PopupSubscriptionUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSubscriptionUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupSubscriptionUpgradeBinding>inflateInternal(inflater, R.layout.popup_subscription_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSubscriptionUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSubscriptionUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the popup root is returned unattached, and the caller must
    // place it.
    return ViewDataBinding.<PopupSubscriptionUpgradeBinding>inflateInternal(inflater, R.layout.popup_subscription_upgrade, null, false, component);
  }

  public static PopupSubscriptionUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSubscriptionUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupSubscriptionUpgradeBinding)bind(component, view, R.layout.popup_subscription_upgrade);
  }
}
