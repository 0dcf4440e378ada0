/*
 * Companion factory functions build the discovery screen's navigation directions, since the
 * private constructor allows no instances. The about action carries a title and a url as
 * arguments; the other three carry only an action id.
 */
package com.mitedex.fivesupdater.ui.discovery

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mitedex.fivesupdater.R

class DeviceDiscoveryFragmentDirections private constructor() {
    /**
     * As a data class, two directions with the same title and url compare equal. Each read of
     * arguments builds a new Bundle keyed "title" and "url".
     */
    private data class MainToAboutFragment(val title: String, val url: String) : NavDirections {
        override val actionId: Int = R.id.mainToAboutFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("title", title)
            result.putString("url", url)
            return result
        }
    }

    companion object {
        fun mainToAboutFragment(title: String, url: String): NavDirections {
            return MainToAboutFragment(title, url)
        }

        fun mainToMainSupportMenuFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.mainToMainSupportMenuFragment)

        fun actionNavigateDiscoveryToSupport(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigate_discovery_to_support)

        fun actionNavigateDiscoveryToStep1(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigate_discovery_to_step1)
    }
}
