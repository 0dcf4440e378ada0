/* Stand-in for the Bluetooth client library (no registry serves it): written for this app from its callers. */
package com.qualcomm.qti.gaiaclient.core.upgrade.data;

/** Confirmations the headset asks for during an upgrade. */
public enum UpgradeConfirmation {
    /** The whole file was received: confirm to let the headset restart on it. */
    TRANSFER_COMPLETE,
    /** After the restart: confirm to keep (commit) the new firmware. */
    COMMIT,
    /** The headset holds part of an earlier upload of this file: confirm to resume it. */
    IN_PROGRESS
}
