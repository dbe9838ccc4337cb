/*
 * Drives the feedback popup's views from five values. Each setter stores its value, sets one dirty
 * bit (success 0x1, image 0x2, text 0x4, negative title 0x8, positive title 0x10), notifies its
 * property id and requests a rebind; 0x20 marks a full refresh. executeBindings first derives view
 * state for each changed input: visibilities, the button's background and label, and HTML-parsed
 * body text. It then applies that state only to views whose input bit or refresh bit is set.
 */
package no.zenroria.depresjonsappen.databinding;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import no.zenroria.depresjonsappen.R;
import no.zenroria.depresjonsappen.utils.BindingUtils;
import no.zenroria.depresjonsappen.widgets.ScaleWidthImageView;

public class PopupFeedbackBindingImpl extends PopupFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only top_view and linearLayout need id lookups, into slots 7 and 8. Slots 0 to 6 hold
        // the root and the bound views the constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PopupFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8, to cover the highest index the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PopupFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order: cancel 6, confirm 5, image 1,
        // container 8, negative title 2, positive title 3, text 4, top view 7.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (Button) bindings[5]
            , (ScaleWidthImageView) bindings[1]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[7]
            );
        this.cancelTv.setTag(null);
        this.confirmBt.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.negativeTitleTv.setTag(null);
        this.positiveTitleTv.setTag(null);
        this.textTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter uses 0x20, and every mask in executeBindings includes it, so this
                // refreshes every bound view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. Unknown ids return
        // false and change nothing.
        if (9 == variableId) {
            setSuccess((Boolean) variable);
        }
        else if (1 == variableId) {
            setImagePath((String) variable);
        }
        else if (12 == variableId) {
            setText((String) variable);
        }
        else if (4 == variableId) {
            setNegativeTitle((String) variable);
        }
        else if (7 == variableId) {
            setPositiveTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSuccess(@Nullable Boolean Success) {
        this.mSuccess = Success;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setPositiveTitle(@Nullable String PositiveTitle) {
        this.mPositiveTitle = PositiveTitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setNegativeTitle(@Nullable String NegativeTitle) {
        this.mNegativeTitle = NegativeTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setImagePath(@Nullable String ImagePath) {
        this.mImagePath = ImagePath;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass leaves a new bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean success = mSuccess;
        String imagePath = mImagePath;
        String text = mText;
        String negativeTitle = mNegativeTitle;
        String positiveTitle = mPositiveTitle;
        int cancelTvVisibility = 0;
        int textTvVisibility = 0;
        Spanned textSpanned = null;
        int positiveTitleTvVisibility = 0;
        int negativeTitleTvVisibility = 0;
        Drawable confirmBtBackground = null;
        String confirmBtText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSuccess = false;

        // 0x21 covers success or refresh. safeUnbox treats a null success as false, so a popup
        // with no success value gets the failure styling.
        if ((dirtyFlags & 0x21L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(success)
                    androidxDatabindingViewDataBindingSafeUnboxSuccess = ViewDataBinding.safeUnbox(success);
                    if(androidxDatabindingViewDataBindingSafeUnboxSuccess) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                // Success true gives a hidden cancel, a green background and the close label.
                // False gives a visible cancel, a red background and the want_to_quit label.
                cancelTvVisibility = androidxDatabindingViewDataBindingSafeUnboxSuccess ? View.GONE : View.VISIBLE;
                confirmBtBackground = AppCompatResources.getDrawable(this.confirmBt.getContext(), androidxDatabindingViewDataBindingSafeUnboxSuccess ? R.drawable.green_rounded_button_background : R.drawable.red_rounded_button_background);
                if (androidxDatabindingViewDataBindingSafeUnboxSuccess) {
                    confirmBtText = this.confirmBt.getResources().getString(R.string.close);
                } else {
                    confirmBtText = this.confirmBt.getResources().getString(R.string.want_to_quit);
                }
        }
        // 0x24 covers text or refresh. For example, setText alone gives flags 0x4, so only the
        // body view is recomputed and then updated.
        if ((dirtyFlags & 0x24L) != 0) {
                boolean textIsNull = text == null;
                // The text is parsed as HTML, so markup in it is rendered, not shown as tags. Null
                // text is not parsed; it hides the view below.
                textSpanned = textIsNull ? null : Html.fromHtml(text);
                if (textIsNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                textTvVisibility = textIsNull ? View.GONE : View.VISIBLE;
        }
        // Only a null title hides its TextView. An empty string is not null, so the view stays
        // visible with no text.
        if ((dirtyFlags & 0x28L) != 0) {
                boolean negativeTitleIsNull = negativeTitle == null;
                if (negativeTitleIsNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                negativeTitleTvVisibility = negativeTitleIsNull ? View.GONE : View.VISIBLE;
        }
        // The positive title follows the same rule: only null hides it.
        if ((dirtyFlags & 0x30L) != 0) {
                boolean positiveTitleIsNull = positiveTitle == null;
                if (positiveTitleIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                positiveTitleTvVisibility = positiveTitleIsNull ? View.GONE : View.VISIBLE;
        }
        // Each apply block repeats the mask of its compute block. Defaults that were never
        // computed, such as visibility 0, which is View.VISIBLE, are therefore never written to a
        // view.
        if ((dirtyFlags & 0x21L) != 0) {
            this.cancelTv.setVisibility(cancelTvVisibility);
            ViewBindingAdapter.setBackground(this.confirmBt, confirmBtBackground);
            TextViewBindingAdapter.setText(this.confirmBt, confirmBtText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The image path goes to BindingUtils exactly as stored, including null.
            BindingUtils.setImageForPopupImageView(this.image, imagePath);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.negativeTitleTv, negativeTitle);
            this.negativeTitleTv.setVisibility(negativeTitleTvVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.positiveTitleTv, positiveTitle);
            this.positiveTitleTv.setVisibility(positiveTitleTvVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // textSpanned is null when the text is null, so the view is cleared as it is hidden.
            TextViewBindingAdapter.setText(this.textTv, textSpanned);
            this.textTv.setVisibility(textTvVisibility);
        }
    }
}
