/*
 * Declares the connection contract: connect returns LiveData that carries either the connected
 * Device or a BluetoothStatus failure, while observeConnectedDevice streams the current device as
 * a Resource to a lifecycle-bound observer.
 */
package com.mitedex.fivesupdater.repository.connection

import android.content.Context

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.mitedex.fivesupdater.repository.Resource
import com.mitedex.fivesupdater.repository.Result
import com.qualcomm.qti.gaiaclient.core.bluetooth.data.BluetoothStatus

interface ConnectionRepository {

    fun connect(context: Context?, device: Device?): LiveData<Result<Device, BluetoothStatus>>
    fun disconnect(context: Context?)
    fun observeConnectedDevice(owner: LifecycleOwner, observer: Observer<Resource<Device, BluetoothStatus>?>)
    fun reconnect(context: Context?)
}
