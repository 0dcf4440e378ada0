/*
 * Wraps a FoundDevice for the discovery list, reading its name and RSSI through. Identity and
 * content are split for list diffing: equals and hashCode use only the bluetooth address, while
 * isSameContent compares the shown name and RSSI.
 */
package com.mitedex.fivesupdater.ui.discovery.viewdata;

import android.app.Application;

import androidx.annotation.NonNull;

import com.mitedex.fivesupdater.repository.discovery.FoundDevice;
import com.mitedex.fivesupdater.ui.common.ListAdapterItemData;

import java.util.Objects;

/**
 * Device row of the discovery list. One headset (one bluetooth address) is one row, whatever its
 * type or signal strength.
 */
public class DeviceViewData extends ItemViewData {

    private final FoundDevice device;

    public DeviceViewData(@NonNull FoundDevice device, @NonNull Application application) {
        super(ItemType.DEVICE);
        this.device = device;
    }

    public FoundDevice getDevice() {
        return device;
    }

    public String getName() {
        return device.getName();
    }

    public int getRssi() {
        return device.getRssi();
    }

    @Override
    public boolean isSameItem(@NonNull ListAdapterItemData other) {
        // Same address means same row, so a new scan result for a known headset updates its row
        // instead of adding one.
        return equals(other);
    }

    @Override
    public boolean isSameContent(@NonNull ListAdapterItemData other) {
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        DeviceViewData data = (DeviceViewData) other;
        // Example: same address, RSSI -70 then -62: isSameItem is true but this is false, so the
        // row is rebound in place.
        return Objects.equals(getName(), data.getName()) && getRssi() == data.getRssi();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DeviceViewData data = (DeviceViewData) o;
        return Objects.equals(device.getBluetoothAddress(), data.device.getBluetoothAddress());
    }

    @Override
    public int hashCode() {
        return Objects.hash(device.getBluetoothAddress());
    }
}
