/*
 * Builds the upgrade's progress screen from its superclass. It supplies the screen's title and
 * text, a view model for the given fragment and a navigation handler that does nothing. It also
 * runs data binding as soon as the view exists; the values on screen come from
 * UpgradeProgressViewModel.
 */
package com.mitedex.fivesupdater.ui.upgrade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.mitedex.fivesupdater.R
import com.mitedex.fivesupdater.databinding.FragmentProgressBinding
import com.mitedex.fivesupdater.ui.events.NavigationEvent
import com.mitedex.fivesupdater.ui.progress.ProgressFragmentViewData
import dagger.hilt.android.AndroidEntryPoint

/**
 * The progress screen of a firmware upgrade, started by step two.
 */
@AndroidEntryPoint
class UpgradeProgressFragment : Hilt_UpgradeProgressFragment() {

    /**
     * The first binding pass runs here, before any update arrives: run at the next frame, it would
     * overwrite the texts of a failure that arrived first (an upgrade can fail at once).
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        super.onCreateView(inflater, container, savedInstanceState)?.also {
            // getBinding returns null when the view was inflated without data binding, and then
            // this early pass is skipped.
            DataBindingUtil.getBinding<FragmentProgressBinding>(it)?.executePendingBindings()
        }

    /**
     * ViewModelProvider(fragment) keys the instance to that fragment's store, so repeated calls
     * return the same view model, and it survives configuration changes.
     */
    override fun initViewModel(fragment: Fragment): UpgradeProgressViewModel =
        ViewModelProvider(fragment).get(UpgradeProgressViewModel::class.java)

    /**
     * The upgrade view model raises no navigation events: the screen's buttons navigate.
     */
    override fun onEvent(event: NavigationEvent) {}

    /**
     * Fragment.getString needs an attached context and throws without one, so this only works
     * while the fragment is attached.
     */
    override fun getProgressFragmentViewData() = ProgressFragmentViewData(
        getString(R.string.upgrade_progress_title),
        getString(R.string.upgrade_progress_text)
    )
}
