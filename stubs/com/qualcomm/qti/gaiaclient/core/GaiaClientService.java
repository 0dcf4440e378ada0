/* Stand-in for the Bluetooth client library (no registry serves it): written for this app from its callers. */
package com.qualcomm.qti.gaiaclient.core;

import android.content.Context;

import com.qualcomm.qti.gaiaclient.core.upgrade.data.UpdateOptions;
import com.qualcomm.qti.gaiaclient.core.upgrade.data.UpgradeConfirmation;
import com.qualcomm.qti.libraries.upgrade.data.ConfirmationOptions;

/** Entry point of the library: prepared once by the application, then talks to the headset. */
public final class GaiaClientService {

    private static SimulatedHeadset sHeadset;

    private GaiaClientService() {
    }

    public static void prepare(Context context) {
        release(context);
        sHeadset = new SimulatedHeadset(context.getApplicationContext());
    }

    public static void release(Context context) {
        if (sHeadset != null) {
            sHeadset.release();
            sHeadset = null;
        }
    }

    public static void addListener(GaiaListener listener) {
        headset().addListener(listener);
    }

    public static void connect(String address) {
        headset().connect(address);
    }

    public static void disconnect() {
        headset().disconnect();
    }

    /** The simulated headset has one transport: gaiaOnlyRegistered changes nothing. */
    public static void startUpgrade(boolean gaiaOnlyRegistered, UpdateOptions options, int chunkSize) {
        headset().startUpgrade(options, chunkSize);
    }

    public static void confirmUpgrade(UpgradeConfirmation confirmation, ConfirmationOptions option) {
        headset().confirmUpgrade(confirmation, option);
    }

    public static void abortUpgrade() {
        headset().abortUpgrade();
    }

    private static SimulatedHeadset headset() {
        if (sHeadset == null) {
            throw new IllegalStateException("GaiaClientService is not prepared");
        }
        return sHeadset;
    }
}
