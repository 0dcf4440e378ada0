/*
 * Receives a device information result, or an error message instead.
 */
package com.mitedex.fivesupdater.ble

interface OnDeviceInfoListener {
    fun deviceInfo(info: MitedexDeviceInformation)
    fun onError(error: String)
}
