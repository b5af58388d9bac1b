/*
 * Sends vehicle authorization errors to CaptureActivity.handleError, passing false and the plate
 * number.
 */
package com.bradevik.electInvoice.util.device

internal fun CaptureActivity.handleVehicleAuthError(e: Throwable, plateNo: String) {
    handleError(e, false, plateNo)
}
