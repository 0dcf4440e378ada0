/*
 * Builds NavDirections for navigation out of the About screen. Three factory methods wrap a bare
 * action id in ActionOnlyNavDirections. actionForUrlScreenFragment returns a private data class
 * whose bundle uses the same "title" and "url" keys that AboutFragmentArgs.fromBundle reads.
 */
package com.mitedex.fivesupdater.ui.about

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mitedex.fivesupdater.R

/**
 * The private constructor leaves the companion factory methods as the only way to use this class.
 */
class AboutFragmentDirections private constructor() {
  private data class ActionForUrlScreenFragment(val title: String, val url: String) : NavDirections {
    override val actionId: Int = R.id.actionForUrlScreenFragment

    /**
     * The getter builds a new Bundle on each access.
     */
    override val arguments: Bundle get() {
      val bundle = Bundle()
              bundle.putString("title", this.title)
                      bundle.putString("url", this.url)
          return bundle
    }
  }

  companion object {
    fun actionNavigateStep1ToStep2(): NavDirections = ActionOnlyNavDirections(R.id.action_navigate_step1_to_step2)

    fun actionNavigateStepOneToSupport(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigate_stepOne_to_support)

    fun actionNavigateProgressToDevicediscovery(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigate_progress_to_devicediscovery)

    fun actionForUrlScreenFragment(title: String, url: String): NavDirections =
            ActionForUrlScreenFragment(title, url)
  }
}
