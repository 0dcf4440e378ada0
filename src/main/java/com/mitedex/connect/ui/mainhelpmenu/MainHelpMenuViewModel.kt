/*
 * An AndroidViewModel for the support menu screen; the fragment calls trackView with the screen's
 * name.
 */
package com.mitedex.connect.ui.mainhelpmenu

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class MainHelpMenuViewModel(application: Application) : AndroidViewModel(application) {

    fun trackView(viewName: String) {

    }
}
