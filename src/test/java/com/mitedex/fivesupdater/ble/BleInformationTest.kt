package com.mitedex.fivesupdater.ble

import com.mitedex.fivesupdater.TestHeadset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.atomic.AtomicReference

@RunWith(RobolectricTestRunner::class)
class BleInformationTest {

    /** The information read, or the error message. */
    private fun read(headset: TestHeadset, afterUpdate: Boolean = false): Any {
        val result = AtomicReference<Any>()
        val listener = object : OnDeviceInfoListener {
            override fun deviceInfo(info: MitedexDeviceInformation) = result.set(info)
            override fun onError(error: String) = result.set(error)
        }
        val ble = BleInformation()
        if (afterUpdate) ble.getDeviceInfoAfterUpdate(headset.app, headset.address, listener)
        else ble.getDeviceInfo(headset.app, headset.address, listener)
        TestHeadset.idleUntil { result.get() != null }
        ble.closeConnection()
        return result.get()
    }

    @Test
    fun readsTheModelAndFirmwareAgainAfterAnUpdate() {
        val headset = TestHeadset()
        assertEquals(MitedexDeviceInformation("1067563", SemVer(1, 5, 2)), read(headset))
        headset.setFirmware("1.6.0")
        assertEquals(MitedexDeviceInformation("1067563", SemVer(1, 6, 0)), read(headset, afterUpdate = true))
    }

    @Test
    fun anUnreadableHeadsetReachesOnError() {
        assertTrue(read(TestHeadset(readable = false)) is String)
    }
}
