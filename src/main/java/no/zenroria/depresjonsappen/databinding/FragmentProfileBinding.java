/*
 * Holds typed, non-null references to the views of the profile fragment layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * short overload fills in the default component from DataBindingUtil and delegates to its sibling,
 * which passes R.layout.fragment_profile to inflateInternal or to the base bind. The view fields
 * are final and set only in the constructor, so a concrete subclass must hand over every view when
 * it calls super. No bindable variables are declared, so callers only read views from it.
 */
package no.zenroria.depresjonsappen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import no.zenroria.depresjonsappen.R;

public abstract class FragmentProfileBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton depressedMeRb;
    @NonNull
    public final RecyclerView feedbackRv;
    @NonNull
    public final RadioButton myStrengthsRb;
    @NonNull
    public final RadioButton newPatternsRb;
    @NonNull
    public final LinearLayout noContentLl;
    @NonNull
    public final ImageView profileImage;
    @NonNull
    public final EditText profileName;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RadioGroup tabsRg;

  /**
   * The nine view arguments are stored as given, so a subclass must pass them in exactly this
   * order; several share a type, and swapping two RadioButtons would still compile.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton depressedMeRb, RecyclerView feedbackRv, RadioButton myStrengthsRb,
      RadioButton newPatternsRb, LinearLayout noContentLl, ImageView profileImage,
      EditText profileName, ProgressBar progressBar, RadioGroup tabsRg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.depressedMeRb = depressedMeRb;
    this.feedbackRv = feedbackRv;
    this.myStrengthsRb = myStrengthsRb;
    this.newPatternsRb = newPatternsRb;
    this.noContentLl = noContentLl;
    this.profileImage = profileImage;
    this.profileName = profileName;
    this.progressBar = progressBar;
    this.tabsRg = tabsRg;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root; with false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the result has no parent and no layout parameters taken from one;
    // the caller adds it somewhere itself.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from fragment_profile; the cast relies
    // on that layout id mapping to this type.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
