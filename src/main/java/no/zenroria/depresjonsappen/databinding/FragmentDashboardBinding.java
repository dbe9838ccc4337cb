/*
 * Typed handle on the views of the fragment_dashboard layout: a LinearLayout, two buttons, five
 * text views and a RecyclerView. Static factories inflate that layout or attach to a view already
 * built from it. Each overload without a component delegates with DataBindingUtil's default one,
 * and the deprecated overloads call ViewDataBinding with R.layout.fragment_dashboard. A concrete
 * subclass supplies all nine views through the protected constructor, in its parameter order.
 */
package no.zenroria.depresjonsappen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import no.zenroria.depresjonsappen.R;

public abstract class FragmentDashboardBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout appSupportBanner;
    @NonNull
    public final Button appSupportBannerBt;
    @NonNull
    public final Button buttonDateBt;
    @NonNull
    public final TextView daysInARowTv;
    @NonNull
    public final TextView daysSinceStartTv;
    @NonNull
    public final TextView feedbackTv;
    @NonNull
    public final RecyclerView tasksRv;
    @NonNull
    public final TextView tasksTitleTv;
    @NonNull
    public final TextView totalTasksTv;

  /**
   * Parameter order must match what the subclass passes. Swapping two TextView arguments would
   * still compile but would attach the fields to the wrong views.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout appSupportBanner, Button appSupportBannerBt, Button buttonDateBt,
      TextView daysInARowTv, TextView daysSinceStartTv, TextView feedbackTv, RecyclerView tasksRv,
      TextView tasksTitleTv, TextView totalTasksTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appSupportBanner = appSupportBanner;
    this.appSupportBannerBt = appSupportBannerBt;
    this.buttonDateBt = buttonDateBt;
    this.daysInARowTv = daysInARowTv;
    this.daysSinceStartTv = daysSinceStartTv;
    this.feedbackTv = feedbackTv;
    this.tasksRv = tasksRv;
    this.tasksTitleTv = tasksTitleTv;
    this.totalTasksTv = totalTasksTv;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the view.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  public static FragmentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id fragment_dashboard selects the binding, and the result is cast to this type.
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
