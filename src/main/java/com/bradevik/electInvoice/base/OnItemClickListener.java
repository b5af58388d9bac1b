/*
 * A plain Java interface with one method, so Kotlin lambdas convert to it through SAM conversion.
 */
package com.bradevik.electInvoice.base;

import android.view.View;

/**
 * Row click of the base adapters. Declared in Java so Kotlin overrides may take the view as
 * either View or View?.
 */
public interface OnItemClickListener {
    void onItemClick(int position, View view);
}
