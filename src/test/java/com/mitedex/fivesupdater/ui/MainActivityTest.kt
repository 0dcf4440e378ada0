/*
 * Robolectric tests of the main window. Each test starts MainActivity with its lifecycle run
 * through to resumed and drains the paused main looper before asserting. The tests cover the
 * navigation graph's start destination, the connection indicator, the drawer rows, the
 * Bluetooth-enable prompt, the location snackbar and the permission flow. Shadow state such as
 * adapter enablement, location setting and permission rationale is set before the activity starts,
 * so the activity's first checks see it.
 */
package com.mitedex.fivesupdater.ui

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.location.LocationManager
import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.mitedex.fivesupdater.R
import com.mitedex.fivesupdater.TestHeadset
import com.mitedex.fivesupdater.ui.common.ActivityIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * setup() runs create, start, postCreate, resume and visible. The idle() afterwards runs the
     * tasks those callbacks posted to the paused main looper, such as the first navigation.
     */
    private fun start(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * The NavController is taken from the NavHostFragment in the nav_host_fragment container, so
     * tests read the same back stack the drawer rows change.
     */
    private fun navController(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    @Test
    fun mainWindowHostsTheGraphAndItsDrawerAndIndicator() {
        TestHeadset()
        val activity = start()
        val nav = navController(activity)
        assertEquals(R.id.deviceDiscoveryFragment, nav.currentDestination?.id)

        val indicator = activity.findViewById<ActivityIndicator>(R.id.activity_indicator_connection)
        activity.showProgressDialog(R.string.connecting)
        // Advances the paused looper's clock by a second, so delayed posts that change the
        // indicator have run before its visibility is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, indicator.visibility)
        assertEquals(activity.getString(R.string.connecting),
            indicator.findViewById<TextView>(R.id.activity_indicator_title).text.toString())
        activity.dismissProgressDialog()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // After dismissal the indicator is INVISIBLE, not GONE, so it keeps its place in the
        // layout.
        assertEquals(View.INVISIBLE, indicator.visibility)

        activity.findViewById<View>(R.id.menuAbout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.aboutFragment, nav.currentDestination?.id)
        // Returns to the start destination so the support row is tapped from the same place as the
        // About row.
        nav.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.menuSupport).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.mainSupportMenuFragment, nav.currentDestination?.id)
    }

    @Test
    fun bluetoothOffAsksOnceToEnableItAndAgainWhenItIsTurnedOff() {
        val headset = TestHeadset()
        shadowOf(headset.adapter).setEnabled(false)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // Drains every queued start-for-result and counts enable-Bluetooth requests with request
        // code 103. Each call empties the queue, so each count covers only the requests made since
        // the previous call.
        fun prompts() = generateSequence { shadowOf(controller.get()).nextStartedActivityForResult }
            .count { it.intent.action == BluetoothAdapter.ACTION_REQUEST_ENABLE && it.requestCode == 103 }
        // Sets the shadow adapter's state and sends the state-changed broadcast, so the activity
        // learns of the change the way it does from the system.
        fun turn(on: Boolean) {
            shadowOf(headset.adapter).setEnabled(on)
            headset.app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE,
                if (on) BluetoothAdapter.STATE_ON else BluetoothAdapter.STATE_OFF))
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(1, prompts())
        controller.pause().resume() // declined
        assertEquals(1, prompts())
        // Turning Bluetooth on makes no new request; turning it off again makes exactly one.
        turn(true)
        assertEquals(0, prompts())
        turn(false)
        assertEquals(1, prompts())
    }

    @Test
    fun locationOffShowsASnackMessageWhoseActionOpensLocationSettings() {
        val headset = TestHeadset()
        // Location is switched off through the shadow before start(), so the activity's first
        // location check already finds it off.
        val locationManager = headset.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setLocationEnabled(false)
        val activity = start()
        // These ids belong to the Material library's snackbar layout, which holds its message and
        // action views.
        val text = activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals(activity.getString(R.string.devices_reason_no_location), text.text.toString())
        activity.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        // The snackbar action's activity is read from the application shadow, where activities
        // started from this context are recorded.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(headset.app).nextStartedActivity.action)
    }

    @Test
    fun missingPermissionsAreAskedForAfterTheRationale() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // With a rationale due for fine location, the activity is expected to show its explanatory
        // dialog before it requests anything.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.alert_permissions_title), dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(activity).lastRequestedPermission
        // The order of the list matters, since toList() is compared element by element.
        assertEquals(listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN), request.requestedPermissions.toList())
        // denied for good ("don't ask again"): the system answers at once, so the resume after it asks nothing
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, false)
        // Four denials, one for each of the four requested permissions, delivered straight to the
        // activity as the system would.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(4) { PackageManager.PERMISSION_DENIED })
        controller.pause().resume()
        // assertSame checks identity: the same request object means the resume made no new
        // permission request.
        assertSame(request, shadowOf(activity).lastRequestedPermission)
    }
}
