/*
 * Gives typed access to the large image, large title and small title views of the
 * list_item_profile_category_header layout. A caller gets an instance in one of two ways: by
 * inflating that layout with one of the inflate overloads, or by binding to a view already
 * inflated from it. Each overload ends in ViewDataBinding.inflateInternal or in the base bind with
 * this layout's id, and the data binding library supplies the concrete instance. Overloads without
 * a component argument pass DataBindingUtil's default component.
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

public abstract class ListItemProfileCategoryHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bigImage;
    @NonNull
    public final TextView bigTitle;
    @NonNull
    public final TextView smallTitle;

  /**
   * The three views must come in the order image, big title, small title. _localFieldCount goes
   * straight to the base and counts the fields of the layout that the binding observes.
   */
  protected ListItemProfileCategoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bigImage, TextView bigTitle, TextView smallTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigImage = bigImage;
    this.bigTitle = bigTitle;
    this.smallTitle = smallTitle;
  }

  @NonNull
  public static ListItemProfileCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProfileCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout parameters and the returned view stays
    // detached.
    return ViewDataBinding.<ListItemProfileCategoryHeaderBinding>inflateInternal(inflater, R.layout.list_item_profile_category_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemProfileCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProfileCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemProfileCategoryHeaderBinding>inflateInternal(inflater, R.layout.list_item_profile_category_header, null, false, component);
  }

  public static ListItemProfileCategoryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemProfileCategoryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, so view should be the root of a tree
    // inflated from this layout.
    return (ListItemProfileCategoryHeaderBinding)bind(component, view, R.layout.list_item_profile_category_header);
  }
}
