/*
 * Keeps the fence-marker list for the drawing screen and navigates to the add-project screen when
 * drawing is done. It also wraps the repository's add and audit calls as cold flows, which send
 * their request each time they are collected.
 */
package com.bradevik.electInvoice.ui.draw

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.Navigation
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.entity.AddResponseBean
import com.bradevik.electInvoice.entity.ConsAddBean
import com.bradevik.electInvoice.entity.EarthAddBean
import com.bradevik.electInvoice.widget.map.FenceMarkObj
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DrawSiteViewModel(private val repository: DrawRepository) : ViewModel() {


    /**
     * 围挡列表
     * */
    private val _obj_list = MutableLiveData<List<FenceMarkObj>>(arrayListOf())

    /**
     * Returns the backing instance itself, so callers can post new lists to it directly. It starts
     * as an empty list.
     */
    val objList: MutableLiveData<List<FenceMarkObj>>
        get() = _obj_list


    /**
     * 完成绘制
     * */
    fun completeDraw(view: View) {
        val nav = Navigation.findNavController(view)
        val bundle = Bundle()
        // The destination receives a fixed string under the key "id", not any data from the
        // drawing.
        bundle.putString("id", "需要返回的数据")
        nav.navigate(R.id.action_drawFragment_to_addProjectFragment, bundle)
    }


    /**
     *
     * 提交工地
     */
    fun submitConsSite(bean: ConsAddBean): Flow<AddResponseBean> = flow {
        // Nothing runs until the flow is collected. Each collection sends a new add request and
        // emits its single response.
        emit(repository.addConsSite(bean))
    }

    fun submitEarthSite(bean: EarthAddBean): Flow<AddResponseBean> = flow {
        emit(repository.addEarthSite(bean))
    }

    /**
     * 审核工地
     * */
    fun auditSite(id: String): Flow<Unit> = flow {
        repository.auditSite(id)
        // Unit is emitted only after auditSite returns, so receiving it signals the call
        // completed. An exception from the repository reaches the collector instead.
        emit(Unit)
    }
}
