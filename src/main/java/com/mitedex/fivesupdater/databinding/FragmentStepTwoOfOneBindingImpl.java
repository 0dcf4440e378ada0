/*
 * Connects fragment_step_two_of_one to its binding. The public constructor maps the view tree into
 * 15 slots once, and the private one casts them into the base class fields, with the DrawerLayout
 * root in slot 0 becoming drawer. No layout values are bound here. The dirty flags only record
 * that a pass is due, and each pass just clears them and runs the toolbar's bindings.
 * Invalidation, pending checks and the lifecycle owner are all forwarded to the toolbar, so the
 * two bindings stay in step.
 */
package com.mitedex.fivesupdater.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mitedex.fivesupdater.BR;
import com.mitedex.fivesupdater.R;

/**
 * Binding for fragment_step_two_of_one. Its only observed field is the toolbar, tracked in
 * mDirtyFlags.
 */
public class FragmentStepTwoOfOneBindingImpl extends FragmentStepTwoOfOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 slots: root 0, the toolbar's host view 1, the toolbar binding 2, and id views 3 to
        // 14. This must equal the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The toolbar layout is included inside the slot-1 view, and its binding goes in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        // Maps each view id to a slot index. The private constructor casts the same indexes, so
        // change both together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clContent, 3);
        sViewsWithIds.put(R.id.clSteps, 4);
        sViewsWithIds.put(R.id.cvStep1, 5);
        sViewsWithIds.put(R.id.viewLine, 6);
        sViewsWithIds.put(R.id.cvStep2, 7);
        sViewsWithIds.put(R.id.ivUsb, 8);
        sViewsWithIds.put(R.id.tvText1, 9);
        sViewsWithIds.put(R.id.tvText2, 10);
        sViewsWithIds.put(R.id.tvText3, 11);
        sViewsWithIds.put(R.id.btnReady, 12);
        sViewsWithIds.put(R.id.nav_drawer, 13);
        sViewsWithIds.put(R.id.drawerMenu, 14);
    }

    /**
     * The slot-1 view has no id, so it is kept here rather than in the base class. It hosts the
     * included toolbar.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentStepTwoOfOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array once from root; the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentStepTwoOfOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 observed field, local field 0, which onFieldChange maps to the toolbar. The
        // casts follow the base constructor's parameter order, not slot order: the first argument
        // is slot 12, which is mapped from R.id.btnReady.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.mitedex.fivesupdater.ui.views.DrawerMenu) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.navigation.NavigationView) bindings[13]
            , (com.mitedex.fivesupdater.databinding.ToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[6]
            );
        // Clears the binding tags left on the root and the slot-1 view after mapping.
        this.drawer.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes the toolbar a child binding, so it is rebound with this one.
        setContainedBinding(this.toolbar);
        // setRootTag marks the root, so bind can later find this binding from the view.
        setRootTag(root);
        // Sets the binding dirty so the first pass runs, including the toolbar's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment wipes any pending toolbar flag; the toolbar is invalidated
                // directly below.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar sets its own flags, so hasPendingBindings stays true until the
        // toolbar's pass runs.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any flag counts as pending, including 0x1 from a toolbar change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending state lives in its own flags, not in mDirtyFlags.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true for any variableId.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar receives the same owner, so its lifecycle-aware bindings follow this
        // binding's owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any other localFieldId returns false, meaning no binding pass is needed.
                return onChangeToolbar((com.mitedex.fivesupdater.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.mitedex.fivesupdater.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only BR._all on the toolbar sets flag 0x1; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // executeBindings never reads flag 0x1 and clears all flags anyway. The flag
                    // only keeps hasPendingBindings true until the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before binding, so changes made during the pass leave the binding
            // dirty.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings within this pass, which is the pass's only work.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
