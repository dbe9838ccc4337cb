/*
 * Concrete binding for fragment_madrs, with a LinearLayout root. The id map places the container,
 * chart, button and list in slots 1 to 4, and mapBindings fills a five-slot array from the tree.
 * The private constructor reorders those slots to match the superclass parameters, then tags the
 * root and marks the binding dirty. With no variables, a rebind only clears the flag.
 */
package no.zenroria.depresjonsappen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;

import no.zenroria.depresjonsappen.R;

public class FragmentMadrsBindingImpl extends FragmentMadrsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Container at 1, chart at 2, take-test button at 3 and list at 4.
        sViewsWithIds.put(R.id.chartContainerCl, 1);
        sViewsWithIds.put(R.id.chart, 2);
        sViewsWithIds.put(R.id.takeTestButton, 3);
        sViewsWithIds.put(R.id.list, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMadrsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMadrsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots for the superclass: chart 2, container 1, list 4, button 3. A
        // mismatch here would assign fields to the wrong views or fail a cast.
        super(bindingComponent, root, 0
            , (LineChart) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[4]
            , (Button) bindings[3]
            );
        // The LinearLayout root from slot 0 is kept privately.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root so a later bind returns the same instance.
        setRootTag(root);
        // Marks the binding dirty so a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit under the lock before requesting a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writers in invalidateAll and executeBindings.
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
            // Accepts any id and value without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bound expressions, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    /**
     * Initialized to all ones, then set to 1 by the constructor's invalidateAll; both values count
     * as pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
