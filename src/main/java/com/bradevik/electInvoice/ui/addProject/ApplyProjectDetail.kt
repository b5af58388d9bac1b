/*
 * Copies a loaded project record onto the add-project screen. It sets the fragment's type and the
 * binding's out-project flag, then starts loading the work-arrangement template. It pushes each
 * displayed field into the shared view model. For type 2 it also rebuilds the cargo cost list from
 * the first item.
 */
package com.bradevik.electInvoice.ui.addProject

import android.util.Log

import com.bradevik.electInvoice.entity.ProjectCost
import com.bradevik.electInvoice.entity.SaveProjectBean
import com.bradevik.electInvoice.util.DateUtil

internal fun AddProjectFragment.applyProjectDetail(bean: SaveProjectBean) {
        Log.d(loggerTag, "项目详情=$bean")
        type = bean.type
        // Type 1 marks an out project and type 2 an in project; any other value leaves
        // isOutProject as it was.
        if (bean.type == 1) {
            mBinding?.isOutProject = true
        } else if (bean.type == 2) {
            mBinding?.isOutProject = false
        }
        getWorkArrangeList(bean.projectPlan?.templateId, bean.projectPlan)
        mAppViewModel.projectName.postValue(bean.name)
        mBinding?.mainBg = bean.attachment.attachmentPath
        // This is assigned directly rather than posted, so it takes effect at once; LiveData
        // requires this assignment to run on the main thread.
        mAppViewModel.mainBgUrl.value = bean.attachment.attachmentPath
        mAppViewModel.attachmentBean.postValue(bean.attachment)
        mAppViewModel.siteName.postValue(bean.siteName)
        mAppViewModel.siteId.postValue(bean.siteId)
        // The two district names are joined with no separator between them.
        mAppViewModel.cityDistrict.postValue(bean.parentDistrictName + bean.districtName)
        mAppViewModel.address.postValue(bean.address)
        mAppViewModel.validPeriod.postValue(DateUtil.timeStampToYMD(bean.effectiveFrom) + " 至 " + DateUtil.timeStampToYMD(bean.effectiveEnd))
        mAppViewModel.manualSign.postValue(bean.manualSign)
        mAppViewModel.dumpPoints.postValue(bean.itemList.toMutableList())
        mAppViewModel.remarkList.postValue(bean.remarkList)
        mAppViewModel.capacity.postValue(bean.capacity)
        if (type == 2) {
            val itemList = bean.itemList
            val cargoList = mutableListOf<ProjectCost>()
            // Only the first item's costs are used: each cost entry becomes one ProjectCost
            // carrying its typeList and carCost. A null or empty item list leaves cargoList
            // untouched.
            if (itemList != null && itemList.isNotEmpty()) {
                val itemBean = itemList[0]
                val costList = itemBean.costList
                for (index in costList.indices) {
                    val typeList = costList[index].typeList
                    val carCost = costList[index].carCost
                    cargoList.add(ProjectCost(typeList = typeList,carCost = carCost))
                }
                mAppViewModel.cargoList.value = cargoList
            }

        }
    }
