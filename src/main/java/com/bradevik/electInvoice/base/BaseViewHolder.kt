/*
 * Holds a row's binding; the holder's item view is the binding's root.
 */
package com.bradevik.electInvoice.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder<VB : ViewDataBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)
