/*
 * Lists nearby Bluetooth devices, connects to the one the user taps, then reads that device's
 * information over BLE to decide whether to open the first update step or report that the firmware
 * is current. onCreate obtains the view model, onCreateView inflates the binding and subscribes to
 * the view model's data, and onResume rewires the drawer and back handling and rescans. A tap
 * stores the address in MainActivity.macAddress, which both BLE reads later use. A navigation
 * event from the view model starts getBleInfo, whose failure falls back once to readDeviceInfo.
 * The binding is only valid between onCreateView and onDestroyView.
 */
package com.mitedex.fivesupdater.ui.discovery

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitedex.fivesupdater.R
import com.mitedex.fivesupdater.ble.BleInformation
import com.mitedex.fivesupdater.ble.MitedexDeviceInformation
import com.mitedex.fivesupdater.ble.OnDeviceInfoListener
import com.mitedex.fivesupdater.ble.SemVer
import com.mitedex.fivesupdater.databinding.FragmentDiscoveryBinding
import com.mitedex.fivesupdater.repository.connection.Device
import com.mitedex.fivesupdater.repository.discovery.FoundDevice
import com.mitedex.fivesupdater.ui.MainActivity
import com.mitedex.fivesupdater.ui.discovery.viewdata.DeviceViewData
import com.mitedex.fivesupdater.ui.discovery.viewdata.EmptyListMessage
import com.mitedex.fivesupdater.ui.discovery.viewdata.ItemViewData
import com.mitedex.fivesupdater.ui.events.NavigationEvent
import com.mitedex.fivesupdater.ui.events.NavigationEventType
import com.mitedex.fivesupdater.ui.views.DrawerMenu
import com.mitedex.fivesupdater.utils.AppConstants
import com.mitedex.fivesupdater.utils.GeneralUtils
import com.qualcomm.qti.gaiaclient.core.bluetooth.data.DeviceType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeviceDiscoveryFragment : Hilt_DeviceDiscoveryFragment(),
    DiscoveryDevicesAdapter.DeviceClickCallback,
    DiscoveryAdapter.DeviceClickCallback,
    DrawerMenu.MenuItemClickListener {

    /**
     * Non-null only while the view exists; listeners and BLE callbacks that may outlive the view
     * reach it through safe calls.
     */
    private var mBinding: FragmentDiscoveryBinding? = null

    /**
     * Scoped to this fragment through ViewModelProvider(this), so it outlives view recreation; it
     * is created in onCreate before onCreateView dereferences it with !!.
     */
    var mViewModel: DiscoveryViewModel? = null
    /**
     * Holds the one dialog from showDialog, so opening a new dialog first dismisses the previous
     * one.
     */
    private var mDialog: AlertDialog? = null
    /**
     * Shared by getBleInfo and readDeviceInfo; each result handler closes its connection before
     * the next read may open one.
     */
    val bleInformation = BleInformation()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProvider(this).get(DiscoveryViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentDiscoveryBinding.inflate(inflater, container, false)
        val listAdapter = DiscoveryAdapter(this)
        mBinding!!.devicesList.adapter = listAdapter
        // Pull-to-refresh asks the view model to rescan; the spinner is turned off again through
        // observeIsRefreshingState.
        mBinding!!.swipeRefreshLayout.setOnRefreshListener {
            refreshList()
        }

        // Observers use viewLifecycleOwner, so they stop at onDestroyView and are registered again
        // each time the view is recreated.
        subscribeUI(listAdapter)
        return mBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Sends a page-view telemetry event every time the activity is (re)created with this
        // fragment.
        GeneralUtils().sendTelemetry("Page View:  Choose Device")

        mBinding?.btnContactSupport?.setOnClickListener {
            GeneralUtils().sendTelemetry("Contact Support Tapped")
            navigateToSupport()
        }

        mBinding?.btnHowToPair?.setOnClickListener {
            val currentActivity = requireActivity()
            // The pairing guide is added on top of the activity's content view by a fragment
            // transaction, outside the navigation graph; addToBackStack lets Back remove it.
            currentActivity.supportFragmentManager?.beginTransaction()?.let {
                val howToPairFragment = HowToPairFragment()
                it.add(android.R.id.content, howToPairFragment)
                it.addToBackStack(null)
                it.commit()
            }
        }

        mBinding?.devicesList?.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = mBinding?.devicesList?.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // The swipe hint shows only while the first row is at the top, for example
                // position 0 shows it and position 2 hides it; an empty list reports -1 and also
                // shows it.
                if (firstVisibleItemPosition > 0) {
                    mBinding?.tvSwipe?.visibility = View.GONE
                } else {
                    mBinding?.tvSwipe?.visibility = View.VISIBLE
                }
            }

        })
        // INVISIBLE rather than GONE keeps the back icon's space so the toolbar layout does not
        // shift.
        mBinding?.toolbar?.ivBack?.visibility = View.INVISIBLE
        mBinding?.toolbar?.ivFives?.setOnClickListener {
            mBinding?.drawer?.openDrawer(Gravity.START)
        }
        mBinding?.toolbar?.tvTitle?.text = getString(R.string.welcome_to_the_fives_updater)
    }



    /**
     * Runs on every resume, so returning from the system Bluetooth settings triggers a fresh scan.
     */
    override fun onResume() {
        super.onResume()
        mBinding?.drawerMenu?.setOnMenuItemClickListener(this)
        // Tied to this fragment's lifecycle, so the callback only intercepts Back while the
        // fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this, mBackPressedCallback)
        refreshList()
    }

    /**
     * Back on this screen finishes the whole activity instead of popping the navigation stack.
     */
    private val mBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            requireActivity().finish()
        }
    }

    private fun subscribeUI(adapter: DiscoveryAdapter) {
        val lifecycleOwner = viewLifecycleOwner
        mViewModel!!.observe(lifecycleOwner)

        mViewModel!!.observeDevices(lifecycleOwner, { updateList(adapter, it) })
        mViewModel!!.observeIsRefreshingState(lifecycleOwner, { updateRefreshingState(it) })
        mViewModel!!.observeMessage(lifecycleOwner) { updateMessage(it) }

        mViewModel!!.setObservers(
            lifecycleOwner,
            { updateData(it) },
            { onEvent(it) }
        )

        // Starts the event at DEFAULT so onEvent ignores it until the view model posts a real
        // navigation event.
        mViewModel!!.setDefaultEvent()
    }

    private fun updateMessage(message: EmptyListMessage) {
        mBinding?.message = message
    }

    private fun updateRefreshingState(isRefreshing: Boolean?) {
        mBinding?.swipeRefreshLayout?.isRefreshing = isRefreshing ?: false
    }

    private fun updateList(
        adapter: DiscoveryAdapter,
        list: List<ItemViewData>
    ) {
        // With zero or one row there is nothing to scroll, so the swipe hint is hidden.
        if (list.size <= 1) mBinding?.tvSwipe?.visibility = View.GONE
        adapter.submitList(list)
        // Redraws every row after the new list is submitted.
        adapter.notifyDataSetChanged()
    }

    private fun goToNavigationConnection(deviceData: FoundDevice) {
        // Only CONNECTED devices are connected directly; any other type sends the user to the
        // system Bluetooth settings to pair, and onResume rescans on return.
        if (deviceData.type == DeviceType.CONNECTED) {
            initConnection(Device(deviceData))
        } else {
            startActivityForResult(Intent(Settings.ACTION_BLUETOOTH_SETTINGS), 1)
        }
    }

    private fun navigateToSupport() {
        val action =
            DeviceDiscoveryFragmentDirections.actionNavigateDiscoveryToSupport()
        findNavController().navigate(action)
    }

    private fun refreshList() = mViewModel!!.refreshDevices()

    /**
     * A null argument throws at the !! here; the address is stored globally because the BLE reads
     * take it from MainActivity.macAddress.
     */
    override fun onClick(deviceData: DeviceViewData?) {
        deviceData!!.device.let {
            MainActivity.macAddress = it.bluetoothAddress
            goToNavigationConnection(it)
        }

    }

    /**
     * Receives connection data from the view model but only logs it; navigation is driven by
     * onEvent instead.
     */
    private fun updateData(data: ConnectionViewData) {
        Log.d("TTAAGG", "updateData")

    }

    private fun onEvent(event: NavigationEvent) {
        // The event is reset to DEFAULT before reading so the same event delivered again does not
        // start a second read.
        if (event.type != NavigationEventType.DEFAULT) {
            mViewModel?.setDefaultEvent()
            getBleInfo(event)
        }
    }

    /**
     * First attempt to read the device information after a connection event; an error closes the
     * connection and retries once through readDeviceInfo.
     */
    private fun getBleInfo(event: NavigationEvent) {
        try {
            bleInformation.getDeviceInfo(
                requireContext(),
                MainActivity.macAddress,
                object : OnDeviceInfoListener {
                    override fun onError(error: String) {
                        // The listener may be called off the main thread, so results are handled
                        // on the UI thread. If the fragment is detached by then, activity is null
                        // and the result is dropped.
                        activity?.runOnUiThread {
                            (activity as? MainActivity ?: return@runOnUiThread).dismissProgressDialog()
                            // Runs only when the activity is a MainActivity, because the line
                            // above returns from the lambda otherwise, skipping the close and the
                            // retry.
                            bleInformation.closeConnection()
                            Log.d("####getBleInfo", error)
                            // Try reading once more; a second failure shows an error dialog
                            readDeviceInfo(event)
                        }

                    }

                    override fun deviceInfo(info: MitedexDeviceInformation) {
                        activity?.runOnUiThread {
                            bleInformation.closeConnection()
                            Log.d("TTAAGG", "Data->$info")
                            AppConstants.FIVES_PRODUCT_ID = "${info.modelNumber}"
                            (activity as? MainActivity ?: return@runOnUiThread).dismissProgressDialog()
                            // An older firmware leads to update step one, but only for a
                            // NAVIGATE_TO_STEP_ONE event; other event types do nothing, and a
                            // firmware not older than SemVer.LATEST_FIRMWARE gets the up-to-date
                            // dialog.
                            if (info.firmwareVersion < SemVer.LATEST_FIRMWARE) {
                                if (event.type == NavigationEventType.NAVIGATE_TO_STEP_ONE) {
                                    mViewModel?.setDefaultEvent()
                                    val direction =
                                        DeviceDiscoveryFragmentDirections.actionNavigateDiscoveryToStep1()
                                    findNavController().navigate(direction)
                                }
                            } else {
                                this@DeviceDiscoveryFragment.showDialog(
                                    getString(R.string.upgrade_info),
                                    getString(R.string.upgrade_status_desc)
                                )

                            }
                        }

                    }
                })
        } catch (e: Exception) {
        }
    }

    /**
     * Shows a progress dialog that the BLE result handlers dismiss; the cast assumes the host is
     * MainActivity.
     */
    private fun initConnection(device: Device) {
        (activity as MainActivity).showProgressDialog(R.string.connecting)
        mViewModel?.connect(viewLifecycleOwner, device)
    }

    private fun dismissDialog() {
        mDialog?.dismiss()
    }

    /**
     * Public so the BLE listener objects can call it through this@DeviceDiscoveryFragment.
     */
    fun showDialog(errorTitle: String, errorMsg: String) {
        dismissDialog()
        val dialogBuilder = AlertDialog.Builder(requireContext())
        // Not cancelable, so the user must press OK; both the button and the dismiss listener go
        // through dismissDialog.
        dialogBuilder.setMessage(errorMsg)
            .setTitle(errorTitle)
            .setCancelable(false)
            .setPositiveButton(getString(R.string.fail_ok)) { _, _ ->
                dismissDialog()
            }.setOnDismissListener {
                dismissDialog()
            }

        mDialog = dialogBuilder.create()
        mDialog?.show()
    }


    override fun menuItemClicked(item: DrawerMenu.Item) {
        // The drawer closes before any navigation; ABOUT passes two empty strings and every other
        // item is ignored.
        mBinding?.drawer?.closeDrawer(Gravity.START)
        when (item) {
            DrawerMenu.Item.ABOUT -> {
                val direction = DeviceDiscoveryFragmentDirections.mainToAboutFragment("", "")
                findNavController().navigate(direction)
            }
            DrawerMenu.Item.SUPPORT -> {
                val direction = DeviceDiscoveryFragmentDirections.mainToMainSupportMenuFragment()
                findNavController().navigate(direction)
            }
            else -> {}
        }

    }

    /**
     * Second and last read for an event: success is handled as in getBleInfo, but an error shows a
     * dialog instead of retrying, so each event makes at most two reads.
     */
    fun readDeviceInfo(event: NavigationEvent){
        try {
            Log.d("####readDeviceInfo", "readDeviceInfo")
            bleInformation.getDeviceInfo(
                requireContext(),
                MainActivity.macAddress,
                object : OnDeviceInfoListener {
                    override fun onError(error: String) {
                        activity?.runOnUiThread {
                            (activity as? MainActivity ?: return@runOnUiThread).dismissProgressDialog()
                            // Like getBleInfo's handler, this close and the dialog are skipped
                            // when the activity is not a MainActivity.
                            bleInformation.closeConnection()
                            this@DeviceDiscoveryFragment.showDialog(
                                getString(R.string.device_info),
                                getString(R.string.failed_msg_on_read_characteristics)
                            )
                        }

                    }

                    override fun deviceInfo(info: MitedexDeviceInformation) {
                        activity?.runOnUiThread {
                            bleInformation.closeConnection()
                            Log.d("TTAAGG", "Data->$info")
                            AppConstants.FIVES_PRODUCT_ID = "${info.modelNumber}"
                            (activity as? MainActivity ?: return@runOnUiThread).dismissProgressDialog()
                            // Same version check as in getBleInfo: older firmware opens step one
                            // only for NAVIGATE_TO_STEP_ONE, otherwise the up-to-date dialog is
                            // shown.
                            if (info.firmwareVersion < SemVer.LATEST_FIRMWARE) {
                                if (event.type == NavigationEventType.NAVIGATE_TO_STEP_ONE) {
                                    mViewModel?.setDefaultEvent()
                                    val direction =
                                        DeviceDiscoveryFragmentDirections.actionNavigateDiscoveryToStep1()
                                    findNavController().navigate(direction)
                                }
                            } else {
                                this@DeviceDiscoveryFragment.showDialog(
                                    getString(R.string.upgrade_info),
                                    getString(R.string.upgrade_status_desc)
                                )

                            }
                        }

                    }
                })
        } catch (e: Exception) {
        }
    }

}
