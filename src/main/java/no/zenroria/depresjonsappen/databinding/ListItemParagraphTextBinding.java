/*
 * Base binding for a text paragraph row: it exposes the text view and keeps the bound Instruction,
 * which the concrete subclass reads when it sets the text. The static inflate methods inflate the
 * paragraph text layout with or without a parent, and bind wraps an existing view of that layout.
 * Overloads without a component use DataBindingUtil's default one.
 */
package no.zenroria.depresjonsappen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import no.zenroria.depresjonsappen.R;
import no.zenroria.depresjonsappen.models.Instruction;

public abstract class ListItemParagraphTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView text;

  /**
   * The text view arrives already located and cast by the subclass.
   */
  protected ListItemParagraphTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  /**
   * Implementations keep the paragraph in mParagraph and request a rebind.
   */
  public abstract void setParagraph(@Nullable Instruction paragraph);

  @Nullable
  public Instruction getParagraph() {
    return mParagraph;
  }

  /**
   * Nullable; with no paragraph bound, the subclass sets null text.
   */
  @Bindable
  @Nullable
  protected Instruction mParagraph;

  @NonNull
  public static ListItemParagraphTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemParagraphTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot as true adds the new view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ListItemParagraphTextBinding>inflateInternal(inflater, R.layout.list_item_paragraph_text, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemParagraphTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemParagraphTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemParagraphTextBinding>inflateInternal(inflater, R.layout.list_item_paragraph_text, null, false, component);
  }

  public static ListItemParagraphTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemParagraphTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library builds the binding for the paragraph text layout resource
    // named here.
    return (ListItemParagraphTextBinding)bind(component, view, R.layout.list_item_paragraph_text);
  }
}
