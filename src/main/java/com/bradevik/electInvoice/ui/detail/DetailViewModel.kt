/*
 * Declares an empty ViewModel subclass with no state or methods.
 */
package com.bradevik.electInvoice.ui.detail

import androidx.lifecycle.ViewModel

class DetailViewModel : ViewModel() {

}
