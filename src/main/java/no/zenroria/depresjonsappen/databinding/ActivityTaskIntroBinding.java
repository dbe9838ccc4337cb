/*
 * Exposes the ViewPager and the CircleIndicator of the activity_task_intro layout as typed fields,
 * with static ways to get a binding by inflating that layout or by binding a view already inflated
 * from it. The non-deprecated inflate overloads and the plain bind pass DataBindingUtil's default
 * component to their deprecated twins. Those twins then call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_task_intro. The subclass hands both views to the
 * protected constructor.
 */
package no.zenroria.depresjonsappen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

import no.zenroria.depresjonsappen.R;

public abstract class ActivityTaskIntroBinding extends ViewDataBinding {
    @NonNull
    public final CircleIndicator circlePageIndicator;
    @NonNull
    public final ViewPager viewPager;

  protected ActivityTaskIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator circlePageIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circlePageIndicator = circlePageIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityTaskIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot false, the returned view is not added to any parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskIntroBinding>inflateInternal(inflater, R.layout.activity_task_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root and false for attachToRoot: the view is inflated without a
    // parent.
    return ViewDataBinding.<ActivityTaskIntroBinding>inflateInternal(inflater, R.layout.activity_task_intro, null, false, component);
  }

  public static ActivityTaskIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_task_intro, because the
    // lookup is keyed by that layout id.
    return (ActivityTaskIntroBinding)bind(component, view, R.layout.activity_task_intro);
  }
}
