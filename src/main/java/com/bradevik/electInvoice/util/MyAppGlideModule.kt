/*
 * Glide app module that turns off reading Glide modules from the manifest.
 */
package com.bradevik.electInvoice.util

import com.bumptech.glide.module.AppGlideModule

class MyAppGlideModule : AppGlideModule() {
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }
}
