/*
 * Puts the text of the bound Instruction into the row's text view. setParagraph stores the
 * paragraph, sets bit 0x1 in the dirty mask under the object's lock and requests a rebind;
 * invalidateAll sets 0x2. executeBindings copies and clears the mask under the lock. When either
 * bit is set, it writes the paragraph's text into the view, or null when no paragraph is bound.
 */
package no.zenroria.depresjonsappen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import no.zenroria.depresjonsappen.models.Instruction;

public class ListItemParagraphTextBindingImpl extends ListItemParagraphTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no ids and no includes, so the single view is found as the root.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemParagraphTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root is the paragraph text itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemParagraphTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // The tag is cleared after lookup, and setRootTag then stores this binding on the same
        // view.
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: calling invalidateAll and then setParagraph leaves the mask at 0x3
                // before the pass, and one text write handles both bits.
                mDirtyFlags = 0x2L;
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
        // Id 6 is the only variable handled; other ids return false.
        if (6 == variableId) {
            setParagraph((Instruction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParagraph(@Nullable Instruction Paragraph) {
        this.mParagraph = Paragraph;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            dirtyFlags = mDirtyFlags;
            // The reset happens inside the lock, so a setParagraph during the view write sets a
            // bit that the next pass will see.
            mDirtyFlags = 0;
        }
        Instruction paragraph = mParagraph;
        String paragraphText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (paragraph != null) {
                    // read paragraph.text
                    paragraphText = paragraph.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The text view's autoLink makes the links in the new text clickable.
            TextViewBindingAdapter.setText(this.text, paragraphText);
        }
    }
}
