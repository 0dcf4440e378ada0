/*
 * Immutable pair of texts set once per screen, unlike ProgressViewData, which follows the
 * operation; nothing here checks either text for null.
 */
package com.mitedex.fivesupdater.ui.progress;

/**
 * The fixed texts of a progress screen: its title and the instructions below the progress.
 */
public class ProgressFragmentViewData {

    private final String title;
    private final String text;

    public ProgressFragmentViewData(String title, String text) {
        this.title = title;
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
