/*
 * Binds a TitleViewData to the title TextView of title_item. setData stores the value, sets dirty
 * bit 0x1, notifies BR.data listeners and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes a copy of the flags and clears them under the lock. If either bit is set,
 * it reads getTitle from the data and writes the result to tvTitle. setVariable routes BR.data to
 * setData and rejects every other id.
 */
package com.mitedex.fivesupdater.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitedex.fivesupdater.BR;

/**
 * Binding for title_item. It binds data.title to tvTitle.
 */
public class TitleItemBindingImpl extends TitleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 2 binding slots: root 0 and the bound text 1.
        sIncludes = null;
        // No id lookup is needed: mapBindings places tvTitle in slot 1, and the constructor then
        // clears that view's tag.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TitleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment drops a pending 0x1. That is enough, because executeBindings
                // tests the mask 0x3, so 0x2 alone re-reads the data.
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
        if (BR.data == variableId) {
            setData((com.mitedex.fivesupdater.ui.discovery.viewdata.TitleViewData) variable);
        }
        else {
            // A false result tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.mitedex.fivesupdater.ui.discovery.viewdata.TitleViewData Data) {
        // The field is written before the flag and the rebind request, so the pass they schedule
        // reads the new value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a setData call made during this pass
            // sets the flag again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        com.mitedex.fivesupdater.ui.discovery.viewdata.TitleViewData data = mData;

        // After setData alone, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so the title is read.
        // After invalidateAll it is 0x2, which is also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
                // With null data, dataTitle stays null and the text view is set with null.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
