/*
 * Holds no state and can't be constructed. Each companion function wraps one navigation action id
 * in an ActionOnlyNavDirections with no arguments, for passing to NavController.navigate.
 */
package com.mitedex.connect.ui.mainhelpmenu

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.mitedex.fivesupdater.R

class MainSupportMenuFragmentDirections private constructor() {
    companion object {
        fun actionNavigateStep1ToStep2(): NavDirections =
                ActionOnlyNavDirections(R.id.action_navigate_step1_to_step2)

        fun actionNavigateStepOneToSupport(): NavDirections =
                ActionOnlyNavDirections(R.id.action_navigate_stepOne_to_support)

        fun actionNavigateProgressToDevicediscovery(): NavDirections =
                ActionOnlyNavDirections(R.id.action_navigate_progress_to_devicediscovery)

    }
}
