/* Stand-in for the Bluetooth client library (no registry serves it): written for this app from its callers. */
package com.qualcomm.qti.gaiaclient.core.upgrade.data;

import java.io.File;

/**
 * What to upgrade with and which confirmations the headset asks. The alternate start sector is a
 * flash placement hint that the simulated headset, having no flash, does not use.
 */
public class UpdateOptions {

    private final File file;
    private final boolean doCommitConfirmation;
    private final boolean doCommitConfirmationAtTheEnd;
    private final boolean resumePoint;

    public UpdateOptions(File file, boolean doCommitConfirmation, boolean doCommitConfirmationAtTheEnd,
                         boolean resumePoint, int alternateStartSector) {
        this.file = file;
        this.doCommitConfirmation = doCommitConfirmation;
        this.doCommitConfirmationAtTheEnd = doCommitConfirmationAtTheEnd;
        this.resumePoint = resumePoint;
    }

    public File getFile() {
        return file;
    }

    public boolean doCommitConfirmation() {
        return doCommitConfirmation;
    }

    public boolean doCommitConfirmationAtTheEnd() {
        return doCommitConfirmationAtTheEnd;
    }

    public boolean hasResumePoint() {
        return resumePoint;
    }
}
