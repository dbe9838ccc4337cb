/*
 * Abstract binding for the logs_header layout. It exposes the layout's single title TextView and
 * has no bindable variables. The inflate overloads without a component fill in DataBindingUtil's
 * default component and delegate to the deprecated forms, which inflate logs_header through
 * ViewDataBinding. bind attaches a binding to a view that is already inflated.
 */
package no.zenroria.depresjonsappen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import no.zenroria.depresjonsappen.R;

public abstract class LogsHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView logTitleTv;

  /**
   * The subclass supplies logTitleTv after mapping the layout. The field is final, so it stays
   * fixed for the binding's life.
   */
  protected LogsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView logTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logTitleTv = logTitleTv;
  }

  @NonNull
  public static LogsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LogsHeaderBinding>inflateInternal(inflater, R.layout.logs_header, root, attachToRoot, component);
  }

  @NonNull
  public static LogsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the header comes back detached for the caller to
    // add.
    return ViewDataBinding.<LogsHeaderBinding>inflateInternal(inflater, R.layout.logs_header, null, false, component);
  }

  public static LogsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from logs_header.
    return (LogsHeaderBinding)bind(component, view, R.layout.logs_header);
  }
}
