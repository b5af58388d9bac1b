package com.bradevik.electInvoice.ui.home

import android.content.Context
import android.widget.Toast

import com.bradevik.electInvoice.base.ClickCallback

class HomePageOfflineClickHandler(val fragment:TransportSignFragment,val context: Context):(ClickCallback)->Unit {
    override fun invoke(handler: ClickCallback) {
            // A single tap only shows a toast; no data is submitted here.
            handler.setSingleTap {
                Toast.makeText(context,"提交离线数据",Toast.LENGTH_SHORT).show()
            }
    }
}
