/* Stand-in for the Bluetooth client library (no registry serves it): written for this app from its callers. */
package com.qualcomm.qti.gaiaclient.core.upgrade.data;

import com.qualcomm.qti.libraries.upgrade.data.ConfirmationOptions;

/**
 * One update of a running upgrade: its state, the upload percentage, and a confirmation the
 * headset asks for (null when none) with the options it accepts.
 */
public class UpgradeProgress {

    private final UpgradeState state;
    private final double uploadProgress;
    private final UpgradeConfirmation confirmation;
    private final ConfirmationOptions[] options;

    public UpgradeProgress(UpgradeState state, double uploadProgress,
                           UpgradeConfirmation confirmation, ConfirmationOptions... options) {
        this.state = state;
        this.uploadProgress = uploadProgress;
        this.confirmation = confirmation;
        this.options = options;
    }

    public UpgradeState getState() {
        return state;
    }

    /** The share of the file sent, from 0 to 100. */
    public double getUploadProgress() {
        return uploadProgress;
    }

    public UpgradeConfirmation getConfirmation() {
        return confirmation;
    }

    public ConfirmationOptions[] getOptions() {
        return options;
    }
}
