/*
 * Runs the app's start flow headlessly under Robolectric. TestHeadset prepares Bluetooth, then the
 * splash activity is built. Each following screen is found by next, which polls for the activity
 * the current one started and builds it. show idles the main looper, prints the visible texts and
 * renders the window to a PNG. The fixed screen size and native graphics mode make the images
 * match a real phone layout.
 */
package com.mitedex.fivesupdater

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mitedex.fivesupdater.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The README's start command (`mvn -B test -Dtest=StartApp`): launches SplashActivity with the
 * simulated headset "The Fives" paired and connected (firmware 1.5.2), lets the app run its own
 * flow, taps Accept on the terms as a user would, and prints each screen's texts and writes a PNG
 * of it under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val headset = TestHeadset()
        // setup runs create, start and resume, so the splash screen has begun its own timing or
        // checks before the first capture.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        show("1-splash", splash)
        // The splash screen itself starts the terms screen; the test only waits for that start.
        var activity: Activity = next(splash)
        show("2-terms", activity)
        // Tapping Accept is what lets the terms screen start the next activity, so it must come
        // before next.
        activity.findViewById<View>(R.id.btn_accept).performClick()
        activity = next(activity)
        // idleFor advances the simulated clock by two seconds and runs anything posted with a
        // delay up to then, so the main screen has settled before capture.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        show("3-main", activity)
        println("Headset ${headset.name} at ${headset.address}: the app's flow goes on from here at a tap.")
    }

    /** Waits for the activity the current one starts, then runs it. */
    private fun next(current: Activity): Activity {
        val app = shadowOf(current.application)
        // nextStartedActivity removes the intent it returns, so each call sees only starts not yet
        // consumed.
        var intent = app.nextStartedActivity
        val end = System.currentTimeMillis() + 10_000
        // The loop polls every 50 ms for up to 10 seconds of wall time, idling the main looper
        // each round so posted work can start the activity.
        while (intent == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            intent = app.nextStartedActivity
        }
        // The activity class is loaded by name from the intent's component, and the intent is
        // passed on so the new activity sees its extras.
        val type = Class.forName(intent!!.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun show(name: String, activity: Activity) {
        // Pending main-thread work runs first, so texts and drawing reflect the latest state.
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        println("== ${activity.javaClass.simpleName} ==")
        texts(root).forEach { println("  $it") }
        // Bitmap.createBitmap throws on a zero width or height, so a window not yet laid out still
        // yields a 1 by 1 image.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile!!.mkdirs()
        // Quality 100 is ignored for PNG, which is lossless. The use block closes the stream even
        // if compressing throws.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  -> ${file.path}")
    }

    private fun texts(view: View): List<String> = when {
        // An invisible or gone view hides its whole subtree, so none of its texts are printed.
        view.visibility != View.VISIBLE -> emptyList()
        // Buttons are TextViews, so their labels are listed too; blank texts are dropped.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
