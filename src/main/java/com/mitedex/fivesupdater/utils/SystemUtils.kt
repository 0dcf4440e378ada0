/*
 * Reads the global developer-options setting to tell whether it is on, and returns false when no
 * context is given.
 */
package com.mitedex.fivesupdater.utils

import android.content.Context
import android.provider.Settings

object SystemUtils {
    fun isAndroidDeveloperModeOn(context: Context?): Boolean {
        return if (context != null) {
            // An absent setting defaults to 0, so it reads as off; any nonzero value counts as on.
            Settings.Global.getInt(context.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0
        } else {
            false
        }
    }

}
