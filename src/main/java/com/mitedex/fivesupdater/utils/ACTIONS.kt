package com.mitedex.fivesupdater.utils

/**
 * Application request codes constants
 */
object ACTIONS {

    // TEST:      Here are the request codes used in the application
    // PARAM:     NONE
    // RETURN:    NONE
    // ACTION:    To be used in the application
    const val REQUEST_PERMISSIONS = 102
    /**
     * Each request code must stay distinct from the others, so a result callback can tell which
     * request it answers.
     */
    const val REQUEST_ENABLE_BLUETOOTH = 103
    const val FILE_SEARCH_RESULT_CODE = 101
    const val REQUEST_SHARE_FILE = 104
}
