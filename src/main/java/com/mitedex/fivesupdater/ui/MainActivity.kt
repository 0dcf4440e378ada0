/*
 * Hosts the main screen: it inflates the view binding, gets MainActivityViewModel and subscribes
 * to its navigation visibility, Bluetooth state and snack message streams. A disabled adapter
 * leads to a system request to enable Bluetooth, whether the observer reports it or the query on
 * each resume finds it. Snack messages become Snackbars, anchored above the bottom menu when that
 * menu is shown. showProgressDialog and dismissProgressDialog fade a connection indicator in and
 * out.
 */
package com.mitedex.fivesupdater.ui

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Bundle

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.Snackbar
import com.mitedex.fivesupdater.R
import com.mitedex.fivesupdater.databinding.ActivityMainBinding
import com.mitedex.fivesupdater.ui.common.ActivityIndicator
import com.mitedex.fivesupdater.ui.common.SnackMessage
import com.mitedex.fivesupdater.utils.ACTIONS
import com.mitedex.fivesupdater.utils.FadeAnimationGroup

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private lateinit var connectionIndicatorAnimGroup: FadeAnimationGroup
    private lateinit var connectionIndicator: ActivityIndicator
    private lateinit var mViewModel: MainActivityViewModel
    private lateinit var mBinding: ActivityMainBinding

    companion object{
        @JvmStatic
        var macAddress:String = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mViewModel = ViewModelProvider(this).get(MainActivityViewModel::class.java)
        subscribeUI()
        // Looked up after subscribeUI has run. showProgressDialog and dismissProgressDialog need
        // onCreate to have finished, or the lateinit fields throw.
        connectionIndicator = findViewById(R.id.activity_indicator_connection)
        connectionIndicatorAnimGroup = FadeAnimationGroup(
            mBinding.clMain,
            viewIds = listOf(R.id.activity_indicator_connection)
        )
    }

    override fun onResume() {
        super.onResume()
        // Rechecks on every resume, not only when the observed state changes.
        onBluetoothStateChanged(mViewModel.bluetoothState)
    }

    private fun subscribeUI() {
        // The non-null assertion relies on the ViewModel starting this value at View.GONE.
        mViewModel.observeNavigationVisibility(this, { visibility: Int? ->
            updateBottomMenuVisibility(visibility!!)
        })
        mViewModel.observeBluetoothState(this, { state: Boolean? ->
            onBluetoothStateChanged(state)
        })
        mViewModel.observeSnackMessage(this, { message: SnackMessage? ->
            onSnackMessage(message)
        })
    }

    private fun updateBottomMenuVisibility(visibility: Int) {
        mBinding.navView.visibility = visibility
    }

    private fun onBluetoothStateChanged(isEnabled: Boolean?) {
        // Null means the state is not known yet, so nothing is requested.
        if (isEnabled == null) return
        if (!isEnabled) {
            startActivityForResult(
                Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
                ACTIONS.REQUEST_ENABLE_BLUETOOTH
            )
        }
    }

    private fun onSnackMessage(snackMessage: SnackMessage?) {
        if (snackMessage == null) return
        val snackbar = Snackbar.make(
            mBinding.root, snackMessage.message,
            snackMessage.length
        )
        // Anchoring keeps the Snackbar above the bottom menu instead of covering it.
        if (mViewModel.isNavigationVisible) {
            snackbar.anchorView = mBinding.navView
        }
        if (snackMessage.hasAction()) {
            snackbar.setAction(
                snackMessage.action,
                snackMessage.clickListener
            ).setActionTextColor(getColor(R.color.colorAccent))
        }
        snackbar.show()
    }

    fun showProgressDialog(@StringRes message: Int) {
        // The title is set before the fade-in, so the indicator never appears with a stale title.
        connectionIndicator.setTitle(getString(message))
        connectionIndicatorAnimGroup.isVisible = true
    }

    fun dismissProgressDialog() {
        connectionIndicatorAnimGroup.isVisible = false
    }
}
