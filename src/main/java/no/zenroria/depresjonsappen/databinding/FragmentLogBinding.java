/*
 * Gives typed access to the list, the empty-state text view and the ScrollToTopWidget of the
 * fragment_log layout, and offers static factories to inflate that layout or bind an existing view
 * from it. The overloads without a component use DataBindingUtil's default component and delegate
 * to the deprecated ones. Those pass R.layout.fragment_log to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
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
import androidx.recyclerview.widget.RecyclerView;

import no.zenroria.depresjonsappen.R;
import no.zenroria.depresjonsappen.widgets.ScrollToTopWidget;

public abstract class FragmentLogBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView logRv;
    @NonNull
    public final TextView noLogsTv;
    /**
     * A widget from this project's own widgets package, typed here so callers need no cast.
     */
    @NonNull
    public final ScrollToTopWidget scrollUpBt;

  /**
   * Assigns the three views in parameter order; the subclass chooses which slot feeds each.
   */
  protected FragmentLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView logRv, TextView noLogsTv, ScrollToTopWidget scrollUpBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logRv = logRv;
    this.noLogsTv = noLogsTv;
    this.scrollUpBt = scrollUpBt;
  }

  @NonNull
  public static FragmentLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLogBinding>inflateInternal(inflater, R.layout.fragment_log, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<FragmentLogBinding>inflateInternal(inflater, R.layout.fragment_log, null, false, component);
  }

  public static FragmentLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by the fragment_log layout id and casts it.
    return (FragmentLogBinding)bind(component, view, R.layout.fragment_log);
  }
}
