/*
 * Shared ViewModel holding the LiveData state that several screens read and write while building
 * project, site, dump point and vehicle data. Most fields are plain MutableLiveData slots with
 * empty or zero defaults, so observers get a value before anything is set. Loading is signalled
 * through showLoadingProgress, which showLoading and dismissLoading set to true or false.
 * transformerCargo turns the first project item's cost list into GoodsBean rows, using
 * transformerTypeList to build each row's label. createDumpPointAsync sends a new earth site on
 * the IO dispatcher and returns the pending result.
 */
package com.bradevik.electInvoice.ui.app

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.amap.api.maps.model.LatLng
import com.bradevik.electInvoice.base.SingleLiveEvent
import com.bradevik.electInvoice.entity.AddResponseBean
import com.bradevik.electInvoice.entity.AttachmentBean
import com.bradevik.electInvoice.entity.CargoTypeBean
import com.bradevik.electInvoice.entity.CostType
import com.bradevik.electInvoice.entity.EarthAddBean
import com.bradevik.electInvoice.entity.GoodsBean
import com.bradevik.electInvoice.entity.ProjectCost
import com.bradevik.electInvoice.entity.ProjectItem
import com.bradevik.electInvoice.entity.ProjectPlan
import com.bradevik.electInvoice.entity.ProjectRemark
import com.bradevik.electInvoice.entity.WorkArrangeBean
import com.bradevik.electInvoice.network.RetrofitManager
import com.bradevik.electInvoice.util.Template
import java.util.stream.Collectors
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class AppViewModel : ViewModel() {
    val showLoadingProgress = SingleLiveEvent<Boolean>()

    val updateOutList = MutableLiveData<Boolean>(false)
    val updateInList = MutableLiveData<Boolean>(false)

    fun showLoading() {
        // postValue rather than setValue, so the loading flag can be set from a background thread.
        showLoadingProgress.postValue(true)
    }

    fun dismissLoading() {
        showLoadingProgress.postValue(false)
    }


    val shouldShow = MutableLiveData(false)

    val isAdd = MutableLiveData(false)


    val mainBgUrl = MutableLiveData("")
    val projectName = MutableLiveData("")
    val cityDistrict = MutableLiveData("")

    val parentDistrictName = MutableLiveData("")
    val district = MutableLiveData("")
    val districtName = MutableLiveData("")
    val address = MutableLiveData("")
    val coordinate = MutableLiveData("")
    val areaName = MutableLiveData("")
    val effectiveFrom = MutableLiveData("")
    val effectiveEnd = MutableLiveData("")
    val external = MutableLiveData(0)

    val siteName = MutableLiveData("")
    val siteId = MutableLiveData("")

    val validPeriod = MutableLiveData("")
    val capacity = MutableLiveData("")

    val manualSign = MutableLiveData(1)

    val cargoList = MutableLiveData<List<ProjectCost>>(mutableListOf())
    val attachmentBean = MutableLiveData<AttachmentBean>()

    /**
     * Only dumpPoints[0] is read; each entry of its costList becomes one GoodsBean carrying an
     * empty list, 0.0, that entry's carCost, "0", the joined type names and the raw typeList.
     * Example: a cost list with types [sand, gravel] and [] yields two beans labelled
     * "sand,gravel" and "". An empty dumpPoints or cost list returns an empty list.
     */
    fun transformerCargo(dumpPoints: List<ProjectItem>): List<GoodsBean> {
        val list = mutableListOf<GoodsBean>()
        if (dumpPoints.isNotEmpty()) {
            dumpPoints[0].costList.let {
                if (it.isNotEmpty()) {
                    for (i in it.indices) {
                        val typeListString =
                            transformerTypeList(dumpPoints[0].costList[i].typeList)
                        val goodsBean = GoodsBean(
                            mutableListOf(),
                            0.0,
                            dumpPoints[0].costList[i].carCost,
                            "0",
                            typeListString,
                            dumpPoints[0].costList[i].typeList
                        )
                        list.add(goodsBean)
                    }
                }
            }
        }
        Log.d("AppViewModel", "返回列表=$list")
        return list
    }

    /**
     * Null or empty input gives ""; otherwise the typeName values are joined with a comma and no
     * spaces, e.g. [sand, gravel] becomes "sand,gravel". java.util.stream needs Android API level
     * 24 or higher.
     */
    fun transformerTypeList(typeList: List<CostType>?): String {
        var typeListString = ""
        if (!typeList.isNullOrEmpty()) {
            typeListString = typeList.stream().map { it.typeName }
                .collect(Collectors.joining(","))
        }
        return typeListString
    }

    val dumpPoints = MutableLiveData<MutableList<ProjectItem>>(mutableListOf())

    val earthAddBean = MutableLiveData<EarthAddBean>()
    val workArrangeList = MutableLiveData<List<WorkArrangeBean>>(mutableListOf())
    val template = MutableLiveData<Template>()
    val remarkList = MutableLiveData<List<ProjectRemark>>(mutableListOf())
    val projectPlan = MutableLiveData<ProjectPlan>(null)

    val addType = MutableLiveData<Int>(0)

    val selectedFenceObjList = MutableLiveData<List<LatLng>>(mutableListOf())
    val selectedFenceFields = MutableLiveData<List<LatLng>>(mutableListOf())
    val needFocus = MutableLiveData<Boolean>(false)

    val needRefreshPhoneNo = MutableLiveData<Boolean>(false)
    val needRefreshCompany = MutableLiveData<Boolean>(false)
    val needUpdateHomePage = MutableLiveData<Boolean>(false)
    val needUpdateVehicleChoose = MutableLiveData<Boolean>(false)

    val test = mutableListOf<ProjectItem>()

    val selectSiteId = MutableLiveData("")
    val selectSiteName = MutableLiveData("")
    /**
     * Starts at -1, which is outside every list index.
     */
    val editIndex = MutableLiveData(-1)
    /**
     * Starts at LatLng(0.0, 0.0) rather than null, so readers always get a non-null position.
     */
    val currentPosition = MutableLiveData<LatLng>(LatLng(0.0, 0.0))
    val GPSTime = MutableLiveData("")
    val carKeyWord = MutableLiveData("")

    /**
     * The cargo types of the last completed selection in the unload setting dialog.
     */
    val cargoTypes = MutableLiveData<List<CargoTypeBean>>(mutableListOf())
    /**
     * The dump point set up on the unload setting screen, for the project form to take.
     */
    val dumpPointContent = MutableLiveData<ProjectItem>()
    val dumpPointName = MutableLiveData("")
    /**
     * Null until the first dump point is created, then counts the creations.
     */
    val earthRefreshCount = MutableLiveData<Int>()

    /**
     * 新建卸土点 (POST api/projects/v1/earthsites); the caller awaits the created site.
     */
    fun createDumpPointAsync(bean: EarthAddBean): Deferred<AddResponseBean> =
        viewModelScope.async(Dispatchers.IO) {
            // Runs on Dispatchers.IO in viewModelScope, so the call is cancelled when the
            // ViewModel is cleared; an exception from addEarthSite is held in the Deferred and
            // rethrown by await.
            RetrofitManager.apiService.addEarthSite(bean)
        }
}
