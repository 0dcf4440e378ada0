/*
 * Robolectric tests of the About screen and of the two support menus: the drawer's menu and the
 * contact-support list opened from discovery. Each test starts MainActivity in @Before and then
 * drives it through tap(). tap() clicks a view, drains the main looper and returns the next
 * activity the application recorded as started. The tests compare those intents with the expected
 * component, extras or view data, and check where the navigation graph ends up.
 */
package com.mitedex.fivesupdater.ui.about

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.mitedex.fivesupdater.BuildConfig
import com.mitedex.fivesupdater.R
import com.mitedex.fivesupdater.TestHeadset
import com.mitedex.fivesupdater.ui.MainActivity
import com.mitedex.fivesupdater.ui.urlscreenactivity.UrlScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 12-13: About and the two support menus, reached from the main window. */
@RunWith(RobolectricTestRunner::class)
class AboutAndSupportMenusTest {
    private lateinit var activity: MainActivity

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun destination() = (activity.supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination?.id

    /**
     * Returns the oldest activity still queued on the application shadow, or null if none is
     * queued. Each queued intent is consumed once, so a tap that starts nothing returns null here.
     */
    private fun tap(view: View): Intent? {
        view.performClick()
        idle()
        return shadowOf(activity.application).nextStartedActivity
    }

    /**
     * Overload that finds the view by id in the activity before tapping it.
     */
    private fun tap(id: Int) = tap(activity.findViewById<View>(id))

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Before
    fun start() {
        TestHeadset()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    @Test
    fun aboutShowsTheVersionAndItsRowsOpenTheUrlScreen() {
        tap(R.id.menuAbout)
        assertEquals(R.id.aboutFragment, destination())
        // Title, label and value come from the views' styleables (by index) and from the code.
        assertEquals(activity.getString(R.string.drawer_about),
            text(activity.findViewById(R.id.toolbar), R.id.toolbar_title))
        val version = activity.findViewById<View>(R.id.appVersionCell)
        assertEquals(activity.getString(R.string.app_version_info), text(version, R.id.title))
        // Expected value is the version name followed by the code in brackets; for example, name
        // 2.1 and code 14 give "2.1 (14)".
        assertEquals("${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE})", text(version, R.id.value))
        // The !! makes the test fail at once if the row started no activity.
        val intent = tap(R.id.privacyPolicyCell)!!
        assertEquals(UrlScreenActivity::class.java.name, intent.component?.className)
        // The privacy row passes its page through the "title" and "url" string extras.
        assertEquals(activity.getString(R.string.title_privacy_policy), intent.getStringExtra("title"))
        assertEquals(activity.getString(R.string.privacy_policy), intent.getStringExtra("url"))
        // The toolbar's navigation icon leaves About and lands on the discovery destination.
        tap(R.id.navigation_icon)
        assertEquals(R.id.deviceDiscoveryFragment, destination())
    }

    @Test
    fun drawerSupportRowsOpenTheirApps() {
        tap(R.id.menuSupport)
        assertEquals(R.id.mainSupportMenuFragment, destination())
        // a tablet with no dialer or messaging app: nothing opens and the menu stays
        shadowOf(activity.application).checkActivities(true)
        // The elvis operator taps the text row only when the call row started nothing, so
        // assertNull holds only if both taps returned null.
        assertNull(tap(R.id.itemCallSupport) ?: tap(R.id.itemTextSupport))
        assertEquals(R.id.mainSupportMenuFragment, destination())
        // Turned off again, so intents are recorded whether or not anything resolves them.
        shadowOf(activity.application).checkActivities(false)
        // Each pair is a row id and the exact data string its ACTION_VIEW intent must carry.
        listOf(
            R.id.itemCallSupport to "tel:1-800-555-0100",
            R.id.itemOpenSupportTicket to "https://support.vendor.example/hc/en-us/requests/new",
            R.id.itemTextSupport to "sms:1-800-555-0100",
            R.id.itemWebsiteSupport to "https://support.vendor.example"
        ).forEach { (row, data) ->
            val intent = tap(row)!!
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(data, intent.dataString)
        }
        tap(R.id.navigation_icon)
        assertEquals(R.id.deviceDiscoveryFragment, destination())
    }

    @Test
    fun contactSupportRowsOpenTheDialerMessagingMailAndBrowser() {
        tap(R.id.btnContactSupport)
        assertEquals(R.id.supportMenuFragment, destination())
        // The rows are read by position, so the list below must match the adapter's order of call,
        // text, email and website.
        val rows = activity.findViewById<RecyclerView>(R.id.settingsContainer)
        shadowOf(activity.application).checkActivities(true) // no dialer or messaging app
        // Same pattern as the drawer test: the second row is tapped only if the first started
        // nothing, and both must start nothing.
        assertNull(tap(rows.getChildAt(0)) ?: tap(rows.getChildAt(1)))
        shadowOf(activity.application).checkActivities(false)
        listOf(
            R.string.main_help_menu_call to "tel:1-800-555-0100",
            R.string.main_help_menu_text to "sms:1-800-555-0100",
            R.string.main_help_menu_email to "mailto:support@audio-vendor.example",
            R.string.main_help_menu_support_website to "https://www.audio-vendor.example"
        ).forEachIndexed { i, (label, data) ->
            assertEquals(activity.getString(label), text(rows.getChildAt(i), R.id.title))
            val intent = tap(rows.getChildAt(i))!!
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(data, intent.dataString)
        }
        tap(R.id.navigation_icon)
        assertEquals(R.id.deviceDiscoveryFragment, destination())
        // the support menu's Back is gone with it: About's Back returns to discovery
        tap(R.id.menuAbout)
        // Pressed through the back dispatcher, as the system Back key would be.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.deviceDiscoveryFragment, destination())
    }
}
