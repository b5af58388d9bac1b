/*
 * Lists projects as cards, optionally wrapped by one header view and one footer view supplied by
 * the caller. The item count adds one slot for each extra view that is present. View types are
 * chosen by position: the header at 0, the footer at the last slot and cards in between. When
 * binding, the position is shifted back by one if a header exists.
 */
package com.bradevik.electInvoice.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.entity.Project

class NormalAdapter(var datas: List<Project>?) : RecyclerView.Adapter<NormalAdapter.ViewHolder>() {

    private var mHeaderView: View? = null
    private var mFooterView: View? = null

    companion object {
        const val TYPE_HEADER = 0  //说明是带有Header的
        const val TYPE_FOOTER = 1  //说明是带有Footer的
        const val TYPE_NORMAL = 2  //说明是不带有header和footer的
    }

    /**
     * Neither setter notifies the adapter, so a new header or footer appears only after the list
     * is refreshed.
     */
    fun setmHeaderView(mHeaderView: View?) {
        this.mHeaderView = mHeaderView
    }

    fun setmFooterView(mFooterView: View?) {
        this.mFooterView = mFooterView
    }


    //获取当前列表的ItemViewType

    override fun getItemViewType(position: Int): Int {
        // With no header or footer, every position is a card and maps directly to its data index.
        if (mHeaderView == null && mFooterView == null) return TYPE_NORMAL
        //Header or common view
        if (position == 0 && mHeaderView != null) {
            //第一个item应该加载Header
            return TYPE_HEADER
        }
        //Footer or common view
        return if (position == itemCount - 1) {
            //最后一个应该加载Footer
            if (mFooterView != null) TYPE_FOOTER else TYPE_NORMAL
        } else TYPE_NORMAL
    }


    //创建不同的ViewHolder
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view: View = when (viewType) {
            TYPE_HEADER -> mHeaderView!!
            TYPE_FOOTER -> mFooterView!!
            else -> LayoutInflater.from(viewGroup.context).inflate(R.layout.card_item, viewGroup, false)
        }
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var mTextView: TextView
        lateinit var mAddress: TextView

        init {
            // The text views are looked up only for card rows. On header and footer holders they
            // stay unset, and onBindViewHolder never touches them there.
            if (itemView != mFooterView && itemView != mHeaderView) {
            mTextView = itemView.findViewById(R.id.tv_project_name)
            mAddress = itemView.findViewById(R.id.tv_address)
            }


        }
    }

     val isHasHeader: Boolean
        get() = mHeaderView != null

    fun isFirstItem(position: Int): Boolean {
        // The first data row is at position 1 when a header is present, otherwise at 0.
        return mHeaderView != null && position == 1 || mHeaderView == null && position == 0
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        //如果是正常的view的类型
        if (getItemViewType(position) == TYPE_NORMAL) {
            // For example, three projects with a header and a footer give five slots: header at 0,
            // footer at 4, and positions 1 to 3 reading datas[0] to datas[2].
            viewHolder.mTextView.text = if (mHeaderView != null) datas!!
                .get(position - 1).name else datas!![position].name
            viewHolder.mAddress.text=if (mHeaderView != null) datas!!
                .get(position - 1).address else datas!![position].address
            return
        }
    }

    override fun getItemCount(): Int {
        return if (datas == null) 0 else {
            datas!!.size + ((if (mHeaderView != null) 1 else 0) + if (mFooterView != null) 1 else 0)
        }
    }
}
