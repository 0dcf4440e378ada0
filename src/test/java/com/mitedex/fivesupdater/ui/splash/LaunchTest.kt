/*
 * Follows the app from its launcher activity: the splash screen, then the terms acceptance screen
 * on a first run, the privacy-policy page it opens, and the main window once the terms are
 * accepted. Each next screen is built by hand from the intent the previous one recorded on the
 * application shadow, and taps are checked through that shadow and through isFinishing.
 */
package com.mitedex.fivesupdater.ui.splash

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.mitedex.fivesupdater.R
import com.mitedex.fivesupdater.TestHeadset
import com.mitedex.fivesupdater.ui.MainActivity
import com.mitedex.fivesupdater.ui.privacytermsacceptance.PrivacyTermsAcceptanceActivity
import com.mitedex.fivesupdater.ui.urlscreenactivity.UrlScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 1-3: splash, terms acceptance and the URL screen, from the launcher activity on. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    /**
     * The Application Robolectric created for this test; started activities are recorded on its
     * shadow.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** Launches SplashActivity and returns what it starts after its 3 s wait on a worker thread. */
    private fun launch(): Intent {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Polls for up to 10 s, well past the splash's 3 s wait. peekNextStartedActivity() leaves
        // the intent queued, so the next line still receives it.
        assertTrue(TestHeadset.idleUntil(10_000) { shadowOf(app).peekNextStartedActivity() != null })
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun firstRunShowsTheTermsWhosePagesOpenAndAcceptOpensTheMainWindowFromThenOn() {
        val terms = launch()
        assertEquals(PrivacyTermsAcceptanceActivity::class.java.name, terms.component?.className)
        // Built from the recorded intent, so the screen receives whatever extras the splash put in
        // it.
        val activity = Robolectric.buildActivity(PrivacyTermsAcceptanceActivity::class.java, terms).setup().get()

        activity.findViewById<View>(R.id.privacy_policy_button).performClick()
        val page = shadowOf(app).nextStartedActivity
        assertEquals(UrlScreenActivity::class.java.name, page.component?.className)
        val screen = Robolectric.buildActivity(UrlScreenActivity::class.java, page).setup().get()
        assertEquals(app.getString(R.string.title_privacy_policy), screen.findViewById<TextView>(R.id.toolbar_title).text.toString())
        // The WebView shadow records the last URL passed to loadUrl, which must be the
        // privacy-policy string resource.
        assertEquals(app.getString(R.string.privacy_policy), shadowOf(screen.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        screen.findViewById<View>(R.id.navigation_icon).performClick()
        // The toolbar's back icon finishes the page instead of navigating elsewhere.
        assertTrue(screen.isFinishing)

        activity.findViewById<View>(R.id.btn_accept).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // Accepting starts the main window and finishes the terms screen, so Back cannot return to
        // it.
        assertTrue(activity.isFinishing)

        // A second launch in the same test goes straight to the main window, because the
        // acceptance from the first run is still stored.
        assertEquals(MainActivity::class.java.name, launch().component?.className)
    }
}
