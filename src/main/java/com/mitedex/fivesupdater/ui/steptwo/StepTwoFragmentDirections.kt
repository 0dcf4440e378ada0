/*
 * Builds navigation directions for the step-two flow. Most factories wrap a fixed action id in
 * ActionOnlyNavDirections, which carries no arguments. mainToAboutFragment instead returns a
 * private data class that supplies its title and url as Bundle arguments.
 */
package com.mitedex.fivesupdater.ui.steptwo

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mitedex.fivesupdater.R

class StepTwoFragmentDirections private constructor() {
  companion object {
    fun actionNavigateStepTwoToUpdate(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigate_stepTwo_to_update)

    fun actionNavigateStepTwoToProgress(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigate_step_two_to_progress)

    fun actionNavigateProgressToDevicediscovery(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigate_progress_to_devicediscovery)

    fun mainToAboutFragment(title: String, url: String): NavDirections = MainToAboutFragment(title, url)

    fun mainToMainSupportMenuFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.mainToMainSupportMenuFragment)
  }

  private data class MainToAboutFragment(val title: String, val url: String) : NavDirections {
    override val actionId: Int
      get() = R.id.mainToAboutFragment

    /**
     * Builds a new Bundle on every read, storing title and url under the string keys "title" and
     * "url".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("url", this.url)
        return result
      }
  }
}
