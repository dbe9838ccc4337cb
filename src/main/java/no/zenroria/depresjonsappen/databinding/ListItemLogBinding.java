/*
 * Exposes the two line views of a log list row and holds two bindable inputs, a Task and a
 * TaskPerformance, with static factories for R.layout.list_item_log. Getters return the stored
 * fields directly. The setters are abstract so the concrete binding can store the value, mark its
 * own dirty bit, notify observers and request a rebind. Overloads without a component take
 * DataBindingUtil's default component.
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
import no.zenroria.depresjonsappen.models.Task;

public abstract class ListItemLogBinding extends ViewDataBinding {
    @NonNull
    public final View bottomLine;
    @NonNull
    public final View topLine;

  /**
   * bottomLine comes before topLine in the parameter list, so callers must pass them in that
   * order.
   */
  protected ListItemLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.topLine = topLine;
  }

  /**
   * Implementations must store the value in mTask, since getTask reads only that field.
   */
  public abstract void setTask(@Nullable Task task);

  @Nullable
  public Task getTask() {
    return mTask;
  }

  public abstract void setTaskPerformance(@Nullable TaskPerformance taskPerformance);

  @Nullable
  public TaskPerformance getTaskPerformance() {
    return mTaskPerformance;
  }

  /**
   * Either input may be null; the implementing binding then leaves the title null and the
   * timestamp 0 when it rebinds.
   */
  @Bindable
  @Nullable
  protected Task mTask;

  @Bindable
  @Nullable
  protected TaskPerformance mTaskPerformance;

  @NonNull
  public static ListItemLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemLogBinding>inflateInternal(inflater, R.layout.list_item_log, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemLogBinding>inflateInternal(inflater, R.layout.list_item_log, null, false, component);
  }

  public static ListItemLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemLogBinding)bind(component, view, R.layout.list_item_log);
  }
}
