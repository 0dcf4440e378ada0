/* Stand-in for the Bluetooth client library (no registry serves it): written for this app from its callers. */
package com.qualcomm.qti.gaiaclient.core.bluetooth.data;

public enum ConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    DISCONNECTING
}
