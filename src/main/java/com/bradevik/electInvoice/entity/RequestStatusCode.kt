/*
 * Names four request states; their declaration order fixes each ordinal, Empty being zero.
 */
package com.bradevik.electInvoice.entity

enum class RequestStatusCode {
    Empty, Error, Loading, Succeed
}
