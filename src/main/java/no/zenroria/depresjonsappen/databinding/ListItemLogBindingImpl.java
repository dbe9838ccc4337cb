/*
 * Binds a log row: the task's icon and title and the performance's timestamp are copied into views
 * found by mapBindings. Each setter stores its value, sets its own dirty bit under the monitor and
 * requests a rebind. executeBindings later takes and clears the flags and refreshes only the views
 * whose inputs changed. invalidateAll sets a third bit that both groups react to. Views are
 * touched only in executeBindings, never in the setters.
 */
package no.zenroria.depresjonsappen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import no.zenroria.depresjonsappen.R;
import no.zenroria.depresjonsappen.database.models.TaskPerformance;
import no.zenroria.depresjonsappen.models.Task;
import no.zenroria.depresjonsappen.utils.BindingUtils;

public class ListItemLogBindingImpl extends ListItemLogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two line views are looked up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_line, 4);
        sViewsWithIds.put(R.id.bottom_line, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemLogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Root 0, icon 1, title 2, date 3 (bound), top line 4 and bottom line 5 (ids).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes bottomLine first, so slot 5 is passed before slot 4.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (View) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks used by executeBindings, so a single invalidateAll
                // refreshes the icon, the title and the date.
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
        // The ids match the ones each setter passes to notifyPropertyChanged. Any other id returns
        // false, and a value of the wrong type throws ClassCastException.
        if (10 == variableId) {
            setTask((Task) variable);
        }
        else if (11 == variableId) {
            setTaskPerformance((TaskPerformance) variable);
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
            // The OR keeps a pending bit from the other setter, so setting both before a rebind
            // refreshes both groups.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setTaskPerformance(@Nullable TaskPerformance TaskPerformance) {
        this.mTaskPerformance = TaskPerformance;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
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
            // Copying and clearing under the lock means a setter running during this pass sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Task task = mTask;
        TaskPerformance taskPerformance = mTaskPerformance;
        String taskTitle = null;
        // Stays 0 when taskPerformance is null, so the date view is given 0 rather than skipped.
        long taskPerformanceTimestamp = 0;

        // Bits: 0x1 task, 0x2 taskPerformance, 0x4 full redraw.
        if ((dirtyFlags & 0x5L) != 0) {
                if (task != null) {
                    // read task.title
                    taskTitle = task.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                if (taskPerformance != null) {
                    // read taskPerformance.timestamp
                    taskPerformanceTimestamp = taskPerformance.getTimestamp();
                }
        }
        // Example: after only setTaskPerformance the flags are 0x2, so 0x2 & 0x5 is 0 and the icon
        // and title are left alone, while 0x2 & 0x6 refreshes the date.
        if ((dirtyFlags & 0x5L) != 0) {
            // The icon helper is called even when task is null, and in that case the title is set
            // to null.
            BindingUtils.setLogIconForTask(this.mboundView1, task);
            TextViewBindingAdapter.setText(this.mboundView2, taskTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingUtils.setDateToLogFormat(this.mboundView3, taskPerformanceTimestamp);
        }
    }
}
