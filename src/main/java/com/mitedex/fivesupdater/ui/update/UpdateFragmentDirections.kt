/*
 * Builds the NavDirections for actions leaving the update screen. Each one only wraps a navigation
 * action id and carries no arguments.
 */
package com.mitedex.fivesupdater.ui.update

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mitedex.fivesupdater.R

/**
 * The private constructor leaves only the companion functions as entry points.
 */
class UpdateFragmentDirections private constructor() {
    companion object {
        fun actionNavigateUpdateToUpdateComplete(): NavDirections =
                ActionOnlyNavDirections(R.id.action_navigate_update_to_updateComplete)

        fun actionNavigateUpdateToSupport(): NavDirections =
                ActionOnlyNavDirections(R.id.action_navigate_update_to_support)

        fun actionNavigateProgressToDevicediscovery(): NavDirections =
                ActionOnlyNavDirections(R.id.action_navigate_progress_to_devicediscovery)
    }
}
