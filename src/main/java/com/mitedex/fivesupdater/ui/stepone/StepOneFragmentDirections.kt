/*
 * Builds the NavDirections objects for navigation out of the step-one screen. Four of the five
 * factories wrap a navigation action id in ActionOnlyNavDirections with no arguments. The about
 * action instead returns a private data class that carries a title and url. The private
 * constructor leaves the companion's factories as the only way to get these objects.
 */
package com.mitedex.fivesupdater.ui.stepone

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mitedex.fivesupdater.R

class StepOneFragmentDirections private constructor() {
  private data class MainToAboutFragment(
    val title: String,
    val url: String
  ) : NavDirections {
    override val actionId: Int = R.id.mainToAboutFragment

    /**
     * A new Bundle is built on every read, with the title and url under the keys "title" and
     * "url", so the destination must read them under those same keys.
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
    fun actionNavigateStep1ToStep2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigate_step1_to_step2)

    fun actionNavigateStepOneToSupport(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigate_stepOne_to_support)

    fun actionNavigateProgressToDevicediscovery(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigate_progress_to_devicediscovery)

    fun mainToAboutFragment(title: String, url: String): NavDirections =
        MainToAboutFragment(title, url)

    fun mainToMainSupportMenuFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.mainToMainSupportMenuFragment)
  }
}
