/*
 * Keeps the device_item row in step with its DeviceViewData through two dirty flags: setDevice
 * stores the value and sets 0x1, and invalidateAll sets 0x2 for a full rebind. Because of 0x2, the
 * first pass after construction fills the views even before any device is set. executeBindings
 * reads and clears the flags under the binding's lock, so a setDevice during a pass sets a flag
 * for the next one.
 */
package com.mitedex.fivesupdater.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitedex.fivesupdater.BR;
import com.mitedex.fivesupdater.R;

/**
 * Binding for device_item. It binds device.name to tvName and device.rssi, as
 * "@string/discovery_rssi", to tvRssi.
 */
public class DeviceItemBindingImpl extends DeviceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 3 binding slots: root 0 and the bound texts 1 and 2.
        sIncludes = null;
        // No view needs an id here, so mapBindings finds the text views only through their binding
        // tags.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DeviceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DeviceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvRssi.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.device is handled; other ids return false, so callers can tell that the variable
        // is not in this layout.
        if (BR.device == variableId) {
            setDevice((com.mitedex.fivesupdater.ui.discovery.viewdata.DeviceViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDevice(@Nullable com.mitedex.fivesupdater.ui.discovery.viewdata.DeviceViewData Device) {
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the device property, then requestRebind schedules executeBindings
        // instead of binding at once.
        notifyPropertyChanged(BR.device);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deviceName = null;
        int deviceRssi = 0;
        java.lang.String tvRssiAndroidStringDiscoveryRssiDeviceRssi = null;
        com.mitedex.fivesupdater.ui.discovery.viewdata.DeviceViewData device = mDevice;

        // Mask 0x3 covers both flags: after setDevice, 0x1 & 0x3 = 1 and the texts rebind; after
        // invalidateAll, 0x2 & 0x3 = 2 and they rebind too.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null device the name stays null and rssi stays 0, so tvRssi shows the
                // discovery_rssi format filled with 0.
                if (device != null) {
                    // read device.name
                    deviceName = device.getName();
                    // read device.rssi
                    deviceRssi = device.getRssi();
                }
                // read @string/discovery_rssi(device.rssi)
                tvRssiAndroidStringDiscoveryRssiDeviceRssi = tvRssi.getResources().getString(R.string.discovery_rssi, deviceRssi);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, deviceName);
            // Both views are written in one step because both depend on the same flags.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRssi, tvRssiAndroidStringDiscoveryRssiDeviceRssi);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): device
        flag 1 (0x2L): null
    flag mapping end*/
}
