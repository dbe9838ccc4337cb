/*
 * Abstract binding for the popup_feedback layout. It holds the popup's views and five bindable
 * values: a success flag, body text, positive and negative titles and an image path. Each getter
 * here only reads its protected field, while subclasses implement the setters that write it and
 * the logic that turns values into view state. The static inflate and bind overloads build the
 * binding from the layout or attach it to an inflated view. The component-free forms use
 * DataBindingUtil's default component.
 */
package no.zenroria.depresjonsappen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import no.zenroria.depresjonsappen.R;
import no.zenroria.depresjonsappen.widgets.ScaleWidthImageView;

public abstract class PopupFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelTv;
    @NonNull
    public final Button confirmBt;
    @NonNull
    public final ScaleWidthImageView image;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView negativeTitleTv;
    @NonNull
    public final TextView positiveTitleTv;
    @NonNull
    public final TextView textTv;
    @NonNull
    public final View topView;

  /**
   * The subclass passes views in this parameter order, cast from its bindings array. Several
   * parameters are TextViews, so swapping two of them would wire the wrong view without any
   * compile error.
   */
  protected PopupFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv, Button confirmBt, ScaleWidthImageView image, LinearLayout linearLayout,
      TextView negativeTitleTv, TextView positiveTitleTv, TextView textTv, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.confirmBt = confirmBt;
    this.image = image;
    this.linearLayout = linearLayout;
    this.negativeTitleTv = negativeTitleTv;
    this.positiveTitleTv = positiveTitleTv;
    this.textTv = textTv;
    this.topView = topView;
  }

  /**
   * The parameter is a nullable Boolean, so callers may pass null. How null is shown is left to
   * the implementing class.
   */
  public abstract void setSuccess(@Nullable Boolean success);

  @Nullable
  public Boolean getSuccess() {
    return mSuccess;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setPositiveTitle(@Nullable String positiveTitle);

  @Nullable
  public String getPositiveTitle() {
    return mPositiveTitle;
  }

  public abstract void setNegativeTitle(@Nullable String negativeTitle);

  @Nullable
  public String getNegativeTitle() {
    return mNegativeTitle;
  }

  public abstract void setImagePath(@Nullable String imagePath);

  @Nullable
  public String getImagePath() {
    return mImagePath;
  }

  /**
   * These fields start null, so each getter returns null until its setter has run.
   */
  @Bindable
  @Nullable
  protected Boolean mSuccess;

  @Bindable
  @Nullable
  protected String mText;

  @Bindable
  @Nullable
  protected String mPositiveTitle;

  @Bindable
  @Nullable
  protected String mNegativeTitle;

  @Bindable
  @Nullable
  protected String mImagePath;

  @NonNull
  public static PopupFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The no-component forms use DataBindingUtil's default component and delegate to the
    // deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupFeedbackBinding>inflateInternal(inflater, R.layout.popup_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static PopupFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the popup content comes back detached.
    return ViewDataBinding.<PopupFeedbackBinding>inflateInternal(inflater, R.layout.popup_feedback, null, false, component);
  }

  public static PopupFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from popup_feedback.
    return (PopupFeedbackBinding)bind(component, view, R.layout.popup_feedback);
  }
}
