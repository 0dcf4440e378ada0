/*
 * Kinds of navigation request that a NavigationEvent can carry.
 */
package com.mitedex.fivesupdater.ui.events;

public enum NavigationEventType {
    NAVIGATE_TO_STEP_ONE,
    NAVIGATE_BACK,
    START_ACTIVITY,
    DISCONNECTED,
    DEFAULT,
    ERROR
}
