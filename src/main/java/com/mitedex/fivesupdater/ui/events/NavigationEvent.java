/*
 * Immutable wrapper holding a single NavigationEventType, as delivered by a ViewModel to a
 * fragment.
 */
package com.mitedex.fivesupdater.ui.events;

public class NavigationEvent {

    private final NavigationEventType mType;

    public NavigationEvent(NavigationEventType type) {
        mType = type;
    }

    public NavigationEventType getType() {
        return mType;
    }
}
