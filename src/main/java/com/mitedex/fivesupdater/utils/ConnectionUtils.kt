package com.mitedex.fivesupdater.utils

import android.content.Context
import com.mitedex.fivesupdater.R
import com.qualcomm.qti.gaiaclient.core.bluetooth.data.BluetoothStatus
import com.qualcomm.qti.gaiaclient.core.bluetooth.data.ConnectionState
import kotlin.jvm.JvmStatic

/**
 * Connection utilities.
 */
object ConnectionUtils {

    // TEST:      Return label corresponding to connection state
    // PARAM:     Context and connection state
    // RETURN:    String label of the connection state
    // ACTION:    To be used in the application
    @JvmStatic
    fun getLabel(context: Context?, state: ConnectionState?): String? {
        // A null context or null state gives null instead of a label, so callers must handle null.
        return if (context != null && state != null) {
            context.getString(getResourceID(state))
        } else null
    }

    // TEST:      Return id corresponding to connection state
    // PARAM:     Connection state
    // RETURN:    INTEGER id of the connection state
    // ACTION:    To be used in the application
    private fun getResourceID(state: ConnectionState): Int {
        // Any state without its own case below, DISCONNECTED included, keeps this disconnected
        // label.
        var resourceStringID = R.string.disconnected
        when (state) {
            ConnectionState.CONNECTING -> resourceStringID = R.string.connecting
            ConnectionState.CONNECTED -> resourceStringID = R.string.connected
            ConnectionState.DISCONNECTING -> resourceStringID = R.string.disconnecting
            else -> {}
        }
        return resourceStringID
    }

    // TEST:      Return label corresponding to bluetooth status
    // PARAM:     Context and bluetooth status
    // RETURN:    String label of the bluetooth status
    // ACTION:    To be used in the application
    @JvmStatic
    fun getLabel(context: Context?, status: BluetoothStatus?): String? {
        // Same null rule as the connection-state overload: either argument null gives null.
        return if (context != null && status != null) {
            context.getString(getResourceID(status))
        } else null
    }

    // TEST:      Return id corresponding to bluetooth status
    // PARAM:     Bluetooth status
    // RETURN:    INTEGER id of the bluetooth status
    // ACTION:    To be used in the application
    private fun getResourceID(status: BluetoothStatus): Int {
        // Any status without its own case below keeps this generic failure label.
        var resourceStringID = R.string.connection_fail_failed
        when (status) {
            BluetoothStatus.NO_BLUETOOTH -> resourceStringID = R.string.connection_fail_no_bluetooth
            BluetoothStatus.NO_TRANSPORT_FOUND -> resourceStringID = R.string.connection_fail_transport_not_found
            BluetoothStatus.DEVICE_NOT_COMPATIBLE -> resourceStringID = R.string.connection_fail_device_not_compatible
            BluetoothStatus.DEVICE_NOT_FOUND -> resourceStringID = R.string.connection_fail_device_not_found
            BluetoothStatus.CONNECTION_LOST -> resourceStringID = R.string.connection_fail_lost
            BluetoothStatus.TIME_OUT -> resourceStringID = R.string.connection_fail_time_out
            else -> {}
        }
        return resourceStringID
    }
}
