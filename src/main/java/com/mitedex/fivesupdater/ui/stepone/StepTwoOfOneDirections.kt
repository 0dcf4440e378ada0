/*
 * Creates the NavDirections for leaving the StepTwoOfOne screen. Four factories return
 * argument-free ActionOnlyNavDirections for StepTwo, device discovery and the support menu. The
 * about factory returns a private data class carrying a title and url. The constructor is private,
 * so the companion's functions are the only way to obtain these objects.
 */
package com.mitedex.fivesupdater.ui.stepone

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mitedex.fivesupdater.R

class StepTwoOfOneDirections private constructor() {
  private data class MainToAboutFragment(
    val title: String,
    val url: String
  ) : NavDirections {
    override val actionId: Int = R.id.mainToAboutFragment

    /**
     * A fresh Bundle is built on each access, with the values under the keys "title" and "url".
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
    fun actionNavigateStepTwoOfOneToStepTwo(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigate_stepTwoOfOne_to_stepTwo)

    fun actionNavigateProgressToDevicediscovery(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigate_progress_to_devicediscovery)

    fun mainToAboutFragment(title: String, url: String): NavDirections =
        MainToAboutFragment(title, url)

    fun mainToMainSupportMenuFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.mainToMainSupportMenuFragment)
  }
}
