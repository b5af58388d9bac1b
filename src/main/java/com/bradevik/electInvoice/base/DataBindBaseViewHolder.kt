/*
 * A BRVAH holder that exposes the row's data binding. binding calls DataBindingUtil.bind on
 * itemView the first time it is read and keeps that result.
 */
package com.bradevik.electInvoice.base

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseViewHolder

/**
 * BRVAH holder whose item view comes from a data-binding layout. BRVAH builds it by reflection
 * through the (View) constructor; the binding is made on first use, so holders of plain views
 * (headers, footers) never try to bind.
 */
class DataBindBaseViewHolder(view: View) : BaseViewHolder(view) {
    val binding: ViewDataBinding? by lazy { DataBindingUtil.bind<ViewDataBinding>(itemView) }
}
