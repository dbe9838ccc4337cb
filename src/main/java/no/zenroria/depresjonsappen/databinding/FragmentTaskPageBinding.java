/*
 * Holds typed references to the task page layout's cancel and next/finish buttons, its progress
 * bar and its content list, with static factories that inflate R.layout.fragment_task_page or bind
 * an existing view of it. Overloads without a component take DataBindingUtil's default and
 * delegate to the overload that names the layout. The four final fields are set once in the
 * constructor from arguments a subclass supplies.
 */
package no.zenroria.depresjonsappen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import no.zenroria.depresjonsappen.R;

public abstract class FragmentTaskPageBinding extends ViewDataBinding {
    @NonNull
    public final Button cancelBt;
    @NonNull
    public final Button nextFinishBt;
    @NonNull
    public final ProgressBar progressPb;
    @NonNull
    public final RecyclerView taskContentRv;

  /**
   * The two Buttons come first and are easy to swap by mistake: cancelBt must be the first
   * argument and nextFinishBt the second.
   */
  protected FragmentTaskPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBt, Button nextFinishBt, ProgressBar progressPb, RecyclerView taskContentRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBt = cancelBt;
    this.nextFinishBt = nextFinishBt;
    this.progressPb = progressPb;
    this.taskContentRv = taskContentRv;
  }

  @NonNull
  public static FragmentTaskPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskPageBinding>inflateInternal(inflater, R.layout.fragment_task_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view itself and gives it
    // layout parameters.
    return ViewDataBinding.<FragmentTaskPageBinding>inflateInternal(inflater, R.layout.fragment_task_page, null, false, component);
  }

  public static FragmentTaskPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from fragment_task_page, the layout id passed here.
    return (FragmentTaskPageBinding)bind(component, view, R.layout.fragment_task_page);
  }
}
