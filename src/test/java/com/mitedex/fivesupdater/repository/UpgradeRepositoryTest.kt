package com.mitedex.fivesupdater.repository

import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Looper.getMainLooper
import com.mitedex.fivesupdater.MitedexTheFivesUpdaterApp
import com.mitedex.fivesupdater.TestHeadset
import com.mitedex.fivesupdater.repository.connection.Device
import com.qualcomm.qti.gaiaclient.core.bluetooth.data.ConnectionState
import com.qualcomm.qti.gaiaclient.core.upgrade.data.UpdateOptions
import com.qualcomm.qti.gaiaclient.core.upgrade.data.UpgradeConfirmation
import com.qualcomm.qti.gaiaclient.core.upgrade.data.UpgradeFail
import com.qualcomm.qti.gaiaclient.core.upgrade.data.UpgradeProgress
import com.qualcomm.qti.libraries.upgrade.data.ConfirmationOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UpgradeRepositoryTest {

    private val app = RuntimeEnvironment.getApplication() as MitedexTheFivesUpdaterApp
    private val owner = ResumedOwner()
    private val results = mutableListOf<Result<UpgradeProgress, UpgradeFail>>()
    private lateinit var headset: TestHeadset
    private val last get() = results.last()

    private fun idle() = shadowOf(getMainLooper()).idle()

    @Before
    fun connectAndObserve() {
        headset = TestHeadset()
        app.connectionRepository.connect(app, Device(headset.name, headset.address, ConnectionState.DISCONNECTED))
        app.upgradeRepository.observeUpgrade(owner) { results += it }
        idle()
    }

    private fun file(size: Int) = File.createTempFile("firmware", ".bin", app.cacheDir).apply { writeBytes(ByteArray(size)) }

    private fun start(file: File, commit: Boolean = false, resume: Boolean = false) {
        app.upgradeRepository.startUpgrade(app, false, UpdateOptions(file, commit, false, resume, 0))
        idle()
    }

    private fun answer(confirmation: UpgradeConfirmation, option: ConfirmationOptions) {
        app.upgradeRepository.confirmUpgrade(app, confirmation, option)
        idle()
    }

    @Test
    fun sendsTheFileRestartsAndCompletesOnceConfirmed() {
        val states = mutableListOf<ConnectionState>()
        app.connectionRepository.observeConnectedDevice(owner) { states += it!!.data.state }
        start(file(1000), commit = true)
        assertEquals(listOf(0.0, 25.0, 50.0, 75.0, 100.0), results.map { it.data.uploadProgress }.distinct())
        assertEquals(UpgradeConfirmation.TRANSFER_COMPLETE, last.data.confirmation)
        states.clear()
        answer(UpgradeConfirmation.TRANSFER_COMPLETE, ConfirmationOptions.CONFIRM)
        assertEquals(ConnectionState.DISCONNECTED, states.first())
        assertEquals(ConnectionState.CONNECTED, states.last())
        assertEquals(UpgradeConfirmation.COMMIT, last.data.confirmation)
        answer(UpgradeConfirmation.COMMIT, ConfirmationOptions.CONFIRM)
        assertEquals(ResultStatus.SUCCESS, last.status)
    }

    @Test
    fun aMissingFileOrACancelFails() {
        start(File(app.cacheDir, "missing.bin"))
        assertEquals(UpgradeFail.FILE_ERROR, last.reason)
        start(file(300))
        answer(UpgradeConfirmation.TRANSFER_COMPLETE, ConfirmationOptions.CANCEL)
        assertEquals(UpgradeFail.ABORTED, last.reason)
    }

    @Test
    fun anUploadCutOffResumesWhenConfirmed() {
        val data = file(2500)
        app.upgradeRepository.startUpgrade(app, false, UpdateOptions(data, false, false, true, 0))
        repeat(4) { shadowOf(getMainLooper()).runOneTask() }
        // The link drops in the middle of the upload.
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED)
            .putExtra(BluetoothDevice.EXTRA_DEVICE, headset.device))
        idle()
        assertEquals(UpgradeFail.CONNECTION_LOST, last.reason)
        app.connectionRepository.reconnect(app)
        idle()
        start(data, resume = true)
        assertEquals(UpgradeConfirmation.IN_PROGRESS, last.data.confirmation)
        results.clear()
        answer(UpgradeConfirmation.IN_PROGRESS, ConfirmationOptions.CONFIRM)
        assertTrue(results.first().data.uploadProgress > 0)
        assertEquals(UpgradeConfirmation.TRANSFER_COMPLETE, last.data.confirmation)
    }
}
