package com.mitedex.fivesupdater.utils

import com.qualcomm.qti.gaiaclient.core.bluetooth.data.ConnectionState

/**
 * Application constants
 */
object AppConstants {

    // TEST:      Here are the constants used by the entire application
    // PARAM:     NONE
    // RETURN:    NONE
    // ACTION:    To be used in the application
    const val FIVES_NAME = "Fives"
    /**
     * This is a var, and every telemetry event sends its current value as "Product ID", so
     * changing it changes what later events report.
     */
    var FIVES_PRODUCT_ID = "1067563"
    /**
     * Shared app-wide state that starts as DISCONNECTED until something assigns it.
     */
    var connectionState = ConnectionState.DISCONNECTED
    var FILE_SHA : String = "0bd78f92ad278b15dd46b6aa3f5d012768f15e9b"
    /**
     * Matches the last path segment of DOWNLOAD_BINARY_URL, so change the two together.
     */
    const val DOWNLOAD_BINARY_NAME : String = "QCC512X_dfu_file.bin"
    var DOWNLOAD_BINARY_URL : String = "https://firmware.vendor.example/Fives/FivesUpdaterFiles/QCC512X_dfu_file.bin"

    // App Center
    const val APP_CENTER_ID = "YOUR_APP_CENTER_ID"

    // Links
    const val WEBSITE_MITEDEX = "https://support.vendor.example"
    const val OPEN_SUPPORT_TICKET_MITEDEX = "https://support.vendor.example/hc/en-us/requests/new"
    const val CALL_SUPPORT_MITEDEX = "1-800-555-0100"
}
