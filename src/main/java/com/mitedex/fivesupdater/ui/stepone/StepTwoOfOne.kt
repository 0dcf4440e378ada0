/*
 * Watches the connection state from the activity-scoped StepOneViewModel and copies each update
 * into the shared AppConstants.connectionState. The Ready button reads that field at click time to
 * pick the next destination. A system back press disconnects through the view model before
 * navigating up, while the toolbar arrow only navigates up. onCreateView must run before the later
 * callbacks, since it sets up mBinding and mViewModel, which they use.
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
import com.mitedex.fivesupdater.databinding.FragmentStepTwoOfOneBinding
import com.mitedex.fivesupdater.ui.views.DrawerMenu
import com.mitedex.fivesupdater.utils.AppConstants
import com.mitedex.fivesupdater.utils.GeneralUtils
import com.qualcomm.qti.gaiaclient.core.bluetooth.data.ConnectionState

/**
 * Intermediate screen for USB update.
 * Proceeds to StepTwo, or to device discovery when no device is connected.
 */
class StepTwoOfOne : Fragment(), DrawerMenu.MenuItemClickListener {

    private lateinit var mBinding: FragmentStepTwoOfOneBinding
    private var mViewModel: StepOneViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentStepTwoOfOneBinding.inflate(inflater, container, false)

        // Tying the callback to this fragment's lifecycle means it only handles back presses while
        // the fragment is at least started, and it is removed once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            mBackPressedCallback
        )
        // This screen has no Hilt base of its own; the activity's factory builds the view model.
        mViewModel = ViewModelProvider(requireActivity()).get(StepOneViewModel::class.java)
        subscribeUI()
        return mBinding.root
    }

    private fun subscribeUI() {
        // The observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed
        // and resume for a newly created view.
        mViewModel?.let { viewModel ->
            viewModel.observeConnectionChanges(viewLifecycleOwner) { state ->
                updateConnectionState(state)
            }
        }
    }

    private fun updateConnectionState(state: ConnectionState) {
        // The Ready button checks this shared field, not the view model, so its choice follows
        // whatever state was last written here.
        AppConstants.connectionState = state

        when (state) {
            ConnectionState.CONNECTED -> {
                // Connection state updated via AppConstants
            }
            ConnectionState.DISCONNECTED -> {
                // Connection state updated via AppConstants
            }
            else -> {
                // Other states (connecting, etc.) - no action needed
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Telemetry is sent each time this callback runs, including when the fragment is
        // recreated.
        GeneralUtils().sendTelemetry("Page View: USB")

        // Set up back button
        this.mBinding.toolbar.ivBack.setOnClickListener {
            this.findNavController().navigateUp()
        }

        // Set up drawer menu
        this.mBinding.toolbar.ivFives.setOnClickListener {
            // The drawer binding is nullable, so the safe call opens nothing when the layout has
            // no drawer.
            mBinding.drawer?.openDrawer(Gravity.START)
        }

        // Ready button - device discovery when not connected, otherwise StepTwo
        this.mBinding.btnReady.setOnClickListener {
            // Every state other than CONNECTED, including intermediate ones such as connecting,
            // leads to device discovery.
            if (AppConstants.connectionState != ConnectionState.CONNECTED) {
                val action = StepTwoOfOneDirections.actionNavigateProgressToDevicediscovery()
                findNavController().navigate(action)
            } else {
                navigateToStepTwoFragment()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The listener is reattached on every resume, so menu clicks reach this fragment whenever
        // it is in front.
        mBinding.drawerMenu?.setOnMenuItemClickListener(this)
    }

    /**
     * As a property initialiser, this runs at construction, so the callback already exists when
     * onCreateView registers it.
     */
    private val mBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Disconnecting comes before navigating up, so leaving through the system back
                // button drops the connection, unlike the toolbar arrow.
                mViewModel?.disconnect()
                findNavController().navigateUp()
            }
        }

    private fun navigateToStepTwoFragment() {
        val action = StepTwoOfOneDirections.actionNavigateStepTwoOfOneToStepTwo()
        findNavController().navigate(action)
    }

    override fun menuItemClicked(item: DrawerMenu.Item) {
        // The drawer closes for every item, including those the when below ignores.
        mBinding.drawer?.closeDrawer(Gravity.START)
        when (item) {
            DrawerMenu.Item.ABOUT -> {
                val action = StepTwoOfOneDirections.mainToAboutFragment("", "")
                findNavController().navigate(action)
            }

            DrawerMenu.Item.SUPPORT -> {
                val action = StepTwoOfOneDirections.mainToMainSupportMenuFragment()
                findNavController().navigate(action)
            }

            else -> {}
        }
    }
}
