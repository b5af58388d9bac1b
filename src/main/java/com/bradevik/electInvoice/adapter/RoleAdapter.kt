/*
 * Feeds MenuInfo names into a classic adapter-view list, one role_item row per entry, showing the
 * name in tv_scene.
 */
package com.bradevik.electInvoice.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.entity.MenuInfo

class RoleAdapter(pContext: Context, pList: MutableList<MenuInfo>) : BaseAdapter() {
    var mContext: Context? = pContext
    var mList: MutableList<MenuInfo>? = pList

    override fun getCount(): Int {
        return mList?.size ?: 0
    }

    override fun getItem(position: Int): MenuInfo {
        // Throws if mList has been set to null, since the result is forced non-null.
        return mList?.get(position)!!
    }

    override fun getItemId(position: Int): Long {
        // Ids are just positions.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        // Each call inflates a new role_item view with no parent.
        var view = LayoutInflater.from(mContext).inflate(R.layout.role_item, null)
        view?.run {
            (findViewById<View>(R.id.tv_scene) as TextView).text = mList?.get(position)?.name
        }
        return view
    }
}
