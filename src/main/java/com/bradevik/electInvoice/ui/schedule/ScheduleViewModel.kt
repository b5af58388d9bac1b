/*
 * Empty ViewModel with no state or behaviour of its own.
 */
package com.bradevik.electInvoice.ui.schedule

import androidx.lifecycle.ViewModel

class ScheduleViewModel : ViewModel() {
}
