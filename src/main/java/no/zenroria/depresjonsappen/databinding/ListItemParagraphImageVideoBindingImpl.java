/*
 * Shows the image of the bound Instruction in the row's image view; the play button is only looked
 * up by id for outside code to use. setParagraph and invalidateAll mark bits in a dirty mask under
 * the object's lock and request a rebind. executeBindings takes and clears the mask, reads the
 * paragraph's image url when one is bound, and passes the url, possibly null, to
 * BindingUtils.setImageForImageView.
 */
package no.zenroria.depresjonsappen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import no.zenroria.depresjonsappen.R;
import no.zenroria.depresjonsappen.models.Instruction;
import no.zenroria.depresjonsappen.utils.BindingUtils;

public class ListItemParagraphImageVideoBindingImpl extends ListItemParagraphImageVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The play button is the only view with an id and lands in slot 2; the root and the image
        // view are found by tag in slots 0 and 1.
        sViewsWithIds.put(R.id.play_bt, 2);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemParagraphImageVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the frame root, the image view and the play button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemParagraphImageVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full refresh; together with the 0x1 bit for a new paragraph, it
                // forms the 0x3 mask tested in executeBindings.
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
        // Id 6 is the only accepted variable; anything else returns false.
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
            // The bit is set under the same lock that executeBindings uses to read and reset the
            // mask, so a change made during a pass leads to another pass.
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
            mDirtyFlags = 0;
        }
        Instruction paragraph = mParagraph;
        String paragraphImageUrl = null;

        // Without a paragraph the url stays null and null is still passed on, so the image view is
        // updated either way.
        if ((dirtyFlags & 0x3L) != 0) {
                if (paragraph != null) {
                    // read paragraph.imageUrl
                    paragraphImageUrl = paragraph.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingUtils.setImageForImageView(this.mboundView1, paragraphImageUrl);
        }
    }
}
