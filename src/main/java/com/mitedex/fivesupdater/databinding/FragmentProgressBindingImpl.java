/*
 * Pushes the four fragment_progress variables into their views. Each setter stores its value, ORs
 * one bit into mDirtyFlags and requests a binding pass. executeBindings later takes and clears the
 * flags under the lock, then rewrites only the views whose mask overlaps them. The included
 * toolbar is a contained binding, so invalidation, pending checks, the lifecycle owner and each
 * binding pass are all forwarded to it. Slot indexes in the static tables tie the mapped view
 * array to the constructor's casts.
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
 * Binding for fragment_progress. It binds staticData.title to the heading and staticData.text to
 * tvText2, isInProgress ? progress.status : message to tvProgressStatus, progress.percentage to
 * the progress indicator and progress.percentageText to tvProgress.
 */
public class FragmentProgressBindingImpl extends FragmentProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 10 binding slots: root 0, the bound views 1 to 5, the toolbar binding 6 and id views 7
        // to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The toolbar layout is included in the root (slot 0), and its binding lands in slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {6},
            new int[] {R.layout.toolbar});
        // Id views 7 to 9 are the buttons, which this binding only stores and never writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnContinue, 7);
        sViewsWithIds.put(R.id.btnRetry, 8);
        sViewsWithIds.put(R.id.btnContactSupport, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 observed field: local field 0 is the toolbar binding, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[3]
            , (com.mitedex.fivesupdater.databinding.ToolbarBinding) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 1 is the heading TextView. It has no id, so it is kept only as a private field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.progress.setTag(null);
        this.tvProgress.setTag(null);
        this.tvProgressStatus.setTag(null);
        this.tvText2.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask in executeBindings, so the first pass after
                // invalidateAll rewrites every bound view. The assignment also drops earlier
                // variable flags, which loses nothing because those masks all include 0x20.
                mDirtyFlags = 0x20L;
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
        // The toolbar keeps its own flags, so its pending work is checked separately.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so callers can tell the variable
        // was not taken.
        boolean variableSet = true;
        if (BR.isInProgress == variableId) {
            // The cast unboxes to boolean, so a null value throws NullPointerException.
            setIsInProgress((boolean) variable);
        }
        else if (BR.staticData == variableId) {
            setStaticData((com.mitedex.fivesupdater.ui.progress.ProgressFragmentViewData) variable);
        }
        else if (BR.progress == variableId) {
            setProgress((com.mitedex.fivesupdater.ui.progress.ProgressViewData) variable);
        }
        else if (BR.message == variableId) {
            setMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsInProgress(boolean IsInProgress) {
        this.mIsInProgress = IsInProgress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property listeners are notified before the pass is scheduled. The views themselves are
        // written later, in executeBindings.
        notifyPropertyChanged(BR.isInProgress);
        super.requestRebind();
    }
    public void setStaticData(@Nullable com.mitedex.fivesupdater.ui.progress.ProgressFragmentViewData StaticData) {
        this.mStaticData = StaticData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.staticData);
        super.requestRebind();
    }
    public void setProgress(@Nullable com.mitedex.fivesupdater.ui.progress.ProgressViewData Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar, so its bindings follow the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.mitedex.fivesupdater.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.mitedex.fivesupdater.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only BR._all from the toolbar sets flag 0x1. Any other field id returns false.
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
            // Copying and then zeroing the flags under the lock means a setter called during this
            // pass sets a fresh flag and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isInProgress = mIsInProgress;
        com.mitedex.fivesupdater.ui.progress.ProgressFragmentViewData staticData = mStaticData;
        com.mitedex.fivesupdater.ui.progress.ProgressViewData progress = mProgress;
        java.lang.String message = mMessage;
        java.lang.String staticDataTitle = null;
        java.lang.String staticDataText = null;
        java.lang.String progressStatus = null;
        int progressPercentage = 0;
        java.lang.String progressPercentageText = null;
        java.lang.String isInProgressProgressStatusMessage = null;

        // Mask 0x24 is staticData (0x4) or invalidation (0x20). If staticData is null, the title
        // and text stay null.
        if ((dirtyFlags & 0x24L) != 0) {
                if (staticData != null) {
                    // read staticData.title
                    staticDataTitle = staticData.getTitle();
                    // read staticData.text
                    staticDataText = staticData.getText();
                }
        }
        // Mask 0x3a covers isInProgress, progress, message and invalidation, which are all inputs
        // to the status text. Example: after only setMessage the flags are 0x10. Then 0x10 & 0x24
        // and 0x10 & 0x28 are both 0, while 0x10 & 0x3a is 0x10, so only tvProgressStatus is
        // rewritten.
        if ((dirtyFlags & 0x3aL) != 0) {
                if (progress != null) {
                    // read progress.status
                    progressStatus = progress.getStatus();
                    // read progress.percentage
                    progressPercentage = progress.getPercentage();
                    // read progress.percentageText
                    progressPercentageText = progress.getPercentageText();
                }
                // read isInProgress ? progress.status : message
                isInProgressProgressStatusMessage = isInProgress ? progressStatus : message;
        }
        // batch finished
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, staticDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText2, staticDataText);
        }
        // Mask 0x28 is progress (0x8) or invalidation. A null progress sets the indicator to 0.
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            this.progress.setProgress(progressPercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, progressPercentageText);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgressStatus, isInProgressProgressStatusMessage);
        }
        // Runs the toolbar's own pending bindings after this layout's views are written.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): isInProgress
        flag 2 (0x4L): staticData
        flag 3 (0x8L): progress
        flag 4 (0x10L): message
        flag 5 (0x20L): null
    flag mapping end*/
}
