/*
 * Navigation actions from the progress screen to device discovery, to update complete and to
 * support. Each factory wraps one action id in directions that carry no arguments, so callers have
 * nothing to pass along.
 */
package com.mitedex.fivesupdater.ui.upgrade

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mitedex.fivesupdater.R

/**
 * The private constructor leaves the companion factories as the only way to get directions.
 */
class UpgradeProgressFragmentDirections private constructor() {
  companion object {
    fun actionNavigateProgressToDevicediscovery(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigate_progress_to_devicediscovery)

    fun actionNavigateProgressToUpdateComplete(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigate_progress_to_updateComplete)

    fun actionProgressToSupport(): NavDirections =
        ActionOnlyNavDirections(R.id.action_progress_to_support)
  }
}
