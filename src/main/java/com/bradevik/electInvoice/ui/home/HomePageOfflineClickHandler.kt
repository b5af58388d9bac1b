package com.bradevik.electInvoice.ui.home

import android.content.Context
import android.widget.Toast

import com.bradevik.electInvoice.base.ClickCallback
import com.bradevik.electInvoice.util.LocalRequestSubmitHelper

class HomePageOfflineClickHandler(val fragment:TransportSignFragment,val context: Context):(ClickCallback)->Unit {
    override fun invoke(handler: ClickCallback) {
            // A single tap shows a toast and starts sending the queued offline data.
            handler.setSingleTap {
                Toast.makeText(context,"提交离线数据",Toast.LENGTH_SHORT).show()
                LocalRequestSubmitHelper.instance.startSubmitWork()
            }
    }
}
