/*
 * Immutable data class holding one string; equality compares that string.
 */
package com.bradevik.electInvoice.entity

data class ChildEntity(val child: String)
