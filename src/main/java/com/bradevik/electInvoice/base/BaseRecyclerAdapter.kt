/*
 * Base for data-binding RecyclerView adapters. Subclasses give the layout for each view type and
 * bind a row's item through the setVariable extension, while this class inflates rows, applies
 * bindings at once and routes clicks and long clicks to the listener fields. Those fields are read
 * at click time, so the itemClick binding adapter can swap them after rows already exist.
 */
package com.bradevik.electInvoice.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.electInvoice.util.KLogger

abstract class BaseRecyclerAdapter<T>(data: MutableList<T>? = null) :
    RecyclerView.Adapter<BaseViewHolder<ViewDataBinding>>(), KLogger {

    /**
     * The rows. Null shows no rows; subclasses fill or replace it in their update methods.
     */
    var mData: MutableList<T>? = data

    /**
     * The list the rows are drawn from, not a copy, so a diff must be computed before mData is
     * cleared and refilled in place.
     */
    val adapterData: MutableList<T>?
        @JvmName("adapterData") get() = mData

    fun getAdapterData(): MutableList<T>? = adapterData

    /**
     * Rows are inflated without attaching them to parent, because RecyclerView attaches them
     * itself; subclasses reach their variables through holder.binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), getLayoutId(viewType), parent, false
        )
        return BaseViewHolder(binding)
    }

    /**
     * 绑定列表项，接收者为当前位置对应的数据
     */
    abstract fun T.setVariable(position: Int, holder: BaseViewHolder<ViewDataBinding>)

    abstract fun getLayoutId(viewType: Int): Int

    /**
     * Null data counts as zero rows.
     */
    override fun getItemCount(): Int = mData?.size ?: 0

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        // A null row is not bound and keeps its previous listeners.
        getItemData(position)?.apply {
            setVariable(position, holder)
            // Applies the bindings now, so a recycled row never shows old data.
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
                    // Consumed when a long-click listener is set, as in BasePagingDataAdapter.
                    itemLongClickListener != null
                }
            }
        }
    }

    /**
     * Null when there is no data or the position is out of range.
     */
    fun getItemData(position: Int): T? = mData?.getOrNull(position)

    /**
     * Read on every click, so setting it after rows are bound still takes effect.
     */
    var itemListener: OnItemClickListener? = null

    var itemLongClickListener: OnItemLongClickListener? = null
}
