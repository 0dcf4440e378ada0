/*
 * Fields are final: a state change makes a new Device, as the connection repository does for each
 * event.
 */
package com.mitedex.fivesupdater.repository.connection;

import com.mitedex.fivesupdater.repository.discovery.FoundDevice;
import com.qualcomm.qti.gaiaclient.core.bluetooth.data.ConnectionState;

/**
 * A device the app connects to, with the state of its connection.
 */
public class Device {

    private final String name;
    private final String bluetoothAddress;
    private final ConnectionState state;

    /**
     * A found device starts DISCONNECTED with its name and address.
     */
    public Device(FoundDevice device) {
        this(device.getName(), device.getBluetoothAddress(), ConnectionState.DISCONNECTED);
    }

    public Device(String name, String bluetoothAddress, ConnectionState state) {
        this.name = name;
        this.bluetoothAddress = bluetoothAddress;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public String getBluetoothAddress() {
        return bluetoothAddress;
    }

    public ConnectionState getState() {
        return state;
    }
}
