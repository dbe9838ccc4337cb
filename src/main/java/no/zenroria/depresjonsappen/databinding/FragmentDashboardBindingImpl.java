/*
 * Concrete binding for fragment_dashboard, whose root is a NestedScrollView. The static map gives
 * each of the nine id-bearing views a slot from 1 to 9, and mapBindings fills a ten-slot array
 * from the view tree. The private constructor casts those slots into the superclass fields. The
 * root is then tagged and marked dirty; with no variables or observables, each later rebind only
 * clears the flag.
 */
package no.zenroria.depresjonsappen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import no.zenroria.depresjonsappen.R;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow this map, not field order. For example, feedbackTv is slot 3 yet is the
        // sixth superclass parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appSupportBanner, 1);
        sViewsWithIds.put(R.id.appSupportBannerBt, 2);
        sViewsWithIds.put(R.id.feedbackTv, 3);
        sViewsWithIds.put(R.id.daysInARowTv, 4);
        sViewsWithIds.put(R.id.totalTasksTv, 5);
        sViewsWithIds.put(R.id.daysSinceStartTv, 6);
        sViewsWithIds.put(R.id.tasksTitleTv, 7);
        sViewsWithIds.put(R.id.buttonDateBt, 8);
        sViewsWithIds.put(R.id.tasksRv, 9);
    }
    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 and the nine mapped views at 1 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot from the map; for example, appSupportBanner takes slot 1
        // and buttonDateBt takes slot 8.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            );
        // The scroll view root is held only here, not in a public field.
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the root's tag once the view has been collected.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing them in; with a single flag bit, there is
                // nothing else to keep.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock the writers hold, so a concurrent invalidateAll is
        // seen.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, the pass only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts all ones; after the superclass constructor, this initializer runs and then
     * invalidateAll sets the value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
