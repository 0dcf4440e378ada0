package com.mitedex.fivesupdater.h1tmp

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.mitedex.fivesupdater.MitedexTheFivesUpdaterApp
import com.mitedex.fivesupdater.R
import com.mitedex.fivesupdater.TestHeadset
import com.mitedex.fivesupdater.TestHeadset.Companion.idleUntil
import com.mitedex.fivesupdater.repository.ResumedOwner
import com.mitedex.fivesupdater.ui.MainActivity
import com.mitedex.fivesupdater.utils.AppConstants
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class H1DebugTest {
    private fun findText(v: View, text: String): Boolean = (v is TextView && v.text.toString() == text) ||
        (v is ViewGroup && (0 until v.childCount).any { findText(v.getChildAt(it), text) })

    @Test
    fun debug() {
        TestHeadset()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        val app = activity.application as MitedexTheFivesUpdaterApp
        app.connectionRepository.observeConnectedDevice(ResumedOwner()) { println("H1 res ${it?.status} ${it?.data?.state} ${it?.reason}") }
        val list = activity.findViewById<RecyclerView>(R.id.devicesList)
        var row: View? = null
        println("H1 found " + idleUntil { row = (0 until list.childCount).map { list.getChildAt(it) }.find { findText(it, "The Fives") }; row != null })
        row!!.performClick()
        println("H1 step1 " + idleUntil(10000) { nav.currentDestination?.id == R.id.stepOneFragment })
        idleUntil(3000) { false }
        println("H1 name=" + activity.findViewById<TextView>(R.id.tvDeviceName).text + " state=" + AppConstants.connectionState)
    }
}
