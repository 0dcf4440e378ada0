/*
 * Tests the discovery repository through the app's own instance. refresh registers an observer for
 * every device type, triggers one refresh and idles the main looper, then returns the latest
 * result per type. Each failure case must yield FAIL with its reason and an empty list. In the
 * success case, the connected headset heard in a scan appears only under CONNECTED, carrying the
 * scan's signal strength.
 */
package com.mitedex.fivesupdater.repository

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Looper.getMainLooper
import com.mitedex.fivesupdater.MitedexTheFivesUpdaterApp
import com.mitedex.fivesupdater.TestHeadset
import com.mitedex.fivesupdater.repository.connection.DevicesReason
import com.mitedex.fivesupdater.repository.discovery.FoundDevice
import com.qualcomm.qti.gaiaclient.core.bluetooth.data.DeviceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowBluetoothAdapter

@RunWith(RobolectricTestRunner::class)
class DiscoveryRepositoryTest {

    /**
     * The test application is the app's own class, so discoveryRepository is the instance the app
     * itself uses.
     */
    private val app = RuntimeEnvironment.getApplication() as MitedexTheFivesUpdaterApp
    private val owner = ResumedOwner()

    private fun refresh(): Map<DeviceType, Result<List<FoundDevice>?, DevicesReason?>> {
        val results = mutableMapOf<DeviceType, Result<List<FoundDevice>?, DevicesReason?>>()
        for (type in DeviceType.getValues()) {
            // Each observer keeps only the latest result for its type. The !! fails the test if a
            // null result is delivered.
            app.discoveryRepository.observeDevices(type, owner) { results[type] = it!! }
        }
        app.discoveryRepository.refreshDevices(app)
        // Idling delivers the results posted during the refresh before the map is returned.
        shadowOf(getMainLooper()).idle()
        return results
    }

    /**
     * Every listed type must fail with the same reason. The data must be an empty list, not null,
     * since !! would fail on null.
     */
    private fun assertFails(reason: DevicesReason, types: List<DeviceType> = DeviceType.getValues().toList()) {
        val results = refresh()
        for (type in types) {
            assertEquals(ResultStatus.FAIL, results[type]!!.status)
            assertEquals(reason, results[type]!!.reason)
            assertTrue(results[type]!!.data!!.isEmpty())
        }
    }

    @Test
    fun failsWithTheReasonAndAnEmptyList() {
        val headset = TestHeadset()
        // Each step restores the previous condition before breaking the next one, so every refresh
        // fails for exactly one reason.
        shadowOf(headset.adapter).setEnabled(false)
        assertFails(DevicesReason.NO_BLUETOOTH)
        shadowOf(headset.adapter).setEnabled(true)
        // Coarse location stays granted, so this case shows that fine location alone is enough to
        // fail.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        assertFails(DevicesReason.NO_PERMISSIONS)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Location is switched off with Bluetooth on and both permissions granted, so only
        // NO_LOCATION applies.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(false)
        assertFails(DevicesReason.NO_LOCATION)
    }

    @Test
    @Config(shadows = [NoDiscovery::class])
    fun failsWhenDiscoveryCannotStart() {
        TestHeadset()
        // Only DISCOVERED is checked, since a failed discovery start is expected to affect only
        // that list.
        assertFails(DevicesReason.DISCOVERY_FAILED, listOf(DeviceType.DISCOVERED))
    }

    @Test
    fun listsTheConnectedHeadsetOnlyAsConnectedWithTheSignalHeard() {
        val headset = TestHeadset()
        val results = refresh()
        // The scan broadcast reports the already-connected headset with an RSSI of -60, as a real
        // scan would.
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND)
            .putExtra(BluetoothDevice.EXTRA_DEVICE, headset.device)
            .putExtra(BluetoothDevice.EXTRA_RSSI, (-60).toShort()))
        shadowOf(getMainLooper()).idle()
        // The device must be updated in place in CONNECTED with the heard signal, not added a
        // second time.
        assertEquals(-60, results[DeviceType.CONNECTED]!!.data!!.single().rssi)
        // Although the device is also bonded and was just found, it must not appear in PAIRED or
        // DISCOVERED.
        assertTrue(results[DeviceType.PAIRED]!!.data!!.isEmpty() && results[DeviceType.DISCOVERED]!!.data!!.isEmpty())
    }

    @Implements(BluetoothAdapter::class)
    class NoDiscovery : ShadowBluetoothAdapter() {
        @Implementation
        public override fun startDiscovery() = false
    }
}
