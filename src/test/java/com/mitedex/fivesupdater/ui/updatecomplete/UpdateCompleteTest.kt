/*
 * Robolectric tests of the update-status and update-complete screens and of their MaterialDialogs.
 * Each test builds MainActivity and navigates straight to the destination under test. The first
 * visit to update complete shows an experience dialog; the sad answer opens a customer-care dialog
 * and the happy one opens a rating dialog. The tests read the latest dialog from ShadowDialog and
 * press views inside its custom view.
 */
package com.mitedex.fivesupdater.ui.updatecomplete

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.getCustomView
import com.mitedex.fivesupdater.R
import com.mitedex.fivesupdater.TestHeadset
import com.mitedex.fivesupdater.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/** Update status and update complete, with the experience, customer-care and rating dialogs. */
@RunWith(RobolectricTestRunner::class)
class UpdateCompleteTest {
    private lateinit var activity: MainActivity
    private lateinit var nav: NavController

    @Before
    fun headset() {
        // lifecycle keeps one AndroidViewModelFactory per process, holding the first Application;
        // each test has its own Application
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory::class.java, "sInstance", null)
        // Created after the factory reset and before any activity is built.
        TestHeadset()
    }

    /**
     * Builds a new activity for each call and navigates directly to the destination; a second call
     * acts as a later launch.
     */
    private fun open(destination: Int) {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        nav.navigate(destination)
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(v: View) {
        v.performClick()
        idle()
    }

    /**
     * Casts the latest dialog, so it fails with a ClassCastException if that dialog is not a
     * MaterialDialog.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as MaterialDialog

    private fun message(d: MaterialDialog) = d.findViewById<TextView>(R.id.md_text_message).text.toString()

    /** The experience dialog on a first visit to update complete, its custom view. */
    private fun experienceDialog(): View {
        assertEquals(R.id.fragmentUpdateComplete, nav.currentDestination?.id)
        assertTrue(dialog().isShowing)
        return dialog().getCustomView()
    }

    @Test
    fun continueOpensCompleteWhichAsksOnce() {
        // Continue on the status screen leads to update complete, which opens the experience
        // dialog.
        open(R.id.updateFragment)
        click(activity.findViewById(R.id.btnContinue))
        val experience = dialog()
        click(experienceDialog().findViewById(R.id.cardSad))
        val care = dialog()
        // Choosing an answer closes the experience dialog and opens customer care in its place.
        assertFalse(experience.isShowing)
        click(care.getCustomView().findViewById(R.id.btnLater))
        assertFalse(care.isShowing)

        open(R.id.fragmentUpdateComplete) // a later launch
        assertEquals(R.id.fragmentUpdateComplete, nav.currentDestination?.id)
        // Identity with the care dialog shows that the later launch opened no new experience
        // dialog.
        assertTrue(ShadowDialog.getLatestDialog() === care)
        click(activity.findViewById(R.id.btnRateUs))
        // Rate us always opens a new dialog, whatever was asked before.
        assertNotSame(care, dialog())
        assertEquals(activity.getString(R.string.rate_app_dialog), message(dialog()))
    }

    @Test
    fun unhappyAnswerYesOpensSupport() {
        open(R.id.fragmentUpdateComplete)
        click(experienceDialog().findViewById(R.id.cardSad))
        // Yes in the customer-care dialog opens the support menu in the navigation graph.
        click(dialog().getCustomView().findViewById(R.id.btnYes))
        assertEquals(R.id.supportMenuFragment, nav.currentDestination?.id)
    }

    @Test
    fun happyAnswerYesOpensTheStorePage() {
        open(R.id.fragmentUpdateComplete)
        click(experienceDialog().findViewById(R.id.cardHappy))
        assertEquals(activity.getString(R.string.rate_app_dialog), message(dialog()))
        // The negative action button is the one that starts the store page here.
        click(dialog().getActionButton(WhichButton.NEGATIVE))
        // Drains all started activities and keeps the last one, the store intent.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.last()
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.mitedex.fivesupdater", started.dataString)
    }
}
