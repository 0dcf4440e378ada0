package com.mitedex.fivesupdater.ble

/**
 * The device information for the speaker.
 */
data class MitedexDeviceInformation(
    val modelNumber: String? = null,
    val firmwareVersion: SemVer = SemVer()
)
