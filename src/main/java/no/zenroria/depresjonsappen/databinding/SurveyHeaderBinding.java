/*
 * Gives typed access to the answers header, question header and question text views of
 * survey_header, plus the Question variable the layout binds. A caller inflates or binds through
 * the static methods, then passes a question to setQuestion. The subclass stores it in mQuestion
 * and refreshes the text view from it, and getQuestion reads that field back. Every inflate and
 * bind overload ends in the base library call with this layout's id.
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
import no.zenroria.depresjonsappen.models.Question;

public abstract class SurveyHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView answersHeader;
    @NonNull
    public final TextView questionHeader;
    @NonNull
    public final TextView questionText;

  /**
   * Views arrive in the order answers header, question header, question text; the subclass fills
   * them from mapped slots 3, 2 and 1.
   */
  protected SurveyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answersHeader, TextView questionHeader, TextView questionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answersHeader = answersHeader;
    this.questionHeader = questionHeader;
    this.questionText = questionText;
  }

  public abstract void setQuestion(@Nullable Question question);

  @Nullable
  public Question getQuestion() {
    // Returns null until setQuestion has been called.
    return mQuestion;
  }

  @Bindable
  @Nullable
  protected Question mQuestion;

  @NonNull
  public static SurveyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurveyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SurveyHeaderBinding>inflateInternal(inflater, R.layout.survey_header, root, attachToRoot, component);
  }

  @NonNull
  public static SurveyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurveyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SurveyHeaderBinding>inflateInternal(inflater, R.layout.survey_header, null, false, component);
  }

  public static SurveyHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurveyHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (SurveyHeaderBinding)bind(component, view, R.layout.survey_header);
  }
}
