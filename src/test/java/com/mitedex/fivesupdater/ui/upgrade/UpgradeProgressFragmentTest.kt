/*
 * Drives the upgrade progress screen end to end under Robolectric, with the simulated headset
 * answering every step on the main looper. upgrade() walks the app from launch through discovery,
 * step one and step two, starts the upgrade on the repository and opens the progress screen. Each
 * test then advances the looper until the screen settles and checks the status texts, buttons,
 * dialog and navigation. The lateinit fields are set only inside upgrade(), so every test must
 * call it first. shown and connection collect the progress updates and connection states observed
 * from then on.
 */
package com.mitedex.fivesupdater.ui.upgrade

import android.bluetooth.BluetoothDevice
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.mitedex.fivesupdater.MitedexTheFivesUpdaterApp
import com.mitedex.fivesupdater.R
import com.mitedex.fivesupdater.TestHeadset
import com.mitedex.fivesupdater.ui.MainActivity
import com.qualcomm.qti.gaiaclient.core.bluetooth.data.ConnectionState
import com.qualcomm.qti.gaiaclient.core.upgrade.data.UpdateOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UpgradeProgressFragmentTest {
    private lateinit var activity: MainActivity
    /**
     * The progress screen created by the navigation in upgrade(); view() reads from its view, so
     * that view must already exist.
     */
    private lateinit var screen: UpgradeProgressFragment
    /** Each progress the screen got: its status, percentage and whether the percentage showed. */
    private val shown = mutableListOf<Triple<String, Int, Boolean>>()
    /**
     * Each connection state the repository reports after step two opens, with null wherever a
     * result carries no data.
     */
    private val connection = mutableListOf<ConnectionState?>()

    /**
     * Advances the paused main looper's clock by ms and runs every task that falls due, including
     * the headset's posted steps and publications.
     */
    private fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun host() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    /**
     * Null until the navigation graph has a current destination.
     */
    private fun destination() = host().navController.currentDestination?.id
    /**
     * requireViewById throws if the id is absent, so a missing view fails the test at once instead
     * of giving null.
     */
    private fun view(id: Int): View = screen.requireView().requireViewById(id)
    private fun text(id: Int) = (view(id) as TextView).text.toString()
    /**
     * Null when no dialog has been shown or the latest one is not an AlertDialog.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as? AlertDialog

    /**
     * From the start: discovery connects The Fives (firmware 1.5.2), step one's Ready opens step
     * two, where the upgrade of [bytes] bytes starts as Begin update starts it, then the progress
     * screen opens. The headset reports [firmware] from then on.
     */
    private fun upgrade(headset: TestHeadset, bytes: Int, firmware: String = "1.5.2") {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1500)
        // A discovery broadcast for the test headset at -60 dBm puts it in the device list; the
        // RSSI extra is a short, as the platform sends it.
        headset.app.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND)
            .putExtra(BluetoothDevice.EXTRA_DEVICE, headset.device).putExtra(BluetoothDevice.EXTRA_RSSI, (-60).toShort()))
        idle()
        // Clicking the first row of the list is what starts the connection.
        activity.requireViewById<RecyclerView>(R.id.devicesList).getChildAt(0).performClick()
        idle(1000) // the connection, then discovery's wait before it reads the device information
        assertTrue(TestHeadset.idleUntil { destination() == R.id.stepOneFragment })
        activity.requireViewById<View>(R.id.btnReady).performClick()
        assertTrue(TestHeadset.idleUntil { destination() == R.id.stepTwoFragment })
        // Set only after step one accepted the headset, so only what the headset reports from here
        // on, such as after the restart, carries the new value.
        headset.setFirmware(firmware)
        val app = activity.application as MitedexTheFivesUpdaterApp
        // Observed on the activity, so the states keep being collected for the rest of the test.
        app.connectionRepository.observeConnectedDevice(activity) { connection += it?.data?.state }
        // The content only has to be non-empty, because the simulated headset fails an empty file
        // with FILE_ERROR. The headset takes at most 250 bytes per chunk, so 25,000 bytes need at
        // least 100 chunks.
        val file = File.createTempFile("dfu", ".bin").apply { writeBytes(ByteArray(bytes) { it.toByte() }); deleteOnExit() }
        // Called on the repository directly, as Begin update would call it; the headset must
        // already be CONNECTED here, or it answers NOT_CONNECTED.
        app.upgradeRepository.startUpgrade(activity, true, UpdateOptions(file, false, false, true, 250))
        host().navController.navigate(R.id.action_navigate_step_two_to_progress)
        // Runs the navigation's fragment transaction now, so the primary navigation fragment read
        // below is the new progress screen rather than step two.
        host().childFragmentManager.executePendingTransactions()
        screen = host().childFragmentManager.primaryNavigationFragment as UpgradeProgressFragment
        // Tied to the screen's view lifecycle, this records each progress together with the
        // visibility tvProgress has at the moment the observer runs.
        ViewModelProvider(screen)[UpgradeProgressViewModel::class.java].setProgressObserver(screen.viewLifecycleOwner) {
            shown += Triple(it.status, it.percentage, view(R.id.tvProgress).visibility == View.VISIBLE)
        }
    }

    @Test
    fun upgradeRunsToItsEndAndContinueOpensUpdateCompleteForTheLatestFirmware() {
        upgrade(TestHeadset(), 25_000, firmware = "1.6.0")
        // The upgrade is over once Continue becomes enabled; 10 seconds of looper time bounds the
        // upload, the restart and the reconnection together.
        assertTrue(TestHeadset.idleUntil(10_000) { view(R.id.btnContinue).isEnabled })

        val uploads = shown.filter { it.first == "Uploading..." }
        assertTrue(uploads.size > 10)
        // The list equals its own sorted, de-duplicated form only if the percentages strictly rise
        // with no repeats. With 250-byte chunks, upload() reports 0%, then each chunk reports 1%,
        // 2% and so on up to 99%, and the last chunk asks for TRANSFER_COMPLETE instead.
        assertEquals(uploads.map { it.second }.sorted().distinct(), uploads.map { it.second })
        assertTrue(uploads.all { it.third })
        // Apart from the uploads, exactly these three statuses appear, once each and in this
        // order.
        assertEquals(listOf("Validating...", "Restarting headphones...", "Update complete"),
            shown.map { it.first }.filter { it != "Uploading..." })
        // The percentage shows only while uploading.
        assertTrue(shown.filter { it.first != "Uploading..." }.none { it.third })
        // the transfer-complete confirmation was answered without a dialog, then the headset restarted
        assertNull(dialog())
        // Confirming TRANSFER_COMPLETE makes the headset go DISCONNECTED and then connect again by
        // itself. Both states must therefore have been seen, and the last one must be CONNECTED.
        assertTrue(ConnectionState.DISCONNECTED in connection)
        assertEquals(ConnectionState.CONNECTED, connection.last())
        assertEquals(activity.getString(R.string.upgrade_done_message), text(R.id.tvProgressStatus))
        assertEquals(activity.getString(R.string.okay_to_continue), text(R.id.tvText2))

        view(R.id.btnContinue).performClick()
        assertTrue(TestHeadset.idleUntil { destination() == R.id.fragmentUpdateComplete })
    }

    @Test
    fun olderFirmwareAfterTheRestartShowsTheFailureAndLeadsBackToDiscovery() {
        // The headset keeps reporting 1.5.2 after the restart, and 2,000 bytes take only a few
        // chunks before that.
        upgrade(TestHeadset(), 2_000)
        // Waits for the dialog to be on screen, not just for a dialog object to exist.
        assertTrue(TestHeadset.idleUntil(10_000) { dialog()?.isShowing == true })
        val notLatest = activity.getString(R.string.firmware_not_compitable_error)
        assertEquals(notLatest, dialog()!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The status line wraps the same message in failed_upgrade_msg.
        assertEquals(activity.getString(R.string.failed_upgrade_msg, notLatest), text(R.id.tvProgressStatus))
        assertEquals(View.VISIBLE, view(R.id.btnRetry).visibility)
        assertEquals(View.GONE, view(R.id.btnContinue).visibility)

        // The dialog's positive button, not Retry, is what leads back to discovery.
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(TestHeadset.idleUntil { destination() == R.id.deviceDiscoveryFragment })
    }

    @Test
    fun lostLinkShowsRetryAndContactSupportCountsTheTryAndStaysFailedAfterSupport() {
        val headset = TestHeadset()
        upgrade(headset, 25_000)
        // Runs main-looper tasks one at a time until the last progress reaches 40%; while the list
        // is empty, null differs from false, so the loop keeps going. The headset posts each chunk
        // straight after the previous one with no delay, so idle() would drain the whole upload
        // before the link could drop.
        while (shown.lastOrNull()?.let { it.second < 40 } != false) shadowOf(Looper.getMainLooper()).runOneTask()
        // An ACL disconnect for the headset's own address makes the simulated headset drop the
        // link with CONNECTION_LOST, keep the bytes received so far and fail the upgrade.
        headset.app.sendBroadcast(Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, headset.device))
        idle()
        val failed = activity.getString(R.string.failed_upgrade_msg, activity.getString(R.string.upgrade_fail_connection_lost_title))
        fun assertFailed() {
            assertEquals(failed, text(R.id.tvProgressStatus))
            assertEquals(activity.getString(R.string.please_retry), text(R.id.tvText2))
            assertEquals(View.VISIBLE, view(R.id.btnRetry).visibility)
            assertEquals(View.VISIBLE, view(R.id.btnContactSupport).visibility)
            assertEquals(View.GONE, view(R.id.btnContinue).visibility)
        }
        assertFailed()
        // Expects a count of 2 under the headset's address in the app's preference file after the
        // lost link.
        assertEquals(2, activity.getSharedPreferences("UPDATER_APP_PREF", 0).getInt(headset.address, 0))
        // A lost link gives its failure on the screen, not in a dialog.
        assertNull(dialog())

        view(R.id.btnContactSupport).performClick()
        idle()
        assertEquals(R.id.supportMenuFragment, destination())
        // Going back from the support menu returns to the progress screen, which must still show
        // the same failure.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.upgradeProgressFragment, destination())
        assertFailed()
    }
}
