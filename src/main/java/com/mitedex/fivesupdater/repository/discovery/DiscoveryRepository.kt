/*
 * Declares the discovery contract: observeDevices delivers to a lifecycle-bound observer, for one
 * DeviceType, a Result that holds either a FoundDevice list or a DevicesReason; refreshDevices
 * takes a Context.
 */
package com.mitedex.fivesupdater.repository.discovery

import android.content.Context

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.mitedex.fivesupdater.repository.Result
import com.mitedex.fivesupdater.repository.connection.DevicesReason
import com.qualcomm.qti.gaiaclient.core.bluetooth.data.DeviceType

interface DiscoveryRepository {
    fun refreshDevices(context: Context?)
    fun observeDevices(type: DeviceType?, owner: LifecycleOwner, observer: Observer<Result<List<FoundDevice>?, DevicesReason?>?>)
}
