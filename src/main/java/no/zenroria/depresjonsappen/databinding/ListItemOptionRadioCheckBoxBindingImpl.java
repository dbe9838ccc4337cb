/*
 * Binds an Option to a row layout: the option's value, turned into a string, goes to the number
 * view, and its text goes to the text view. The icon view is only looked up by id and is never
 * written. setOption and invalidateAll set bits in a shared dirty mask under the object's lock and
 * ask for a rebind. executeBindings later takes and clears that mask in one locked step and writes
 * the views only if a relevant bit was set.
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
import no.zenroria.depresjonsappen.models.Option;

public class ListItemOptionRadioCheckBoxBindingImpl extends ListItemOptionRadioCheckBoxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the icon has an id of its own, and it goes into slot 3 of the bindings array, where
        // the constructor's cast reads it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 marks a new option and bit 0x2 a full refresh; invalidateAll at the end of the
     * constructor replaces the all-ones start value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemOptionRadioCheckBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Root 0, number 1, text 2 (bound), icon 3 (id).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemOptionRadioCheckBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings has already found these views, so their binding tags are cleared; setRootTag
        // then stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.number.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing drops any pending 0x1 bit, which does no harm
                // because 0x2 alone passes the 0x3 test in executeBindings.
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
        // Only variable id 5 is accepted; any other id leaves the binding untouched and returns
        // false, so the caller knows it was not handled.
        if (5 == variableId) {
            setOption((Option) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOption(@Nullable Option Option) {
        this.mOption = Option;
        synchronized(this) {
            // The bit is set under the lock because executeBindings reads and resets the mask
            // under the same lock; notifyPropertyChanged uses the same id 5 as setVariable.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            // Copy and reset happen in one locked block, so a setOption that arrives during the
            // view writes sets a fresh bit and requests its own rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Option option = mOption;
        String optionText = null;
        int optionValue = 0;
        String stringValueOfOptionValue = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (option != null) {
                    // read option.text
                    optionText = option.getText();
                    // read option.value
                    optionValue = option.getValue();
                }
                // read String.valueOf(option.value)
                stringValueOfOptionValue = String.valueOf(optionValue);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null option the value stays 0, so the number view shows "0" and the text view
            // receives null; with a value of 7 the number view shows "7".
            TextViewBindingAdapter.setText(this.number, stringValueOfOptionValue);
            TextViewBindingAdapter.setText(this.text, optionText);
        }
    }
}
