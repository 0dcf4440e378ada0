/*
 * Each reason maps to string resource ids for its message and optional action; only NO_LOCATION
 * has an action, the others give -1, which callers must check before loading a string.
 */
package com.mitedex.fivesupdater.repository.connection;

import com.mitedex.fivesupdater.R;

/**
 * Why the device lists could not be refreshed: a message to show and, where the user can fix it,
 * the label of an action. -1 means none.
 */
public enum DevicesReason {
    NO_BLUETOOTH(R.string.devices_reason_no_bluetooth, -1),
    NO_PERMISSIONS(R.string.devices_reason_no_permissions, -1),
    NO_LOCATION(R.string.devices_reason_no_location, R.string.devices_reason_action_location),
    DISCOVERY_FAILED(R.string.devices_reason_discovery_failed, -1);

    private final int messageID;
    private final int actionID;

    DevicesReason(int messageID, int actionID) {
        this.messageID = messageID;
        this.actionID = actionID;
    }

    public int getMessageID() {
        return messageID;
    }

    public int getActionID() {
        return actionID;
    }
}
