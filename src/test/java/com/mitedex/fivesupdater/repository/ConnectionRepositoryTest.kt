package com.mitedex.fivesupdater.repository

import android.os.Looper.getMainLooper
import com.mitedex.fivesupdater.MitedexTheFivesUpdaterApp
import com.mitedex.fivesupdater.TestHeadset
import com.mitedex.fivesupdater.repository.connection.Device
import com.qualcomm.qti.gaiaclient.core.bluetooth.data.BluetoothStatus
import com.qualcomm.qti.gaiaclient.core.bluetooth.data.ConnectionState
import com.qualcomm.qti.gaiaclient.core.gaia.qtil.data.QTILFeature
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConnectionRepositoryTest {

    private val app = RuntimeEnvironment.getApplication() as MitedexTheFivesUpdaterApp
    private val owner = ResumedOwner()

    private fun connect(name: String, address: String): List<Result<Device, BluetoothStatus>> {
        val results = mutableListOf<Result<Device, BluetoothStatus>>()
        app.connectionRepository.connect(app, Device(name, address, ConnectionState.DISCONNECTED))
            .observe(owner) { results += it }
        shadowOf(getMainLooper()).idle()
        return results
    }

    @Test
    fun connectsToTheBondedHeadset() {
        val headset = TestHeadset()
        val states = mutableListOf<ConnectionState>()
        app.connectionRepository.observeConnectedDevice(owner) { states += it!!.data.state }
        val results = connect(headset.name, headset.address)
        assertEquals(listOf(ResultStatus.IN_PROGRESS, ResultStatus.SUCCESS), results.map { it.status })
        assertEquals(ConnectionState.CONNECTED, results.last().data.state)
        assertEquals(listOf(ConnectionState.CONNECTING, ConnectionState.CONNECTED), states)
        assertTrue(app.featuresRepository.isFeatureAvailable(QTILFeature.UPGRADE))
    }

    @Test
    fun failsForAnUnbondedAddressOrWithBluetoothOff() {
        val headset = TestHeadset()
        assertEquals(BluetoothStatus.DEVICE_NOT_FOUND, connect("Other", "AA:BB:CC:DD:EE:FF").last().reason)
        shadowOf(headset.adapter).setEnabled(false)
        assertEquals(BluetoothStatus.NO_BLUETOOTH, connect(headset.name, headset.address).last().reason)
    }
}
