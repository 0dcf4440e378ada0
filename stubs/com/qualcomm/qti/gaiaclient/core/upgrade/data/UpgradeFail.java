/* Stand-in for the Bluetooth client library (no registry serves it): written for this app from its callers. */
package com.qualcomm.qti.gaiaclient.core.upgrade.data;

/** Why an upgrade ended without completing. */
public enum UpgradeFail {
    /** The file is missing, unreadable or empty. */
    FILE_ERROR,
    /** No headset was connected when the upgrade started. */
    NOT_CONNECTED,
    /** The connection dropped during the upgrade. */
    CONNECTION_LOST,
    /** The upgrade was aborted, by the app or by a cancelled confirmation. */
    ABORTED
}
