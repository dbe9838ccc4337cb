/*
 * Abstract binding for the task list row. It holds the row's arrow image, task icon and title
 * views, and two bindable values: the task and a done flag. Subclasses implement the setters and
 * the view updates, while the getters here only read the protected fields. The static inflate and
 * bind methods create a binding for the list_item_task layout or attach one to a view. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated forms.
 */
package no.zenroria.depresjonsappen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import no.zenroria.depresjonsappen.R;
import no.zenroria.depresjonsappen.models.Task;

public abstract class ListItemTaskBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowIv;
    @NonNull
    public final ImageView taskIconIv;
    @NonNull
    public final TextView taskTitleTv;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it must track. The three
   * views are final, so they stay fixed for the binding's life.
   */
  protected ListItemTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrowIv,
      ImageView taskIconIv, TextView taskTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIv = arrowIv;
    this.taskIconIv = taskIconIv;
    this.taskTitleTv = taskTitleTv;
  }

  /**
   * The implementing setter stores the task in mTask. getTask returns that field, so it is null
   * until a task is set.
   */
  public abstract void setTask(@Nullable Task task);

  @Nullable
  public Task getTask() {
    return mTask;
  }

  public abstract void setIsDone(@Nullable Boolean isDone);

  @Nullable
  public Boolean getIsDone() {
    return mIsDone;
  }

  @Bindable
  @Nullable
  protected Task mTask;

  @Bindable
  @Nullable
  protected Boolean mIsDone;

  @NonNull
  public static ListItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot has its LayoutInflater meaning: when true the row is added to root; when false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTaskBinding>inflateInternal(inflater, R.layout.list_item_task, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the row comes back detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ListItemTaskBinding>inflateInternal(inflater, R.layout.list_item_task, null, false, component);
  }

  public static ListItemTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_task.
    return (ListItemTaskBinding)bind(component, view, R.layout.list_item_task);
  }
}
