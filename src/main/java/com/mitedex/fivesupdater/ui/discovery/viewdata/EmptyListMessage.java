/*
 * Immutable holder for the texts of the empty state. Either text may be null, and the isEmpty flag
 * is separate, so the texts alone do not tell whether the list is empty.
 */
package com.mitedex.fivesupdater.ui.discovery.viewdata;

import androidx.annotation.Nullable;

/**
 * Title and message the discovery screen shows while its list is empty.
 */
public class EmptyListMessage {

    private final String title;
    private final String message;
    private final boolean isEmpty;

    public EmptyListMessage(@Nullable String title, @Nullable String message, boolean isEmpty) {
        this.title = title;
        this.message = message;
        this.isEmpty = isEmpty;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public boolean isEmpty() {
        return isEmpty;
    }
}
