/*
 * Base activity that makes sure the location and Bluetooth permissions are granted, checking again
 * on resume. It collects every missing permission and sends a single request for all of them. When
 * any of them calls for a rationale, it first shows a dialog that explains the request. The result
 * handler sets a flag that makes the next resume skip the check once.
 */
package com.mitedex.fivesupdater.ui

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.mitedex.fivesupdater.R
import com.mitedex.fivesupdater.utils.ACTIONS

/**
 * Rechecks the permissions on every resume, but the one right after a permission was denied for
 * good, and requests any that are still missing.
 */
abstract class PermissionsActivity : AppCompatActivity() {
    /**
     * Checked in this order, and all the missing ones go into a single request.
     */
    private val PERMISSIONS = arrayOf<String>(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.BLUETOOTH,
        Manifest.permission.BLUETOOTH_ADMIN
    )
    /**
     * Set by the permission result handler and cleared by the next onResume, so it skips one check
     * only.
     */
    private var mDeniedForGood = false

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // The permission dialog pauses the activity, and the following onResume checks again,
            // unless a permission was denied for good: the system would deny it again at once.
            PERMISSION_REQUEST_CODE -> mDeniedForGood = permissions.indices.any {
                // A denied permission for which no rationale should be shown is taken as denied
                // for good, and one such permission is enough to set the flag.
                grantResults[it] != PackageManager.PERMISSION_GRANTED &&
                    !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[it])
            }
            else -> super.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults
            )
        }
    }

    override fun onResume() {
        super.onResume()
        if (mDeniedForGood) mDeniedForGood = false else checkPermissions()
    }

    private fun checkPermissions(): Boolean {
        val permissions: MutableList<String> =
            ArrayList()
        var needsExplanation = false
        for (i in PERMISSIONS.indices) {
            if (ActivityCompat.checkSelfPermission(
                    this,
                    PERMISSIONS[i]
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissions.add(PERMISSIONS[i])
                // Once any missing permission needs a rationale the flag stays true: for example,
                // FINE location needing one while BLUETOOTH_ADMIN does not still gives one dialog
                // that covers both.
                if (needsExplanation || ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        PERMISSIONS[i]
                    )
                ) {
                    needsExplanation = true
                }
            }
        }
        if (!permissions.isEmpty()) {
            requestPermissions(permissions.toTypedArray(), needsExplanation)
        }
        // True when nothing was missing and no request was made.
        return permissions.isEmpty()
    }

    private fun requestPermissions(permissions: Array<String>, needsExplanation: Boolean) {
        if (needsExplanation) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle(R.string.alert_permissions_title)
            builder.setMessage(R.string.alert_permissions_message)
            // Not cancelable, so the only way out is OK, which then sends the request.
            builder.setCancelable(false)
            builder.setPositiveButton(
                R.string.button_ok,
                DialogInterface.OnClickListener { dialogInterface: DialogInterface?, i: Int ->
                    ActivityCompat.requestPermissions(
                        this@PermissionsActivity,
                        permissions,
                        PERMISSION_REQUEST_CODE
                    )
                })
            builder.show()
        } else {
            // Both paths use the same request code, so the result reaches the
            // PERMISSION_REQUEST_CODE branch of onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE)
        }
    }

    companion object {
        private const val PERMISSION_REQUEST_CODE = ACTIONS.REQUEST_PERMISSIONS
    }
}
