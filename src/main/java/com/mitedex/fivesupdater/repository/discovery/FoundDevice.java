/*
 * Adds nothing to DiscoveredDevice; the discovery repository builds one per listed device, with
 * RSSI 0 when none was heard.
 */
package com.mitedex.fivesupdater.repository.discovery;

import com.qualcomm.qti.gaiaclient.core.bluetooth.data.DeviceType;
import com.qualcomm.qti.gaiaclient.core.bluetooth.data.DiscoveredDevice;

/**
 * A device the discovery repository lists.
 */
public class FoundDevice extends DiscoveredDevice {

    public FoundDevice(String name, String address, DeviceType type, int rssi) {
        super(name, address, type, rssi);
    }
}
