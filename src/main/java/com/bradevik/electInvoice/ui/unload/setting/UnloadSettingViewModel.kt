/*
 * Holds unload-settings screen state as LiveData: two boolean flags, the cargo list, a map of
 * cargo lists by string key and the selected tag. replaceState copies each cargo's checked flag
 * and viewId from an old list into a new one, then publishes it through cargoList. submitDumpPoint
 * wraps the repository's add call in a cold Flow.
 */
package com.bradevik.electInvoice.ui.unload.setting

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bradevik.electInvoice.entity.AddResponseBean
import com.bradevik.electInvoice.entity.CargoTypeBean
import com.bradevik.electInvoice.entity.CostType
import com.bradevik.electInvoice.entity.EarthAddBean
import java.util.stream.Collectors
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UnloadSettingViewModel constructor(
    private val repository: UnloadRepository
) : ViewModel()
{
    var isOthers = MutableLiveData<Boolean>(false)
    var isCurrent = MutableLiveData<Boolean>(false) //是否是 当前施工点  true-是，false否
    val cargoList = MutableLiveData<MutableList<CargoTypeBean>>(mutableListOf())
    val cargoMap = MutableLiveData<MutableMap<String, MutableList<CargoTypeBean>>?>(mutableMapOf())
    var currentTag: MutableLiveData<String?> = MutableLiveData<String?>("") //当前选中的物拍点


    /**
     * Joins the cargo names with commas, so names A and B give "A,B"; a null name comes out as the
     * text null.
     */
    fun joinToString(list: List<CargoTypeBean>): String =
        list?.stream()?.map(CargoTypeNameFunction)?.collect(Collectors.joining(","))!!

    fun joinToStringCost(list: List<CostType>): String =
        list?.stream()?.map(CostTypeNameFunction)?.collect(Collectors.joining(","))!!



    /**
     *
     * 更新 物品状态
     */
    fun replaceState(oldList: MutableList<CargoTypeBean>, newList: MutableList<CargoTypeBean>)
    {

        // For each new cargo, scan the whole old list and copy both fields on a matching code; if
        // several old entries share a code, the last one wins.
        for (i in 0 until newList.size)
        {
            for (j in 0 until oldList.size)
            {
                if (newList[i].code == oldList[j].code)
                {
                    newList[i].checked = oldList[j].checked
                    newList[i].viewId = oldList[j].viewId
                }
            }

        }
        Log.d("Unload", "更新3333=" + newList)

        // LiveData.value must be set on the main thread, and observers get newList itself.
        cargoList.value = newList

    }

    /**
     * 查找 相应的恢复状态
     */
    fun changeUIState(viewId: String, savedList: MutableList<CargoTypeBean>): MutableList<CargoTypeBean> {
        // Mutates savedList in place and returns that same instance.
        for (i in 0 until savedList.size)
        {
            if(viewId == savedList[i].viewId)
            {
                if(savedList[i].checked)
                {
                    savedList[i].checked = true
                }
            }
            else
            {
                if(savedList[i].checked)
                {
                    savedList[i].checked = true
                }
            }
        }
        return savedList
    }


    /**
     * 地拍点信息-提交
     */
    fun submitDumpPoint(bean: EarthAddBean): Flow<AddResponseBean> {
        // The flow is cold: addDumpPoint runs only when collected, once per collector, and its
        // exceptions reach the collector.
        return flow {
            emit(repository.addDumpPoint(bean))
        }
    }

}
