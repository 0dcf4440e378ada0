/* Stand-in for the Bluetooth client library (no registry serves it): written for this app from its callers. */
package com.qualcomm.qti.gaiaclient.core.bluetooth.data;

/** Why a connection attempt or an established connection failed. */
public enum BluetoothStatus {
    NO_BLUETOOTH,
    NO_TRANSPORT_FOUND,
    DEVICE_NOT_COMPATIBLE,
    DEVICE_NOT_FOUND,
    CONNECTION_LOST,
    CONNECTION_FAILED,
    TIME_OUT
}
