/*
 * Connects to a headset by MAC address, can clear the GATT cache first, then reads the model
 * number and firmware revision in turn and hands the result or an error message to a listener.
 * Both public reads share read(), which keeps the one active subscription in disposable so that a
 * new read or closeConnection can cancel it.
 */
package com.mitedex.fivesupdater.ble

import android.content.Context
import com.polidea.rxandroidble2.RxBleClient
import io.reactivex.Completable
import io.reactivex.disposables.Disposable

/**
 * Reads the headset's device information (model number, firmware revision) over Bluetooth LE.
 * The connection stays open until closeConnection.
 */
class BleInformation {

    private var disposable: Disposable? = null

    fun getDeviceInfo(context: Context, mac: String, listener: OnDeviceInfoListener) {
        read(context, mac, false, listener)
    }

    /** After an update the headset's services may have changed: the GATT cache is cleared first. */
    fun getDeviceInfoAfterUpdate(context: Context, mac: String, listener: OnDeviceInfoListener) {
        read(context, mac, true, listener)
    }

    fun closeConnection() {
        disposable?.dispose()
        disposable = null
    }

    private fun read(context: Context, mac: String, clearCache: Boolean, listener: OnDeviceInfoListener) {
        // Cancels any earlier read, so disposable never holds more than one subscription.
        closeConnection()
        disposable = RxBleClient.create(context).getBleDevice(mac)
            .establishConnection(false)
            .flatMapSingle { connection ->
                val cache = if (clearCache) connection.queue(CustomCache()).ignoreElements()
                else Completable.complete()
                // When clearCache is set, the queued CustomCache must complete before the model
                // read starts; ignoreElements keeps only its completion or error, and an error
                // skips both reads.
                cache.andThen(connection.readCharacteristic(MitedexGATT.Characteristic.ModelNumber))
                    .flatMap { model ->
                        connection.readCharacteristic(MitedexGATT.Characteristic.FirmwareRevision)
                            .map { firmware ->
                                MitedexDeviceInformation(
                                    String(model).trim(),
                                    SemVer.parse(String(firmware))
                                )
                            }
                    }
            }
            .firstOrError()
            .subscribe(
                { info -> listener.deviceInfo(info) },
                { error -> listener.onError(error.message ?: error.toString()) }
            )
    }
}
