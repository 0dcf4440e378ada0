package com.mitedex.fivesupdater.utils

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.mitedex.fivesupdater.BuildConfig
import com.mitedex.fivesupdater.R
import com.microsoft.appcenter.analytics.Analytics

class GeneralUtils {

    private var mDialog: AlertDialog? = null

    // Shows a dialog with the app version name and code
    fun showAppVersionDialog(context: Context) {
        // The dialog is not cancelable, so the back key and outside taps leave it open and only
        // its button closes it.
        val builder = AlertDialog.Builder(context)
        // The message resource takes the version name and the version code as two string
        // arguments.
        builder.setMessage(context.getString(R.string.title_app_version_dialog, BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE.toString()))
                .setTitle(context.getString(R.string.app_version_info))
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.fail_ok)) { dialog, id ->
                    if (mDialog != null) {
                        mDialog!!.dismiss()
                    }
                }
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    // TEST:      Send telemetry to App Center
    // PARAM:     Event name
    // RETURN:    NONE
    // ACTION:    To be used in the application
    fun sendTelemetry(name: String) {
        val properties: MutableMap<String, String> = HashMap()
        // Every event carries the current product ID under the "Product ID" key.
        properties["Product ID"] = AppConstants.FIVES_PRODUCT_ID
        Analytics.trackEvent(name, properties)
    }

    // TEST:      Send telemetry to App Center
    // PARAM:     Event name and event properties
    // RETURN:    NONE
    // ACTION:    To be used in the application
    fun sendTelemetry(name: String, map: MutableMap<String, String>) {
        // The Product ID entry goes into the caller's own map, replacing any entry with that key,
        // so the caller sees the change.
        map["Product ID"] = AppConstants.FIVES_PRODUCT_ID
        Analytics.trackEvent(name, map)
    }

}
