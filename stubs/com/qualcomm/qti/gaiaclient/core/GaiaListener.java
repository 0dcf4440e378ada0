/* Stand-in for the Bluetooth client library (no registry serves it): written for this app from its callers. */
package com.qualcomm.qti.gaiaclient.core;

import com.qualcomm.qti.gaiaclient.core.bluetooth.data.BluetoothStatus;
import com.qualcomm.qti.gaiaclient.core.bluetooth.data.ConnectionState;
import com.qualcomm.qti.gaiaclient.core.gaia.qtil.data.QTILFeature;
import com.qualcomm.qti.gaiaclient.core.upgrade.data.UpgradeFail;
import com.qualcomm.qti.gaiaclient.core.upgrade.data.UpgradeProgress;

import java.util.Map;

/** What the headset publishes, each on the main looper and in the order it happened. */
public interface GaiaListener {

    /** reason is CONNECTION_LOST when the link dropped, else null. */
    default void onConnectionStateChanged(String address, ConnectionState state, BluetoothStatus reason) {
    }

    /** A connection attempt failed; the state did not change. */
    default void onConnectionFailed(String address, BluetoothStatus status) {
    }

    /** The features of the connected headset with their versions, empty once disconnected. */
    default void onFeatures(Map<QTILFeature, Integer> features) {
    }

    /** The largest upgrade chunk, in bytes, the connected headset accepts. */
    default void onMaxChunkSize(int bytes) {
    }

    default void onUpgradeProgress(UpgradeProgress progress) {
    }

    default void onUpgradeFail(UpgradeFail fail) {
    }
}
