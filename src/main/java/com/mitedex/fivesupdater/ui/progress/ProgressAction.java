/*
 * The two actions a progress screen can take on its running operation: cancel it or mark it done.
 */
package com.mitedex.fivesupdater.ui.progress;

/**
 * Cancel or done actions.
 */
public enum ProgressAction {
    //----------------------------------------------------------------------------------------------
    // Action Types
    //----------------------------------------------------------------------------------------------
    CANCEL,
    DONE
}
