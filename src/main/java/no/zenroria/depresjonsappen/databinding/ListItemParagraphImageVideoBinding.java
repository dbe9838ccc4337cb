/*
 * Base binding for an image or video paragraph row: it exposes the play button and keeps the bound
 * Instruction in a field. The concrete subclass reads that field when it updates the image. Static
 * inflate and bind methods give access to the paragraph image video layout. Each short overload
 * supplies DataBindingUtil's default component and passes through to the library call.
 */
package no.zenroria.depresjonsappen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import no.zenroria.depresjonsappen.R;
import no.zenroria.depresjonsappen.models.Instruction;

public abstract class ListItemParagraphImageVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton playBt;

  /**
   * Only the play button is exposed as a field; the image view stays private to the concrete
   * subclass.
   */
  protected ListItemParagraphImageVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton playBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playBt = playBt;
  }

  /**
   * Implementations store the paragraph in mParagraph and schedule a rebind.
   */
  public abstract void setParagraph(@Nullable Instruction paragraph);

  @Nullable
  public Instruction getParagraph() {
    return mParagraph;
  }

  /**
   * May be null, in which case the subclass passes a null image url on.
   */
  @Bindable
  @Nullable
  protected Instruction mParagraph;

  @NonNull
  public static ListItemParagraphImageVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemParagraphImageVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemParagraphImageVideoBinding>inflateInternal(inflater, R.layout.list_item_paragraph_image_video, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemParagraphImageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemParagraphImageVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the caller attaches the root view.
    return ViewDataBinding.<ListItemParagraphImageVideoBinding>inflateInternal(inflater, R.layout.list_item_paragraph_image_video, null, false, component);
  }

  public static ListItemParagraphImageVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemParagraphImageVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemParagraphImageVideoBinding)bind(component, view, R.layout.list_item_paragraph_image_video);
  }
}
