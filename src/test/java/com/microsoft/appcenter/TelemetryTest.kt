/*
 * Checks the analytics path end to end. The test makes sure App Center's channel exists,
 * restarting it through the app if needed, then attaches a listener that collects event logs. It
 * launches MainActivity and waits for the choose-device page view, then asserts that the event
 * carries the app's product id.
 */
package com.microsoft.appcenter

import com.microsoft.appcenter.analytics.ingestion.models.EventLog
import com.microsoft.appcenter.channel.AbstractChannelListener
import com.microsoft.appcenter.channel.Channel
import com.microsoft.appcenter.ingestion.models.Log
import com.microsoft.appcenter.ingestion.models.properties.StringTypedProperty
import com.mitedex.fivesupdater.TestHeadset
import com.mitedex.fivesupdater.ui.MainActivity
import com.mitedex.fivesupdater.utils.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import java.util.concurrent.CopyOnWriteArrayList

/** In App Center's package: listens to the channel that the app's App Center start sets up. */
@RunWith(RobolectricTestRunner::class)
class TelemetryTest {

    /**
     * Reads the private channel field by reflection. It stays null until App Center's start has
     * set it.
     */
    private fun channel(): Channel? = ReflectionHelpers.getField(AppCenter.getInstance(), "mChannel")

    @Test
    fun pageViewsGoToAnalyticsWithTheProductId() {
        val headset = TestHeadset()
        // The first wait is short because the usual case is that the app's start already created
        // the channel.
        if (!TestHeadset.idleUntil(3000) { channel() != null }) {
            // App Center's singleton outlives each test's app; an earlier test ended before its
            // start finished, so start it afresh through the app's own start.
            AppCenter.unsetInstance()
            headset.app.onCreate()
            assertTrue(TestHeadset.idleUntil { channel() != null })
        }
        // The channel's callback adds to this list while the test iterates it. A copy-on-write
        // list gives each iteration a stable snapshot without a ConcurrentModificationException.
        val events = CopyOnWriteArrayList<EventLog>()
        channel()!!.addListener(object : AbstractChannelListener() {
            // Only EventLog entries are kept; other log types from the channel are ignored.
            override fun onPreparingLog(log: Log, groupName: String) {
                if (log is EventLog) events.add(log)
            }
        })
        // setup takes the activity through create, start and resume, which is what triggers the
        // page view.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The name must match exactly, including the two spaces after the colon.
        assertTrue(TestHeadset.idleUntil { events.any { it.name == "Page View:  Choose Device" } })
        val pageView = events.first { it.name == "Page View:  Choose Device" }
        // The cast fails the test if the property exists but is not a string property.
        val productId = pageView.typedProperties.first { it.name == "Product ID" } as StringTypedProperty
        assertEquals(AppConstants.FIVES_PRODUCT_ID, productId.value)
    }
}
