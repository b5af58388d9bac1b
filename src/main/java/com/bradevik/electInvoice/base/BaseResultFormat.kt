package com.bradevik.electInvoice.base

/**
 * Envelope of the backend's list answers, {"list": [...]}; callers read only list.
 */
data class BaseResultFormat<T>(val list: T)
