/*
 * Registers the torch toggle on the ClickCallback it is invoked with; the function-type form lets
 * an instance be passed like a lambda.
 */
package com.bradevik.electInvoice.util.device

import com.bradevik.electInvoice.base.ClickCallback

/**
 * Every single tap calls controlFlashLight, which decides whether the light goes on or off.
 */
internal class FlashLightTapSetup(private val activity: CaptureActivity) : (ClickCallback) -> Unit {
    override fun invoke(setClickListener: ClickCallback) {
        // 开关手电筒
        setClickListener.setSingleTap { activity.controlFlashLight() }
    }
}
