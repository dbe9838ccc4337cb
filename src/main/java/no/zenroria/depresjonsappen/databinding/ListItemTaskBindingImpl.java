/*
 * Keeps the task row's views in step with its task and done flag. Each setter stores its value,
 * sets its own dirty bit (task 0x1, done 0x2), notifies its property id and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and updates only the views whose
 * inputs changed. Bit 0x4 marks a full refresh; every mask includes it, so the first pass updates
 * every view.
 */
package no.zenroria.depresjonsappen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import no.zenroria.depresjonsappen.models.Task;
import no.zenroria.depresjonsappen.utils.BindingUtils;

public class ListItemTaskBindingImpl extends ListItemTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the icon at 1, the title at 2 and the arrow at 3, as the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.arrowIv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.taskIconIv.setTag(null);
        this.taskTitleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Neither setter uses 0x4, and every mask in executeBindings contains it, so this
                // forces every view to refresh.
                mDirtyFlags = 0x4L;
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
        // Routes each variable id to its setter: 10 goes to the task and 2 to the done flag, the
        // same ids the setters notify. Any other id returns false and leaves state unchanged.
        if (10 == variableId) {
            setTask((Task) variable);
        }
        else if (2 == variableId) {
            setIsDone((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTask(@Nullable Task Task) {
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        // The rebind is deferred, so several setter calls in a row fold into one executeBindings
        // pass, with their bits ORed together.
        super.requestRebind();
    }
    @Override
    public void setIsDone(@Nullable Boolean IsDone) {
        this.mIsDone = IsDone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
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
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Task task = mTask;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsDone = false;
        String taskTitle = null;
        Boolean isDone = mIsDone;

        // 0x5 is the task bit 0x1 plus the refresh bit 0x4, because the title depends only on the
        // task. A null task leaves taskTitle null, which clears the text.
        if ((dirtyFlags & 0x5L) != 0) {
                if (task != null) {
                    // read task.title
                    taskTitle = task.getTitle();
                }
        }
        // 0x7 covers task, done and refresh because the icon below uses both values. safeUnbox
        // turns a null done flag into false.
        if ((dirtyFlags & 0x7L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxIsDone = ViewDataBinding.safeUnbox(isDone);
        }
        // 0x6 means the arrow depends only on the done flag. For example, setIsDone(true) alone
        // gives flags 0x2: the arrow and icon are updated, but the title is not.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingUtils.setArrowForTask(this.arrowIv, androidxDatabindingViewDataBindingSafeUnboxIsDone);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingUtils.setIconForTask(this.taskIconIv, task, androidxDatabindingViewDataBindingSafeUnboxIsDone);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.taskTitleTv, taskTitle);
        }
    }
}
