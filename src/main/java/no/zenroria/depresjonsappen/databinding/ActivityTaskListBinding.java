/*
 * Holds typed references to the button and the list view of the activity_task_list layout, plus
 * static factories that inflate that layout or bind an existing view from it. The overloads
 * without a component argument fill in DataBindingUtil's default component and pass through the
 * deprecated overloads to ViewDataBinding, each one using R.layout.activity_task_list.
 */
package no.zenroria.depresjonsappen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import no.zenroria.depresjonsappen.R;

public abstract class ActivityTaskListBinding extends ViewDataBinding {
    /**
     * Both view fields are final and are set only through the protected constructor.
     */
    @NonNull
    public final Button button;
    @NonNull
    public final ListView listview;

  protected ActivityTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ListView listview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.listview = listview;
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is optional. It supplies layout parameters, and it becomes the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskListBinding>inflateInternal(inflater, R.layout.activity_task_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the view is returned unattached.
    return ViewDataBinding.<ActivityTaskListBinding>inflateInternal(inflater, R.layout.activity_task_list, null, false, component);
  }

  public static ActivityTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the activity_task_list layout id and casts it to this type.
    return (ActivityTaskListBinding)bind(component, view, R.layout.activity_task_list);
  }
}
