/*
 * An empty screen that only supplies the activity_temp layout to BaseActivity and does no setup of
 * its own.
 */
package com.bradevik.electInvoice.ui

import android.os.Bundle
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.BaseActivity
import com.bradevik.electInvoice.databinding.ActivityTempBinding

class TempActivity : BaseActivity<ActivityTempBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_temp
    }

    override fun initActivity(savedInstanceState: Bundle?) {
    }
}
