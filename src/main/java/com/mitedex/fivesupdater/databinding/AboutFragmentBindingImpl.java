/*
 * Builds the about_fragment binding from a view tree: mapBindings walks the tree once and fills a
 * slot array, which the private constructor casts into the base class fields. The dirty-flag cycle
 * only tracks whether the initial pass has run: the constructor requests it through invalidateAll,
 * and executeBindings clears it.
 */
package com.mitedex.fivesupdater.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitedex.fivesupdater.R;

/**
 * Binding for about_fragment. It has no variables and observes no fields.
 */
public class AboutFragmentBindingImpl extends AboutFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 binding slots: root 0 and id views 1 to 6.
        sIncludes = null;
        // Maps each id to its slot, and the constructor reads the same numbers back; for example,
        // slot 6 becomes accessibilityCell.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.appVersionCell, 2);
        sViewsWithIds.put(R.id.privacyPolicyCell, 3);
        sViewsWithIds.put(R.id.termsOfUseCell, 4);
        sViewsWithIds.put(R.id.endUserLicenseAgreementCell, 5);
        sViewsWithIds.put(R.id.accessibilityCell, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AboutFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AboutFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mitedex.fivesupdater.ui.common.ListItem) bindings[6]
            , (com.mitedex.fivesupdater.ui.common.ListItem) bindings[2]
            , (com.mitedex.fivesupdater.ui.common.ListItem) bindings[5]
            , (com.mitedex.fivesupdater.ui.common.ListItem) bindings[3]
            , (com.mitedex.fivesupdater.ui.common.ListItem) bindings[4]
            , (com.mitedex.fivesupdater.ui.common.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag left on the root LinearLayout; setRootTag then links the root
        // view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only flag; any set bit keeps hasPendingBindings true until
                // executeBindings runs.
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
        // Nothing is stored, and every id gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
