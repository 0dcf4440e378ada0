/*
 * Sets up a simulated paired headset with Robolectric's Bluetooth shadows. Construction grants
 * permissions, enables the adapter and bonds the device. It registers a GATT interceptor that
 * serves the device information service with model and firmware characteristics. When connected,
 * it offers A2DP and headset profile proxies that are offered again after every close. setFirmware
 * changes the firmware value that later reads return, and idleUntil lets tests wait on work done
 * off the main thread.
 */
package com.mitedex.fivesupdater

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.os.Handler
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.mitedex.fivesupdater.ble.MitedexGATT
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothGatt

/**
 * Test side: plays the headset "The Fives" through Robolectric's Bluetooth shadows (paired,
 * connected over A2DP and the headset profile, Bluetooth LE device information service).
 */
class TestHeadset(
    val name: String = "The Fives",
    val address: String = "00:11:22:33:44:55",
    firmware: String = "1.5.2",
    model: String = "1067563",
    connected: Boolean = true,
    /** false: the device information service cannot be read (no service is discovered). */
    readable: Boolean = true
) {
    /**
     * All shadows below act on this application instance, which Robolectric replaces for each
     * test.
     */
    val app: Application = RuntimeEnvironment.getApplication()
    val adapter: BluetoothAdapter =
        (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    /**
     * getRemoteDevice returns a device for this address, and the shadow calls below give it its
     * name, bond and type.
     */
    val device: BluetoothDevice = adapter.getRemoteDevice(address)
    /**
     * This is kept as a property so setFirmware can change the same characteristic the service
     * serves.
     */
    val firmwareRevision = readable(MitedexGATT.Characteristic.FirmwareRevision, firmware)
    /**
     * Property initializers run before init, so the service exists when init adds its
     * characteristics.
     */
    private val service = BluetoothGattService(
        MitedexGATT.Service.DeviceInformation, BluetoothGattService.SERVICE_TYPE_PRIMARY
    )

    init {
        // Both location permissions and the classic Bluetooth permissions are granted; tests that
        // need a denial revoke one afterwards.
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN
        )
        shadowOf(adapter).setEnabled(true)
        shadowOf(device).setName(name)
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED)
        // DUAL marks the device as both classic and LE, matching its use over A2DP and over GATT.
        shadowOf(device).setType(BluetoothDevice.DEVICE_TYPE_DUAL)
        // The bonded set holds only this device, so the app's paired list contains it alone.
        shadowOf(adapter).setBondedDevices(setOf(device))
        service.addCharacteristic(readable(MitedexGATT.Characteristic.ModelNumber, model))
        service.addCharacteristic(firmwareRevision)
        // The interceptor runs on each GATT connection attempt, so every connection sees the same
        // service.
        shadowOf(device).setGattConnectionInterceptor { gatt ->
            val shadowGatt = Shadow.extract<ShadowBluetoothGatt>(gatt)
            // With readable false, discovery finds no service, which is how a headset whose
            // information cannot be read is simulated.
            if (readable) shadowGatt.addDiscoverableService(service)
            // The connection callback is posted to the main looper rather than called inside the
            // connect call, so it only arrives once the looper is idled.
            Handler(Looper.getMainLooper()).post { shadowGatt.notifyConnection(address) }
        }
        // When connected is false, the device is only paired: no profile proxy lists it.
        if (connected) {
            val a2dp = Shadow.newInstanceOf(BluetoothA2dp::class.java)
            shadowOf(a2dp).addDevice(device, BluetoothProfile.STATE_CONNECTED)
            offer(BluetoothProfile.A2DP, a2dp)
            val headset = Shadow.newInstanceOf(BluetoothHeadset::class.java)
            shadowOf(headset).addConnectedDevice(device)
            offer(BluetoothProfile.HEADSET, headset)
            // This sets the adapter-wide A2DP state, which the app can read without opening a
            // proxy.
            shadowOf(adapter).setProfileConnectionState(BluetoothProfile.A2DP, BluetoothProfile.STATE_CONNECTED)
        }
    }

    /** Offers [proxy] again whenever the app closes it (Robolectric then forgets it), as a phone keeps answering. */
    private fun offer(profile: Int, proxy: BluetoothProfile) {
        // The proxy must be registered before getProfileProxy, which hands it to the listener.
        shadowOf(adapter).setProfileProxy(profile, proxy)
        // The listener does nothing on connect; it exists so the proxy can be offered again on
        // disconnect.
        adapter.getProfileProxy(app, object : BluetoothProfile.ServiceListener {
            override fun onServiceConnected(profile: Int, connected: BluetoothProfile) {}
            override fun onServiceDisconnected(profile: Int) = offer(profile, proxy)
        }, profile)
    }

    /** The firmware revision the headset reports from now on (e.g. after an update). */
    fun setFirmware(version: String) {
        // toByteArray encodes as UTF-8 in Kotlin, the same encoding readable uses when the value
        // is first set.
        firmwareRevision.setValue(version.toByteArray())
    }

    /**
     * Each characteristic allows reads only, and its value is the string's UTF-8 bytes.
     */
    private fun readable(uuid: java.util.UUID, value: String) = BluetoothGattCharacteristic(
        uuid, BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ
    ).apply { setValue(value.toByteArray()) }

    companion object {
        /** Runs the main looper until [done] holds (RxAndroidBle answers from its own threads). */
        fun idleUntil(timeoutMs: Long = 5000, done: () -> Boolean): Boolean {
            // The timeout is measured in wall time, because the work being awaited runs on real
            // threads.
            val end = System.currentTimeMillis() + timeoutMs
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                // done is checked after each idle, so a callback posted by another thread is
                // delivered before the check.
                if (done()) return true
                // Sleeping 5 ms gives the other threads time between rounds. After timeoutMs,
                // false is returned rather than an exception thrown.
                Thread.sleep(5)
            }
            return false
        }
    }
}
