/*
 * Turns a fragment_discovery view tree into its binding and keeps the included toolbar binding in
 * step with it. Three dirty flags drive the pass: 0x1 when the toolbar reports a change, 0x2 when
 * setMessage runs, and 0x4 for a full rebind from invalidateAll. Each executeBindings takes and
 * clears the flags under lock and writes texts and visibility when 0x2 or 0x4 is set. It then
 * always runs the toolbar's own pending bindings. Lifecycle owner, invalidation and pending checks
 * are passed on to the toolbar as well.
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
 * Binding for fragment_discovery. It observes the toolbar and binds the empty-list message to
 * tvEmptyTitle and tvEmptyMessage, which show only while the message says the list is empty.
 */
public class FragmentDiscoveryBindingImpl extends FragmentDiscoveryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 binding slots: root 0, the toolbar's host view 1, the bound texts 2 and 3, the
        // toolbar binding 4, and id views 5 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Tells mapBindings that the view in slot 1 contains the include tagged toolbar;
        // mapBindings binds that included root with R.layout.toolbar and stores the binding in
        // slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {4},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSwipe, 5);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 6);
        sViewsWithIds.put(R.id.devicesList, 7);
        sViewsWithIds.put(R.id.btnHowToPair, 8);
        sViewsWithIds.put(R.id.btnContactSupport, 9);
        sViewsWithIds.put(R.id.nav_drawer, 10);
        sViewsWithIds.put(R.id.drawerMenu, 11);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentDiscoveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDiscoveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which onFieldChange maps to the
        // toolbar; the root DrawerLayout arrives in binding slot 0 as drawer.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.mitedex.fivesupdater.ui.views.DrawerMenu) bindings[11]
            , (com.google.android.material.navigation.NavigationView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (com.mitedex.fivesupdater.databinding.ToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.drawer.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvEmptyMessage.setTag(null);
        this.tvEmptyTitle.setTag(null);
        // Makes the toolbar binding a child of this one, so its rebinds are driven from here.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too; otherwise executeBindingsOn(toolbar) would find nothing
        // pending after a full rebind request.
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
        // A change waiting only in the toolbar still counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.message is stored; any other id returns false.
        if (BR.message == variableId) {
            setMessage((com.mitedex.fivesupdater.ui.discovery.viewdata.EmptyListMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable com.mitedex.fivesupdater.ui.discovery.viewdata.EmptyListMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the toolbar binding follows the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Observer slot 0 is the toolbar; no other slots exist, so any other id falls
                // through to false.
                return onChangeToolbar((com.mitedex.fivesupdater.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.mitedex.fivesupdater.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only a whole-binding change sets flag 0x1 and returns true, which asks the base class
        // for a rebind; other field ids are ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageTitle = null;
        java.lang.String messageMessage = null;
        boolean messageIsEmpty = false;
        int messageIsEmptyViewVISIBLEViewGONE = 0;
        com.mitedex.fivesupdater.ui.discovery.viewdata.EmptyListMessage message = mMessage;

        // Mask 0x6 covers message and full rebind: setMessage gives 0x2 & 0x6 = 2 and the texts
        // update, while a toolbar-only change gives 0x1 & 0x6 = 0, so only the toolbar pass below
        // runs.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null message leaves isEmpty false, so both texts get null and GONE; a message
                // whose isEmpty is true shows them as VISIBLE.
                if (message != null) {
                    // read message.title
                    messageTitle = message.getTitle();
                    // read message.message
                    messageMessage = message.getMessage();
                    // read message.isEmpty
                    messageIsEmpty = message.isEmpty();
                }
                // read message.isEmpty ? View.VISIBLE : View.GONE
                messageIsEmptyViewVISIBLEViewGONE = ((messageIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmptyMessage, messageMessage);
            this.tvEmptyMessage.setVisibility(messageIsEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmptyTitle, messageTitle);
            this.tvEmptyTitle.setVisibility(messageIsEmptyViewVISIBLEViewGONE);
        }
        // Runs last and on every pass, whatever flags were set, so toolbar updates are not lost.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): message
        flag 2 (0x4L): null
    flag mapping end*/
}
