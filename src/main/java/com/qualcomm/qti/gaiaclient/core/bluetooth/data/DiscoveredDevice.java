package com.qualcomm.qti.gaiaclient.core.bluetooth.data;

/**
 * A device discovered over bluetooth providing its name, its bluetooth address, its type and its rssi.
 */
public class DiscoveredDevice {

    private final String name;
    private final String bluetoothAddress;
    private final DeviceType type;
    private int rssi = 0;

    public DiscoveredDevice(final String deviceName, final String address, final DeviceType type,
                            final int rssi) {
        // A null name or address becomes an empty string, so the getters never return null; type
        // is stored unchecked and may be null.
        this.name = deviceName != null ? deviceName : "";
        this.bluetoothAddress = address != null ? address : "";
        this.type = type;
        this.rssi = rssi;
    }

    /**
     * @return The name of the discovered device
     */
    public String getName() {
        return name;
    }

    /**
     * @return The bluetooth address of the discovered device
     */
    public String getBluetoothAddress() {
        return bluetoothAddress;
    }

    public DeviceType getType() {
        return type;
    }

    public int getRssi() {
        return rssi;
    }

}
