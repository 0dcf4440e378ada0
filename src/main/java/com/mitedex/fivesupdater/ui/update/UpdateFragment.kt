/*
 * Shows the update status screen and sends a page-view telemetry event once its view is set up.
 * The continue button goes to the update-complete screen. The support button first logs a
 * telemetry event and then goes to the support screen. Both routes use generated directions. Back
 * closes the activity instead of walking the nav stack.
 */
package com.mitedex.fivesupdater.ui.update

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.mitedex.fivesupdater.databinding.FragmentUpdateBinding
import com.mitedex.fivesupdater.utils.GeneralUtils

class UpdateFragment : Fragment() {
    private lateinit var mBinding: FragmentUpdateBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.mBinding = FragmentUpdateBinding.inflate(inflater, container, false)
        requireActivity().onBackPressedDispatcher.addCallback(this, mBackPressedCallback)
        return mBinding.root
    }

    /**
     * Finishing the activity means back leaves the whole flow rather than returning to earlier
     * screens in the nav graph.
     */
    private val mBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            requireActivity().finish()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A new GeneralUtils is created for each event sent.
        GeneralUtils().sendTelemetry("Page View: Update Status")

        mBinding.btnContinue.setOnClickListener {
            navigateToUpdateCompleteFragment()
        }

        mBinding.btnContactSupport.setOnClickListener {
            // The event is sent before navigating, so it is logged even though the screen then
            // changes.
            GeneralUtils().sendTelemetry("Contact Support Tapped")
            navigateToSupportFragment()
        }
    }

    private fun navigateToUpdateCompleteFragment() {
        findNavController().navigate(UpdateFragmentDirections.actionNavigateUpdateToUpdateComplete())
    }

    private fun navigateToSupportFragment() {
        findNavController().navigate(UpdateFragmentDirections.actionNavigateUpdateToSupport())
    }
}
