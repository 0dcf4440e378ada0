/* Stand-in for the Bluetooth client library (no registry serves it): written for this app from its callers. */
package com.qualcomm.qti.gaiaclient.core.bluetooth.data;

/** How a device is known to the phone: connected to it, paired (bonded) or found by discovery. */
public enum DeviceType {
    CONNECTED,
    PAIRED,
    DISCOVERED;

    private static final DeviceType[] VALUES = values();

    public static DeviceType[] getValues() {
        return VALUES;
    }
}
