/*
 * Abstract view binding for R.layout.activity_set_date that exposes a close button, a reset button
 * and a TextView named todayTv as final fields. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id, and bind reaches ViewDataBinding.bind. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 * ActivitySetDateBindingImpl locates the three views and hands them to the protected constructor.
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

public abstract class ActivitySetDateBinding extends ViewDataBinding {
    @NonNull
    public final Button closeBt;
    @NonNull
    public final Button resetBt;
    @NonNull
    public final TextView todayTv;

  /**
   * Parameter order is closeBt, resetBt, todayTv; the subclass must pass views from the matching
   * slots.
   */
  protected ActivitySetDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button closeBt, Button resetBt, TextView todayTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBt = closeBt;
    this.resetBt = resetBt;
    this.todayTv = todayTv;
  }

  @NonNull
  public static ActivitySetDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetDateBinding>inflateInternal(inflater, R.layout.activity_set_date, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetDateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and nothing is attached, so the caller must place the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetDateBinding>inflateInternal(inflater, R.layout.activity_set_date, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_set_date layout.
   */
  public static ActivitySetDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySetDateBinding)bind(component, view, R.layout.activity_set_date);
  }
}
