/* Stand-in for the Bluetooth client library (no registry serves it): written for this app from its callers. */
package com.qualcomm.qti.libraries.upgrade.data;

/** The answers to a confirmation the headset asks during an upgrade. */
public enum ConfirmationOptions {
    CONFIRM,
    CANCEL
}
