/*
 * Robolectric tests of the discovery screen. They start MainActivity, feed it ACTION_FOUND
 * broadcasts carrying a device and an RSSI, and read the rows of the devicesList RecyclerView. A
 * tap on the headset's row leads to step one, to the up-to-date dialog, to the read-error dialog
 * or to Bluetooth settings, depending on how the test headset is configured. Timing is driven by
 * advancing the paused main looper's clock rather than by sleeping, and the last test binds the
 * adapter directly, with no activity.
 */
package com.mitedex.fivesupdater.ui.discovery

import android.bluetooth.BluetoothDevice
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.mitedex.fivesupdater.R
import com.mitedex.fivesupdater.TestHeadset
import com.mitedex.fivesupdater.repository.discovery.FoundDevice
import com.mitedex.fivesupdater.ui.MainActivity
import com.mitedex.fivesupdater.ui.discovery.viewdata.DeviceViewData
import com.qualcomm.qti.gaiaclient.core.bluetooth.data.DeviceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DeviceDiscoveryFragmentTest {
    private lateinit var activity: MainActivity

    /**
     * Advances the main looper's clock by the given number of milliseconds (100 by default), so
     * posts delayed up to that long run.
     */
    private fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * The 1500 ms idle after setup lets the screen's delayed start-up work run before a test sends
     * broadcasts.
     */
    private fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1500)
    }

    /** The headset's radio is heard by discovery (ACTION_FOUND with its RSSI). */
    private fun found(headset: TestHeadset, device: BluetoothDevice = headset.device, rssi: Short = -60) {
        headset.app.sendBroadcast(
            Intent(BluetoothDevice.ACTION_FOUND)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                .putExtra(BluetoothDevice.EXTRA_RSSI, rssi)
        )
        idle()
    }

    /**
     * Only the children the RecyclerView has attached are returned, that is, the rows laid out at
     * the moment of the call.
     */
    private fun rows(): List<View> {
        val list = activity.requireViewById<RecyclerView>(R.id.devicesList)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()

    private fun destination() = (activity.supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination?.id

    /**
     * Yields null when no dialog has been shown or the latest one is not an AlertDialog, so it can
     * be polled safely inside idleUntil.
     */
    private fun dialogMessage() =
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * Starts the screen, makes the headset heard, then taps the row that shows the headset's name.
     */
    private fun tapTheFives(headset: TestHeadset) {
        start()
        found(headset)
        rows().single { it.text(R.id.tvDeviceName) == "The Fives" }.performClick()
        idle(1000) // the connection, then the view model's 750 ms before reading the device information
    }

    @Test
    fun listsTheFivesWithItsSignalAndOpensStepOneForOldFirmware() {
        val headset = TestHeadset(firmware = "1.5.2")
        start()
        found(headset, rssi = -60)
        val row = rows().single()
        assertEquals("The Fives", row.text(R.id.tvDeviceName))
        // With an RSSI of -60 the row shows 80%, on a second line after the label.
        assertEquals("Signal Strength\n 80%", row.text(R.id.tvSignalStrength))
        row.performClick()
        idle(1000)
        // Firmware "1.5.2" leads to step one; in the next test, "1.6.0" keeps discovery and shows
        // the up-to-date dialog instead.
        assertTrue(TestHeadset.idleUntil { destination() == R.id.stepOneFragment })
    }

    @Test
    fun latestFirmwareShowsTheUpToDateDialogOncePerTap() {
        val headset = TestHeadset(firmware = "1.6.0")
        tapTheFives(headset)
        val upToDate = activity.getString(R.string.upgrade_status_desc)
        assertTrue(TestHeadset.idleUntil { dialogMessage() == upToDate })
        assertEquals(R.id.deviceDiscoveryFragment, destination())
        val shown = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog is closed and the screen left for About and entered again, so discovery's
        // view observes its state anew.
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        activity.requireViewById<View>(R.id.menuAbout).performClick()
        idle()
        activity.onBackPressedDispatcher.onBackPressed()
        idle(1000)
        // back on discovery: the handled event starts no new read
        assertFalse(TestHeadset.idleUntil(1500) { ShadowDialog.getLatestDialog() !== shown })
        // A single GATT connection on the device shows that coming back did not connect again.
        assertEquals(1, shadowOf(headset.device).bluetoothGatts.size)
        rows().single { it.text(R.id.tvDeviceName) == "The Fives" }.performClick()
        idle(1000)
        // A second tap must bring a new dialog object with the same message, so a handled result
        // does not block later taps.
        assertTrue(TestHeadset.idleUntil { ShadowDialog.getLatestDialog() !== shown && dialogMessage() == upToDate })
    }

    @Test
    fun unreadableInformationShowsTheErrorDialogAfterTheSecondTry() {
        val headset = TestHeadset(readable = false)
        tapTheFives(headset)
        val failed = activity.getString(R.string.failed_msg_on_read_characteristics)
        assertTrue(TestHeadset.idleUntil { dialogMessage() == failed })
        // Two GATT connections on the device match the two read attempts made before the error is
        // shown.
        assertEquals(2, shadowOf(headset.device).bluetoothGatts.size)
    }

    @Test
    fun discoveredHeadsetThatIsNotConnectedOpensBluetoothSettings() {
        tapTheFives(TestHeadset(connected = false))
        // Drains every activity the screen started and keeps their actions; the list is also the
        // failure message, for diagnosis.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.action }.toList()
        assertTrue(started.toString(), Settings.ACTION_BLUETOOTH_SETTINGS in started)
    }

    @Test
    fun howToPairOpensAndCloses() {
        TestHeadset()
        start()
        activity.requireViewById<View>(R.id.btnHowToPair).performClick()
        idle()
        // The help screen is looked up among the activity's own fragments, not inside the nav
        // host, and exactly one must exist.
        val help = activity.supportFragmentManager.fragments.filterIsInstance<HowToPairFragment>().single()
        assertTrue(help.requireView().isShown)
        help.requireView().requireViewById<View>(R.id.ivClose).performClick()
        idle()
        assertTrue(activity.supportFragmentManager.fragments.none { it is HowToPairFragment })
    }

    @Test
    fun onlyFivesHeadsetsAreListedOnceEach() {
        val headset = TestHeadset()
        start()
        // Makes a remote device at the given address with the given name, so the filter sees a
        // different name.
        fun other(address: String, name: String) =
            headset.adapter.getRemoteDevice(address).also { shadowOf(it).setName(name) }
        found(headset)
        found(headset, other("00:11:22:33:44:66", "Other Buds"))
        found(headset, other("00:11:22:33:44:77", "FIVES Mini"))
        // "Other Buds" is left out, while "FIVES Mini" is listed after the first headset, in the
        // order the devices were heard.
        assertEquals(listOf("The Fives", "FIVES Mini"), rows().map { it.text(R.id.tvDeviceName) })
    }

    @Test
    fun emptyListMessageShowsOnlyWhileNothingIsListed() {
        val headset = TestHeadset(connected = false) // paired only: not listed
        start()
        val title = activity.requireViewById<TextView>(R.id.tvEmptyTitle)
        assertEquals(View.VISIBLE, title.visibility)
        // Either empty-state title passes, because a scan may or may not be running at the moment
        // of the check.
        assertTrue(
            title.text.toString() in listOf(
                activity.getString(R.string.discovery_list_empty_title),
                activity.getString(R.string.discovery_list_empty_in_progress_title)
            )
        )
        found(headset)
        // The empty message goes GONE, not INVISIBLE, once the first device is listed.
        assertEquals(View.GONE, title.visibility)
    }

    @Test
    fun signalLabelFollowsTheRssiAndHidesWithoutOne() {
        // The adapter is used on its own with a no-op click callback; no activity or fragment is
        // involved.
        val adapter = DiscoveryAdapter(object : DiscoveryAdapter.DeviceClickCallback {
            override fun onClick(device: DeviceViewData?) {}
        })
        val app = TestHeadset().app
        // A single device built with 0 as its last value; binding it must hide the signal label.
        adapter.submitList(listOf(DeviceViewData(FoundDevice("The Fives", "00:11:22:33:44:55", DeviceType.CONNECTED, 0), app)))
        // A bare FrameLayout is the parent and the view type is 0, which is all onCreateViewHolder
        // is given here.
        val holder = adapter.onCreateViewHolder(FrameLayout(app), 0)
        adapter.onBindViewHolder(holder, 0)
        // INVISIBLE rather than GONE keeps the label's space, so rows with and without a signal
        // have the same layout.
        assertEquals(View.INVISIBLE, holder.itemView.requireViewById<View>(R.id.tvSignalStrength).visibility)
    }
}
