/*
 * Installs a single-tap action on a click callback that logs the fragment's car type list and then
 * opens a web page screen.
 */
package com.bradevik.electInvoice.ui.home

import android.content.Context
import android.os.Bundle
import android.util.Log

import androidx.navigation.fragment.findNavController

import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.ClickCallback

class HomePageLogClickHandler(private val fragment:TransportSignFragment,
                            private val context: Context
                            ):(ClickCallback)->Unit {
    override fun invoke(handler: ClickCallback) {
        handler.setSingleTap {
            Log.d(fragment.loggerTag,"显示车辆类型码表="+fragment.mViewModel.carBaseList.value)
            /*调转到签收记录*/
            val test = fragment.findNavController()
            val bundle = Bundle()
            // The destination gets a local asset page path, with a hash route after #, under the
            // key "url".
            bundle.putString("url","file:///android_asset/build/index.html#/transport/signature/vehiclesearch/transported/app")
            // Navigates by destination id, not by an action id.
            test.navigate(R.id.personalFragment,bundle)
        }
    }
}
