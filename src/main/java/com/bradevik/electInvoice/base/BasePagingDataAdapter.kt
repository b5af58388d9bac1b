/*
 * Base Paging adapter that inflates one data-bound layout per row, lets subclasses fill the
 * binding through setVariable, and sends clicks and long clicks on a row to optional listeners.
 * Items are compared with the supplied DiffUtil callback. A null item, such as a placeholder, gets
 * no binding and no listeners.
 */
package com.bradevik.electInvoice.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.electInvoice.util.KLogger

abstract class BasePagingDataAdapter<T : Any, VB : ViewDataBinding>(
    val callback: DiffUtil.ItemCallback<T>,
) : PagingDataAdapter<T, BaseViewHolder<VB>>(callback), KLogger {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<VB> {
        val binding =
            DataBindingUtil.inflate<VB>(LayoutInflater.from(parent.context), getLayoutId(), parent, false)
        return BaseViewHolder(binding)
    }

    abstract fun setVariable(data: T, position: Int, holder: BaseViewHolder<VB>)

    abstract fun getLayoutId(): Int

    override fun onBindViewHolder(holder: BaseViewHolder<VB>, position: Int) {
        getItem(position)?.apply {
            setVariable(this, position, holder)
            // Applies the variables now instead of on the next frame, so the row shows its own
            // data before it is measured.
            holder.binding.executePendingBindings()
            holder.binding.root.apply {
                setOnClickListener {
                    // Reports the row's current position at click time.
                    val pos = holder.adapterPosition
                    if (pos != RecyclerView.NO_POSITION) itemListener?.onItemClick(pos, it)
                }
                setOnLongClickListener {
                    val pos = holder.adapterPosition
                    if (pos != RecyclerView.NO_POSITION) itemLongClickListener?.onItemLongClick(pos, it)
                    // The long press is consumed when a long-click listener is set, so the click
                    // listener does not also fire on release.
                    itemLongClickListener != null
                }
            }
        }
    }

    /**
     * Public access to the protected getItem. Like getItem, it may trigger loading of more pages.
     */
    fun getItemData(position: Int): T? = getItem(position)

    /**
     * Read when the click happens, so it can be set or changed after rows are bound.
     */
    var itemListener: OnItemClickListener? = null

    var itemLongClickListener: OnItemLongClickListener? = null
}
