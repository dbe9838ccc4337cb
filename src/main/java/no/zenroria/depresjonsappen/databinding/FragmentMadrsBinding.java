/*
 * Holds typed references to the line chart, its ConstraintLayout container, a RecyclerView and a
 * button from the fragment_madrs layout, plus static factories to inflate that layout or bind a
 * view built from it. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated ones. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_madrs. The concrete subclass supplies the four views through the protected
 * constructor.
 */
package no.zenroria.depresjonsappen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;

import no.zenroria.depresjonsappen.R;

public abstract class FragmentMadrsBinding extends ViewDataBinding {
    /**
     * The LineChart comes from the charting library imported above, typed so callers can configure
     * it without a cast.
     */
    @NonNull
    public final LineChart chart;
    @NonNull
    public final ConstraintLayout chartContainerCl;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final Button takeTestButton;

  /**
   * The chart comes before its container here, although the layout map numbers the container
   * first; the subclass must pass the views in this parameter order.
   */
  protected FragmentMadrsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart chart, ConstraintLayout chartContainerCl, RecyclerView list,
      Button takeTestButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.chartContainerCl = chartContainerCl;
    this.list = list;
    this.takeTestButton = takeTestButton;
  }

  @NonNull
  public static FragmentMadrsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters and becomes the parent only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMadrsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMadrsBinding>inflateInternal(inflater, R.layout.fragment_madrs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMadrsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMadrsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentMadrsBinding>inflateInternal(inflater, R.layout.fragment_madrs, null, false, component);
  }

  public static FragmentMadrsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMadrsBinding bind(@NonNull View view, @Nullable Object component) {
    // The fragment_madrs layout id picks the binding, which is then cast to this type.
    return (FragmentMadrsBinding)bind(component, view, R.layout.fragment_madrs);
  }
}
