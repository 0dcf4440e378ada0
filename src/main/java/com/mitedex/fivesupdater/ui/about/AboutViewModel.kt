/*
 * Exposes click handlers and a trackView hook, all with empty bodies, so calling any of them has
 * no effect.
 */
package com.mitedex.fivesupdater.ui.about

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class AboutViewModel(application: Application) : AndroidViewModel(application) {
    /** Event handlers */

    fun acknowledgmentsClicked() {
    }

    fun privacyPolicyClicked() {
    }

    fun termsOfUseClicked() {
    }

    fun eulaClicked() {
    }

    fun accessibilityClicked() {
    }

    fun trackView(viewName: String) {
    }
}
