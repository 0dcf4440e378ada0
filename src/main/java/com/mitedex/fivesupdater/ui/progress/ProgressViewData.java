/*
 * Immutable; a changed status or percentage needs a new instance.
 */
package com.mitedex.fivesupdater.ui.progress;

/**
 * What the progress screen shows of a running operation: its status text and its percentage.
 */
public class ProgressViewData {

    private final String status;
    private final int percentage;

    public ProgressViewData(String status, int percentage) {
        this.status = status;
        this.percentage = percentage;
    }

    public String getStatus() {
        return status;
    }

    public int getPercentage() {
        return percentage;
    }

    public String getPercentageText() {
        // Example: percentage 42 gives 42%; nothing clamps the value, so 130 would show as 130%.
        return percentage + "%";
    }
}
