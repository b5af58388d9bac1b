/*
 * Empty ViewModel with no state or behaviour of its own.
 */
package com.bradevik.electInvoice.ui.search

import androidx.lifecycle.ViewModel

class SearchViewModel : ViewModel() {
}
