/*
 * Concrete binding for fragment_step_one. It maps the inflated view tree into an 18-slot array and
 * hands each slot to the parent constructor. A single dirty-flag word records whether a rebind is
 * due. The layout binds no variables, so its only binding work is forwarding invalidation, rebinds
 * and the lifecycle owner to the included toolbar binding. A toolbar change reported through
 * onFieldChange sets flag 0x1, invalidateAll sets flag 0x2, and executeBindings clears both before
 * rebinding the toolbar.
 */
package com.mitedex.fivesupdater.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mitedex.fivesupdater.BR;
import com.mitedex.fivesupdater.R;

public class FragmentStepOneBindingImpl extends FragmentStepOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 18 is the bindings array size, slots 0 to 17. Slot 1, the ConstraintLayout holding
        // the include, gets the toolbar layout bound into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        // Slots 3 to 17 are views found by id. For example, R.id.btnContactSupport lands in
        // bindings[15], which the constructor passes on as btnContactSupport.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 3);
        sViewsWithIds.put(R.id.clDeviceList, 4);
        sViewsWithIds.put(R.id.cardDevice, 5);
        sViewsWithIds.put(R.id.tvDeviceName, 6);
        sViewsWithIds.put(R.id.tvText1, 7);
        sViewsWithIds.put(R.id.ll1, 8);
        sViewsWithIds.put(R.id.ll2, 9);
        sViewsWithIds.put(R.id.ll3, 10);
        sViewsWithIds.put(R.id.ll4, 11);
        sViewsWithIds.put(R.id.ll5, 12);
        sViewsWithIds.put(R.id.tvText2, 13);
        sViewsWithIds.put(R.id.btnReady, 14);
        sViewsWithIds.put(R.id.btnContactSupport, 15);
        sViewsWithIds.put(R.id.nav_drawer, 16);
        sViewsWithIds.put(R.id.drawerMenu, 17);
    }

    /**
     * The unnamed ConstraintLayout from slot 1; it is held so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentStepOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled array, which the private constructor
        // unpacks; the 18 here must agree with the size given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentStepOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observed field 0 for the toolbar, matching case 0 in
        // onFieldChange. Slot 0 is the root, passed as the DrawerLayout.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.mitedex.fivesupdater.ui.views.DrawerMenu) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.navigation.NavigationView) bindings[16]
            , (com.mitedex.fivesupdater.databinding.ToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            );
        // Tags used while mapping are cleared on the root and on slot 1, now that direct
        // references are held.
        this.drawer.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the toolbar as a nested binding, so its changes arrive through onFieldChange
        // as local field 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is written by invalidateAll, onChangeToolbar and executeBindings, so every
        // access holds the instance lock.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding receives the same owner, so both observe under one lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id returns false and marks
        // nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.mitedex.fivesupdater.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.mitedex.fivesupdater.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1 and returns true; a change to a
        // single toolbar field returns false here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar rebinds, so a change arriving during that
            // rebind sets a fresh flag for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
