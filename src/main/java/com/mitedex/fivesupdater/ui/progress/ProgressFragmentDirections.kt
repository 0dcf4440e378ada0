/*
 * Builds the navigation actions for the progress screen. Two of them are action-only directions
 * that carry no arguments. mainToAboutFragment wraps its title and url in a private data class,
 * which turns them into a Bundle under the keys "title" and "url".
 */
package com.mitedex.fivesupdater.ui.progress

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.mitedex.fivesupdater.R

class ProgressFragmentDirections private constructor() {
  private data class MainToAboutFragment(
    val title: String,
    val url: String
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.mainToAboutFragment

    /**
     * A new Bundle is built on every read, so a caller that changes the returned Bundle does not
     * alter the stored title and url.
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
    fun actionNavigateProgressToDevicediscovery(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigate_progress_to_devicediscovery)

    fun mainToAboutFragment(title: String, url: String): NavDirections =
        MainToAboutFragment(title, url)

    fun mainToMainSupportMenuFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.mainToMainSupportMenuFragment)
  }
}
