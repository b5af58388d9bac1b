/*
 * Declares two file-private string constants used as argument keys here.
 */
package com.bradevik.electInvoice.ui.unload

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
