/*
 * Keeps an ApiService in a private property; the class declares no methods.
 */
package com.bradevik.electInvoice.ui.app

import com.bradevik.electInvoice.network.ApiService

class UploadAttachRepository(private val api: ApiService)
