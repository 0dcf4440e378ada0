/*
 * Holds a message's text, its length, an optional action resource and a click listener. Action -1
 * means no action, and a missing listener becomes a no-op, so callers never need null checks.
 */
package com.mitedex.fivesupdater.ui.common

import android.view.View

class SnackMessage @JvmOverloads constructor(val message: String,
                   val length: Int,
                   val action: Int = NULL_ACTION,
                   listener: View.OnClickListener? = null) {

    val clickListener: View.OnClickListener = listener ?: View.OnClickListener {  }

    fun hasAction(): Boolean {
        return action != NULL_ACTION
    }

    companion object {
        private const val NULL_ACTION = -1
    }
}
