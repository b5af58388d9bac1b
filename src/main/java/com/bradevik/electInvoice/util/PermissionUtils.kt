/*
 * Checks seven runtime permissions for the given activity and, if even one is missing, asks the
 * system for the whole set in one request. The answer is delivered to that activity's
 * onRequestPermissionsResult, not to this object. The activity passed in must be live enough to
 * show the system prompt.
 */
package com.bradevik.electInvoice.util

import android.app.Activity
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionUtils {
    fun requestPermissions(activity: Activity) {
        // These seven strings are only used for the grant check below; the request itself sends
        // PERMISSIONS_STORAGE.
        val permissionS1 = android.Manifest.permission.READ_PHONE_STATE
        val permissionS2 = android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        val permissionS3 = android.Manifest.permission.ACCESS_COARSE_LOCATION
        val permissionS4 = android.Manifest.permission.READ_EXTERNAL_STORAGE
        val permissionS5 = android.Manifest.permission.ACCESS_FINE_LOCATION
        val permissionS6 = android.Manifest.permission.READ_SMS
        val permissionS7 = android.Manifest.permission.CAMERA
        // Check which of the permissions are already granted
        val permission1 = ContextCompat.checkSelfPermission(activity, permissionS1)
        val permission2 = ContextCompat.checkSelfPermission(activity, permissionS2)
        val permission3 = ContextCompat.checkSelfPermission(activity, permissionS3)
        val permission4 = ContextCompat.checkSelfPermission(activity, permissionS4)
        val permission5 = ContextCompat.checkSelfPermission(activity, permissionS5)
        val permission6 = ContextCompat.checkSelfPermission(activity, permissionS6)
        val permission7 = ContextCompat.checkSelfPermission(activity, permissionS7)
        // A single ungranted permission is enough to trigger the request, and the request always
        // names all seven, including ones already granted.
        if (permission1 != PackageManager.PERMISSION_GRANTED || permission2 != PackageManager.PERMISSION_GRANTED || permission3 != PackageManager.PERMISSION_GRANTED || permission4 != PackageManager.PERMISSION_GRANTED || permission5 != PackageManager.PERMISSION_GRANTED || permission6 != PackageManager.PERMISSION_GRANTED || permission7 != PackageManager.PERMISSION_GRANTED) { // We don't have permission so prompt the user
            // The activity's result callback must match this code to tell this request apart from
            // others it makes.
            val requestCode=101
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE,requestCode)
        }
    }

    /**
     * Holds the same seven permissions as the check above, in a different order; the order here
     * sets the order of the arrays returned in the result callback.
     */
    private val PERMISSIONS_STORAGE =
            arrayOf(
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION,
                    android.Manifest.permission.READ_PHONE_STATE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.READ_SMS,
                    android.Manifest.permission.CAMERA
            )
}
