/*
 * Pairs an attachment's stored path with its name as immutable data.
 */
package com.bradevik.electInvoice.entity

data class AttachResponse(val attachmentPath: String, val name: String)
