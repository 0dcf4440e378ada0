/*
 * Holds the main screen's UI state: navigation visibility, icon bar visibility, style and snack
 * messages live in LiveData here, while Bluetooth state is passed through from SystemRepository.
 * Registering a snack message observer also subscribes to discovery results for every DeviceType.
 * Failure reasons from those results become indefinite Snackbar messages, and NO_LOCATION adds a
 * shortcut to the location settings.
 */
package com.mitedex.fivesupdater.ui

import android.app.Application
import android.content.Intent
import android.provider.Settings
import android.view.View

import androidx.annotation.IntDef
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.google.android.material.snackbar.Snackbar
import com.mitedex.fivesupdater.repository.Result
import com.mitedex.fivesupdater.repository.ResultStatus
import com.mitedex.fivesupdater.repository.connection.DevicesReason
import com.mitedex.fivesupdater.repository.discovery.DiscoveryRepository
import com.mitedex.fivesupdater.repository.discovery.FoundDevice
import com.mitedex.fivesupdater.repository.system.SystemRepository
import com.mitedex.fivesupdater.ui.common.SnackMessage
import com.qualcomm.qti.gaiaclient.core.bluetooth.data.DeviceType
import com.qualcomm.qti.gaiaclient.core.utils.LocationUtils

class MainActivityViewModel(
    application: Application,
    private val discoveryRepository: DiscoveryRepository,
    private val systemRepository: SystemRepository
) : AndroidViewModel(application) {

    private val mNavigationVisibility = MutableLiveData<Int>()
    private val mIconBarVisibility = MutableLiveData<Boolean>()
    private val mSnackMessage = MutableLiveData<SnackMessage?>()
    private val mStyle = MutableLiveData<Int?>()

    init {
        // Starts hidden, so observers get a non-null value at once and isNavigationVisible reads
        // false until VISIBLE is posted.
        mNavigationVisibility.value = View.GONE
    }

    fun updateNavigationVisibility(@Visibility visibility: Int) {
        // postValue can be called from any thread, but the value reaches observers later on the
        // main thread, so isNavigationVisible may still read the old value right after this call.
        mNavigationVisibility.postValue(visibility)
    }

    fun updateIconBarVisibility(visibility: Boolean) {
        mIconBarVisibility.postValue(visibility)
    }

    fun updateStyle(style: Int) {
        // Unlike the other setters, this assigns directly and so must be called on the main
        // thread.
        mStyle.value = style
    }

    fun observeNavigationVisibility(owner: LifecycleOwner, observer: Observer<Int?>) {
        mNavigationVisibility.observe(owner, observer)
    }

    fun observeIconBarVisibility(owner: LifecycleOwner, observer: Observer<Boolean?>) {
        mIconBarVisibility.observe(owner, observer)
    }

    fun observeBluetoothState(owner: LifecycleOwner, observer: Observer<Boolean?>) {
        systemRepository.observeBluetoothState(owner, observer)
    }

    fun observeSnackMessage(owner: LifecycleOwner, observer: Observer<SnackMessage?>) {
        mSnackMessage.observe(owner, observer)
        // The discovery observers share the snack message owner and stop with it; each call
        // registers a new set.
        for (type in DeviceType.getValues()) {
            discoveryRepository.observeDevices(
                type,
                owner,
                object : Observer<Result<List<FoundDevice>?, DevicesReason?>?> {
                        override fun onChanged(devicesResult: Result<List<FoundDevice>?, DevicesReason?>?) {
                            // Only a FAIL result yields a reason. Success, other statuses and null
                            // all pass null, which onDiscoveryUpdate ignores.
                            val reason =
                                if (devicesResult == null) null else if (devicesResult.status == ResultStatus.FAIL) devicesResult.reason else null
                            onDiscoveryUpdate(reason)
                        }
                    })
        }


    }

    fun observeStyle(owner: LifecycleOwner, observer: Observer<Int?>) {
        mStyle.observe(owner, observer)
    }

    private fun onDiscoveryUpdate(reason: DevicesReason?) {
        if (reason == null) return
        // NO_BLUETOOTH and NO_PERMISSIONS raise no snackbar, and a messageID of -1 means the
        // reason has no text to show.
        if (reason != DevicesReason.NO_BLUETOOTH && reason != DevicesReason.NO_PERMISSIONS && reason.messageID != -1) {
            val message = getApplication<Application>().getString(reason.messageID)
            val actionID = reason.actionID
            var listener: View.OnClickListener? = null
            // Only NO_LOCATION gets a click listener; other reasons show actionID with a null
            // listener.
            if (reason === DevicesReason.NO_LOCATION) {
                listener = View.OnClickListener {
                    goToLocationSettings()
                }
            }
            // LENGTH_INDEFINITE keeps the message up until it is dismissed or replaced.
            mSnackMessage.value =
                SnackMessage(message, Snackbar.LENGTH_INDEFINITE, actionID, listener)
        }
    }

    val isNavigationVisible: Boolean
        get() = mNavigationVisibility.value != null && mNavigationVisibility.value == View.VISIBLE

    private fun goToLocationSettings() {
        val context = getApplication<Application>().applicationContext
        // Does nothing when location is already on.
        if (!LocationUtils.isLocationEnabled(context)) {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            // Needed because the activity is started from the application context, which has no
            // task of its own.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            getApplication<Application>().startActivity(intent)
        }
    }

    /**
     * Queried directly rather than through LiveData, so callers get the state even when nothing
     * was emitted. Null while the state is not known yet.
     */
    val bluetoothState: Boolean? get() =  systemRepository.isBluetoothEnabled()

    /**
     * Lets lint restrict the argument of updateNavigationVisibility to the three View visibility
     * constants.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(View.VISIBLE, View.INVISIBLE, View.GONE)
    private annotation class Visibility

}
