/*
 * Binds a result row: the performance's timestamp goes to a date view and its score, as text, to a
 * second view, both held in slots filled by mapBindings. setMadrsPerformance stores the value,
 * sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the monitor and, when either bit is set, rewrites both views together.
 */
package no.zenroria.depresjonsappen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import no.zenroria.depresjonsappen.database.models.TaskPerformance;
import no.zenroria.depresjonsappen.utils.BindingUtils;

public class ListItemMadrsResultBindingImpl extends ListItemMadrsResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views are found by slot, so no id table is needed.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemMadrsResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Root 0, date 1, score 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemMadrsResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is not the variable's bit, but it is inside the 0x3 mask, so it forces a
                // full redraw.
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
        // 3 matches the id that setMadrsPerformance passes to notifyPropertyChanged; any other id
        // returns false.
        if (3 == variableId) {
            setMadrsPerformance((TaskPerformance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMadrsPerformance(@Nullable TaskPerformance MadrsPerformance) {
        this.mMadrsPerformance = MadrsPerformance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Taken and cleared in one locked step, so a setter call made during binding is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskPerformance madrsPerformance = mMadrsPerformance;
        long madrsPerformanceTimestamp = 0;
        // With a null performance, both the timestamp and the score stay 0, so the row shows
        // timestamp 0.
        int madrsPerformanceScore = 0;
        // Set from the score even when the performance is null: a score of 27 becomes "27" and a
        // missing one "0", so the text is never null.
        String stringValueOfMadrsPerformanceScore = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (madrsPerformance != null) {
                    // read madrsPerformance.timestamp
                    madrsPerformanceTimestamp = madrsPerformance.getTimestamp();
                    // read madrsPerformance.score
                    madrsPerformanceScore = madrsPerformance.getScore();
                }
                // read String.valueOf(madrsPerformance.score)
                stringValueOfMadrsPerformanceScore = String.valueOf(madrsPerformanceScore);
        }
        // Both views are rewritten together because the date and the score share one input.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingUtils.setDateToLogFormat(this.mboundView1, madrsPerformanceTimestamp);
            TextViewBindingAdapter.setText(this.mboundView2, stringValueOfMadrsPerformanceScore);
        }
    }
}
