/*
 * Immutable holder for what the discovery screen shows about a connection attempt: display labels
 * for the connection state and the reason, a flag for a pending attempt and a flag for reaching
 * the connected state. DiscoveryViewModel builds a new instance for each connection update.
 */
package com.mitedex.fivesupdater.ui.discovery;

public class ConnectionViewData {

    private final String state;
    private final String reason;
    private final boolean inProgress;
    private final boolean isDone;

    ConnectionViewData(String state,
                       String reason,
                       boolean inProgress,
                       boolean isDone) {
        this.state = state;
        this.reason = reason;
        this.inProgress = inProgress;
        this.isDone = isDone;
    }

    public String getState() {
        return state;
    }

    public String getReason() {
        return reason;
    }

    public boolean isInProgress() {
        return inProgress;
    }

    public boolean isDone() {
        return isDone;
    }
}
