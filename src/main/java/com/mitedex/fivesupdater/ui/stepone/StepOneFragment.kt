/*
 * Drives the first step screen. It observes connection changes and the device from
 * StepOneViewModel, copies the connection state into AppConstants, and uses that value to decide
 * where the ready button leads. When the device is not connected, the ready button opens device
 * discovery; when it is connected, the button goes to step two. Both the toolbar back icon and
 * system Back disconnect through the view model before navigating up, and a drawer menu offers
 * About and Support.
 */
package com.mitedex.fivesupdater.ui.stepone

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.mitedex.fivesupdater.R
import com.mitedex.fivesupdater.databinding.FragmentStepOneBinding
import com.mitedex.fivesupdater.ui.steptwo.StepTwoFragmentDirections
import com.mitedex.fivesupdater.ui.views.DrawerMenu
import com.mitedex.fivesupdater.utils.AppConstants
import com.mitedex.fivesupdater.utils.GeneralUtils
import com.qualcomm.qti.gaiaclient.core.bluetooth.data.ConnectionState

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StepOneFragment : Hilt_StepOneFragment(), DrawerMenu.MenuItemClickListener {

    /**
     * This comes from a ViewModelProvider scoped to this fragment, so it is kept across
     * configuration changes. The nullable calls do nothing until it is set.
     */
    private var mViewModel: StepOneViewModel? = null
    private lateinit var mBinding: FragmentStepOneBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentStepOneBinding.inflate(inflater, container, false)

        // The callback is registered with this fragment as lifecycle owner. Back
        // disconnects the device before navigating up, the same as the toolbar back icon.
        requireActivity().onBackPressedDispatcher.addCallback(this, mBackPressedCallback)
        // The view model must exist before subscribeUI, because subscribeUI registers its
        // observers on it.
        mViewModel = ViewModelProvider(this).get(StepOneViewModel::class.java)
        subscribeUI()
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        GeneralUtils().sendTelemetry("Page View: Intro")
        mBinding.btnReady.setOnClickListener {
            // AppConstants.connectionState is written by updateConnectionState. Any state other
            // than CONNECTED sends the user to device discovery first instead of step two.
            if (AppConstants.connectionState != ConnectionState.CONNECTED) {
                val action = StepTwoFragmentDirections.actionNavigateProgressToDevicediscovery()
                findNavController().navigate(action)
            } else {
                navigateToStep2()
            }
        }
        mBinding.btnContactSupport.setOnClickListener {
            GeneralUtils().sendTelemetry("Contact Support Tapped")
            navigateToSupport()
        }
        mBinding.toolbar.ivBack.setOnClickListener {
            mViewModel?.disconnect()
            findNavController().navigateUp()
        }
        mBinding.toolbar.tvTitle.text = getString(R.string.app_title)
        mBinding.toolbar.ivFives.setOnClickListener {
            mBinding.drawer.openDrawer(Gravity.START)
        }
    }

    override fun onResume() {
        super.onResume()
        // The listener is reattached on every resume. menuItemClicked closes the drawer before
        // navigating, whichever item was chosen.
        mBinding.drawerMenu.setOnMenuItemClickListener(this)
    }

    private val mBackPressedCallback : OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                mViewModel?.disconnect()
                findNavController().navigateUp()
            }
        }


    private fun subscribeUI() {
        mViewModel?.observeConnectionChanges(viewLifecycleOwner, { connectionState ->
            updateConnectionState(connectionState)
        })
        // Only the device name is shown, and each new device value replaces the label text.
        mViewModel?.mDevice?.observe(viewLifecycleOwner, { device ->
            mBinding.tvDeviceName.text = device.name
        })
    }

    private fun updateConnectionState(connectionState: ConnectionState) {
        // The state is stored on every change so that the ready button's check in
        // onActivityCreated sees the latest connection state when it is tapped.
        AppConstants.connectionState = connectionState
        if (connectionState == ConnectionState.CONNECTED) {
        } else if (connectionState == ConnectionState.DISCONNECTED) {
        }
    }

    private fun navigateToStep2() {
        val action = StepOneFragmentDirections.actionNavigateStep1ToStep2()
        findNavController().navigate(action)
    }

    private fun navigateToSupport() {
        val action = StepOneFragmentDirections.actionNavigateStepOneToSupport()
        findNavController().navigate(action)
    }

    override fun menuItemClicked(item: DrawerMenu.Item) {
        mBinding.drawer.closeDrawer(Gravity.START)
        // ABOUT navigates with mainToAboutFragment, which passes its two string arguments. SUPPORT
        // navigates with mainToMainSupportMenuFragment, which takes none.
        when (item) {
            DrawerMenu.Item.ABOUT -> {
                val action = StepOneFragmentDirections.mainToAboutFragment("","")
                findNavController().navigate(action)
            }

            DrawerMenu.Item.SUPPORT -> {
                val action = StepOneFragmentDirections.mainToMainSupportMenuFragment()
                findNavController().navigate(action)
            }
        }
    }
}
