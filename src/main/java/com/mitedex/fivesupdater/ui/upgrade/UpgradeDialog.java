/*
 * Identifies each upgrade dialog, so that an answer to it can be traced back to its confirmation.
 */
package com.mitedex.fivesupdater.ui.upgrade;

/**
 * The dialogs an upgrade raises: its failure and the confirmations the headset asks for.
 */
public enum UpgradeDialog {
    ERROR,
    CONFIRMATION_TRANSFER_COMPLETE,
    CONFIRMATION_COMMIT,
    CONFIRMATION_IN_PROGRESS
}
