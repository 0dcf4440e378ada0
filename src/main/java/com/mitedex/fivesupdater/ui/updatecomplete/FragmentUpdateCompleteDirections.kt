/*
 * Builds the navigation actions this screen can trigger, each one wrapping a destination action
 * id. Actions that take no arguments use ActionOnlyNavDirections, while the about action also
 * packs a title and url into a Bundle.
 */
package com.mitedex.fivesupdater.ui.updatecomplete

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mitedex.fivesupdater.R

/**
 * Only the companion factories create directions; the class itself is never instantiated.
 */
class FragmentUpdateCompleteDirections private constructor() {
  private data class MainToAboutFragment(
    val title: String,
    val url: String
  ) : NavDirections {
    override val actionId: Int = R.id.mainToAboutFragment

    /**
     * Builds a new Bundle on every read, keyed "title" and "url", which the destination must read
     * under the same keys.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("url", this.url)
        return result
      }
  }

  companion object {
    fun actionNavigateUpdatecompleteToSupport(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigate_updatecomplete_to_support)

    fun actionNavigateProgressToDevicediscovery(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigate_progress_to_devicediscovery)

    fun mainToAboutFragment(title: String, url: String): NavDirections = MainToAboutFragment(title,
        url)

    fun mainToMainSupportMenuFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.mainToMainSupportMenuFragment)
  }
}
