/*
 * Robolectric tests of the update steps. openStepOne() hears, taps and connects the test headset
 * and waits until step one shows it connected; openStepTwo() continues with Ready. The download
 * tests replace the global download URL and expected SHA-1 in AppConstants with a local JDK
 * HttpServer and the hash of the bytes it serves. AppConstants is shared by every test in the
 * process, so @Before resets the connection state and the tests write the URL and hash before the
 * flow reads them.
 */
package com.mitedex.fivesupdater.ui.steptwo

import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.mitedex.fivesupdater.MitedexTheFivesUpdaterApp
import com.mitedex.fivesupdater.R
import com.mitedex.fivesupdater.TestHeadset
import com.mitedex.fivesupdater.TestHeadset.Companion.idleUntil
import com.mitedex.fivesupdater.repository.Result
import com.mitedex.fivesupdater.ui.MainActivity
import com.mitedex.fivesupdater.utils.AppConstants
import com.qualcomm.qti.gaiaclient.core.bluetooth.data.ConnectionState
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.security.MessageDigest
import java.util.concurrent.CountDownLatch
import java.time.Duration

/** Step one, step two of one and step two, reached from the start as the app joins them. */
@RunWith(RobolectricTestRunner::class)
class StepsFlowTest {
    private lateinit var activity: MainActivity
    private lateinit var nav: NavController
    private var server: HttpServer? = null

    @Before
    fun freshProcess() {
        // AppConstants is a process-wide object, so without this reset a state left by an earlier
        // test would carry over.
        AppConstants.connectionState = ConnectionState.DISCONNECTED // as a new process starts
    }

    @After
    fun stopServer() {
        // A delay of 0 stops the server without waiting for open exchanges to finish.
        server?.stop(0)
    }

    private fun launch() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    private fun <T : View> view(id: Int): T = activity.findViewById(id)

    /**
     * Depth-first search through the view tree for a TextView whose text equals the given text
     * exactly.
     */
    private fun findText(v: View, text: String): Boolean = (v is TextView && v.text.toString() == text) ||
        (v is ViewGroup && (0 until v.childCount).any { findText(v.getChildAt(it), text) })

    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Discovery hears the headset; tapping it connects, reads its firmware and opens step one. */
    private fun openStepOne(): TestHeadset {
        val headset = TestHeadset()
        launch()
        // Same 1500 ms start-up idle as the discovery tests, before the found broadcast is sent.
        idleFor(1500)
        headset.app.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND)
            .putExtra(BluetoothDevice.EXTRA_DEVICE, headset.device).putExtra(BluetoothDevice.EXTRA_RSSI, (-60).toShort()))
        idleFor(100)
        val list = view<RecyclerView>(R.id.devicesList)
        (0 until list.childCount).map { list.getChildAt(it) }.single { findText(it, "The Fives") }.performClick()
        idleFor(1000)
        // Up to 10 s for the connection and firmware read to finish and step one to open.
        assertTrue(idleUntil(10000) { nav.currentDestination?.id == R.id.stepOneFragment })
        // Step one counts as ready only when it shows the name and the shared state says
        // CONNECTED.
        assertTrue(idleUntil { view<TextView>(R.id.tvDeviceName).text == "The Fives" && AppConstants.connectionState == ConnectionState.CONNECTED })
        return headset
    }

    private fun openStepTwo() {
        openStepOne()
        view<View>(R.id.btnReady).performClick()
        idleFor(100)
        assertEquals(R.id.stepTwoFragment, nav.currentDestination?.id)
    }

    /**
     * Serves the body at /fw.bin on loopback; port 0 lets the system choose a free port.
     * beforeAnswer runs before the headers are sent, so a test can hold the reply back.
     */
    private fun serve(body: ByteArray, beforeAnswer: () -> Unit = {}) {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // The declared length equals the body size, and use() closes the response stream,
            // which completes the exchange.
            createContext("/fw.bin") { beforeAnswer(); it.sendResponseHeaders(200, body.size.toLong()); it.responseBody.use { o -> o.write(body) } }
            start()
        }
        // Points the app's download at this server's real port, read back after start.
        AppConstants.DOWNLOAD_BINARY_URL = "http://127.0.0.1:${server!!.address.port}/fw.bin"
    }

    /**
     * Lowercase hex of the SHA-1 digest, two digits per byte; a byte of -1 is written "ff", so the
     * result always has 40 characters.
     */
    private fun sha1(b: ByteArray) = MessageDigest.getInstance("SHA-1").digest(b).joinToString("") { "%02x".format(it) }

    /**
     * Where the download is expected: the UpdateFiles folder under the app's external Documents
     * directory.
     */
    private fun downloaded() = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "UpdateFiles/" + AppConstants.DOWNLOAD_BINARY_NAME)

    /** Begin update, then the download dialog's message once it shows (null if the progress screen opens). */
    private fun beginUpdate(): String? {
        // Kept to tell a new dialog from an old one by identity.
        val before = ShadowDialog.getLatestDialog()
        view<View>(R.id.btnBeginUpdate).performClick()
        // Waits until either the screen left step two or a new dialog object appeared, whichever
        // comes first.
        assertTrue(idleUntil(10000) { nav.currentDestination?.id != R.id.stepTwoFragment || ShadowDialog.getLatestDialog() !== before })
        // If no new dialog appeared, the screen must have moved on, and null is returned.
        return if (ShadowDialog.getLatestDialog() === before) null
        else ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
    }

    @Test
    fun stepOneShowsHeadsetAndReadyOpensStepTwo() {
        openStepTwo()
    }

    @Test
    fun stepOneReconnectsALostHeadsetAndBackDisconnects() {
        val headset = openStepOne()
        val states = mutableListOf<ConnectionState?>()
        (activity.application as MitedexTheFivesUpdaterApp).connectionRepository.observeConnectedDevice(activity) { states += it?.data?.state }
        headset.app.sendBroadcast(Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, headset.device))
        // Passes once a disconnect has been seen and the latest state is CONNECTED again, that is,
        // after the reconnection.
        assertTrue(idleUntil { ConnectionState.DISCONNECTED in states && states.last() == ConnectionState.CONNECTED })
        view<View>(R.id.ivBack).performClick()
        idleFor(500)
        assertEquals(R.id.deviceDiscoveryFragment, nav.currentDestination?.id)
        // Back from step one must leave the headset disconnected.
        assertEquals(ConnectionState.DISCONNECTED, states.last())
    }

    @Test
    fun beginUpdateDownloadsChecksAndStartsTheUpgrade() {
        // 3000 bytes where each byte is its index times 7, truncated to a byte; for example, index
        // 40 gives 280, stored as 24.
        val firmware = ByteArray(3000) { (it * 7).toByte() }
        serve(firmware)
        // The expected hash matches the served bytes, so the checksum check passes.
        AppConstants.FILE_SHA = sha1(firmware)
        openStepTwo()
        val upgrade = mutableListOf<Result<*, *>?>()
        (activity.application as MitedexTheFivesUpdaterApp).upgradeRepository.observeUpgrade(activity) { upgrade += it }
        // Null means no dialog appeared and the progress screen opened instead.
        assertNull(beginUpdate())
        assertEquals(R.id.upgradeProgressFragment, nav.currentDestination?.id)
        assertArrayEquals(firmware, downloaded().readBytes())
        assertTrue(idleUntil { upgrade.isNotEmpty() })
    }

    @Test
    fun backDuringTheDownloadDropsItsResultAndHidesTheIndicator() {
        val firmware = ByteArray(3000) { (it * 7).toByte() }
        // The latch holds the server's handler thread until the test releases it, so Back is
        // pressed while the download is still waiting.
        val answer = CountDownLatch(1)
        serve(firmware) { answer.await() }
        AppConstants.FILE_SHA = sha1(firmware)
        openStepTwo()
        view<View>(R.id.btnBeginUpdate).performClick()
        activity.onBackPressedDispatcher.onBackPressed()
        idleFor(1000)
        answer.countDown()
        // The file is still written in full; only its result must be dropped.
        assertTrue(idleUntil { downloaded().length() == firmware.size.toLong() })
        idleUntil(1000) { false } // the result, had it been kept, would arrive here
        assertEquals(R.id.stepOneFragment, nav.currentDestination?.id)
        // The indicator is back to INVISIBLE although the download finished.
        assertEquals(View.INVISIBLE, view<View>(R.id.activity_indicator_connection).visibility)
    }

    @Test
    fun wrongChecksumShowsTheErrorAndDeletesTheFile() {
        // The served bytes differ from the hashed ones, so the checksum check fails.
        serve("not the firmware".toByteArray())
        AppConstants.FILE_SHA = sha1("the firmware".toByteArray())
        openStepTwo()
        assertEquals(activity.getString(R.string.file_download_error), beginUpdate())
        assertFalse(downloaded().exists())
        assertEquals(R.id.stepTwoFragment, nav.currentDestination?.id)
    }

    @Test
    fun serverThatDoesNotAnswerShowsTheError() {
        // Binding and closing a socket yields a loopback port that nothing listens on, so the
        // download's connection is refused.
        val port = ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1")).use { it.localPort }
        AppConstants.DOWNLOAD_BINARY_URL = "http://127.0.0.1:$port/fw.bin"
        openStepTwo()
        // Any non-empty message passes; its wording depends on the failure reported.
        assertTrue(beginUpdate()!!.isNotEmpty())
        assertEquals(R.id.stepTwoFragment, nav.currentDestination?.id)
    }

    @Test
    fun readyOnStepTwoOfOneGoesToDiscoveryOnceTheHeadsetIsLost() {
        val headset = openStepOne()
        // Navigates straight to step two of one, without tapping through.
        nav.navigate(R.id.stepTwoOfOne)
        idleFor(100)
        shadowOf(headset.adapter).setBondedDevices(emptySet()) // forgotten: it can't connect again
        headset.app.sendBroadcast(Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, headset.device))
        idleFor(500)
        view<View>(R.id.btnReady).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.deviceDiscoveryFragment, nav.currentDestination?.id)
        // No previous entry means discovery is the only destination left on the back stack.
        assertNull(nav.previousBackStackEntry)
    }
}
