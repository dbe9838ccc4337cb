/*
 * Gives typed access to the image and title views of the profile_small_header layout. Instances
 * come either from inflating the layout through an inflate overload or from binding a root view
 * already inflated from it. Each overload ends in ViewDataBinding.inflateInternal or the base bind
 * with this layout's id, and the data binding library supplies the concrete instance. The shorter
 * overloads pass DataBindingUtil's default component.
 */
package no.zenroria.depresjonsappen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import no.zenroria.depresjonsappen.R;

public abstract class ProfileSmallHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;

  /**
   * Subclasses pass the image first, then the title.
   */
  protected ProfileSmallHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static ProfileSmallHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileSmallHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root at once; with false it only borrows
    // root's layout parameters.
    return ViewDataBinding.<ProfileSmallHeaderBinding>inflateInternal(inflater, R.layout.profile_small_header, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileSmallHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileSmallHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ProfileSmallHeaderBinding>inflateInternal(inflater, R.layout.profile_small_header, null, false, component);
  }

  public static ProfileSmallHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileSmallHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library build the matching binding for view.
    return (ProfileSmallHeaderBinding)bind(component, view, R.layout.profile_small_header);
  }
}
