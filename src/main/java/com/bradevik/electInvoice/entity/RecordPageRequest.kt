/*
 * Holds a page number, a page size and a mutable list of integer status values for a paged
 * request.
 */
package com.bradevik.electInvoice.entity

data class RecordPageRequest(
    val page: Int,
    val size: Int,
    val status: MutableList<Int>
)
