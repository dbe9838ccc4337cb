/*
 * Concrete binding for activity_player. It maps five view ids to array slots, lets mapBindings
 * fill the array from the inflated root and passes the views to ActivityPlayerBinding in parameter
 * order. The layout has no binding variables, so a rebind only clears mDirtyFlags, the one shared
 * field, which is guarded by synchronized(this).
 */
package no.zenroria.depresjonsappen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import no.zenroria.depresjonsappen.R;

public class ActivityPlayerBindingImpl extends ActivityPlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots in id order: exoPlayerView 1, loader 2, play_pause_bt 3, seekBar 4, exit_bt 5.
        // Slot 0 is the root.
        sViewsWithIds.put(R.id.exoPlayerView, 1);
        sViewsWithIds.put(R.id.loader, 2);
        sViewsWithIds.put(R.id.play_pause_bt, 3);
        sViewsWithIds.put(R.id.seekBar, 4);
        sViewsWithIds.put(R.id.exit_bt, 5);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 is the root slot plus five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of ActivityPlayerBinding, not slot order. For
        // example, exitBt comes first but reads slot 5, and seekBar comes last and reads slot 4.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (PlayerView) bindings[1]
            , (ProgressBar) bindings[2]
            , (ImageButton) bindings[3]
            , (SeekBar) bindings[4]
            );
        // The root is a FrameLayout; a different top-level view type would break this cast.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist to evaluate, so a rebind only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set at field initialisation, so the binding counts as pending until
     * invalidateAll sets 0x1 and executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
