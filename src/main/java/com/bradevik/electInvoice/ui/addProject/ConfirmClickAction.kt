/*
 * Handles the confirm tap on the add-project screen by choosing a save path from three things: the
 * fragment's type, the view model's isAdd flag and the fragment's mode. It first reduces the area
 * coordinate string to a centre-of-gravity point. Only the supplementary-build paths use that
 * point, for longitude and latitude. When isAdd is true, it builds a site bean from the view model
 * fields and submits it only if the fragment's verification passes. Otherwise it dispatches on
 * mode to add, update or re-add the project.
 */
package com.bradevik.electInvoice.ui.addProject

import android.util.Log

import com.bradevik.electInvoice.entity.ConsAddBean
import com.bradevik.electInvoice.entity.EarthAddBean
import com.bradevik.electInvoice.entity.SiteBean
import com.bradevik.electInvoice.util.ConfigConstant
import com.bradevik.electInvoice.util.LatlngUtil

class ConfirmClickAction(private val parent: ConfirmClickInit) :
    () -> Unit {
    /**
     * These getters re-read through the parent on each access rather than caching the fragment or
     * view model.
     */
    private val fragment get() = parent.fragment
    private val mAppViewModel get() = fragment.mAppViewModel

    override fun invoke() {
        // 取区域坐标的重心
        val coordinate = mAppViewModel.coordinate.value
        // A null coordinate is passed on as an empty string, so the parser never receives null.
        val latLonPoint = LatlngUtil.getCenterOfGravity(
            LatlngUtil.getLatLngListFromString(coordinate ?: "")
        )

        // Type 1 builds a ConsAddBean and passes false to verification. Any other type value
        // builds an EarthAddBean and passes true.
        if (fragment.type == 1) {
            // Only an exact true counts here, so a null isAdd falls through to the mode dispatch.
            if(mAppViewModel.isAdd.value == true){//补建数据
                val consAddBean = ConsAddBean(
                    site = SiteBean(
                        "",
                        address = mAppViewModel.address.value,
                        comments = mAppViewModel.areaName.value,
                        createdUserId = ConfigConstant.userId_2.toString(),
                        effectiveFrom = mAppViewModel.effectiveFrom.value,
                        effectiveEnd = mAppViewModel.effectiveEnd.value,
                        name = mAppViewModel.siteName.value,
                        coord = mAppViewModel.coordinate.value,
                        district = mAppViewModel.district.value,
                        companyId = ConfigConstant.compId,
                        districtName = mAppViewModel.districtName.value,
                        areaCode = mAppViewModel.parentDistrictName.value,
                        reportingCapacity = mAppViewModel.capacity.value,
                        external = mAppViewModel.external.value,
                        longitude = latLonPoint.longitude,
                        latitude = latLonPoint.latitude,
                        areaName = "",
                    ),
                    number = "",
                    reportingCapacity = mAppViewModel.capacity.value,
                )
                // Nothing is submitted when verification returns false.
                if(fragment.verifyNewConsSite(consAddBean.site,false)){
                    fragment.submitNewConsSite(consAddBean)
                }
            }else{
                Log.d(fragment.loggerTag, "mode=${fragment.mode}")
                // Edit and compare run the same two calls in this order. Any mode other than these
                // three does nothing.
                when (fragment.mode) {
                    "add" -> fragment.addProject()
                    "edit" -> {
                        fragment.modifyTemplate()
                        fragment.updateTemplateInfo()
                    }
                    "compare" -> {
                        fragment.modifyTemplate()
                        fragment.updateTemplateInfo()
                    }
                }
            }
        }
        else {
            Log.d(fragment.loggerTag, "当前添加货物类型及费用价格=${fragment.mGoodsAdapter.mData.toString()}")
            if(mAppViewModel.isAdd.value == true) {//补建数据
                // The site fields match the type 1 branch, but the capacity goes into capacity
                // rather than reportingCapacity.
                val earthAddBean = EarthAddBean(
                    site = SiteBean(
                        "",
                        address = mAppViewModel.address.value,
                        comments = mAppViewModel.areaName.value,
                        createdUserId = ConfigConstant.userId_2.toString(),
                        effectiveFrom = mAppViewModel.effectiveFrom.value,
                        effectiveEnd = mAppViewModel.effectiveEnd.value,
                        name = mAppViewModel.siteName.value,
                        coord = mAppViewModel.coordinate.value,
                        district = mAppViewModel.district.value,
                        companyId = ConfigConstant.compId,
                        districtName = mAppViewModel.districtName.value,
                        areaCode = mAppViewModel.parentDistrictName.value,
                        reportingCapacity = mAppViewModel.capacity.value,
                        external = mAppViewModel.external.value,
                        longitude = latLonPoint.longitude,
                        latitude = latLonPoint.latitude,
                        areaName = "",
                    ),
                    number = "",
                    capacity = mAppViewModel.capacity.value,
                )
                if(fragment.verifyNewConsSite(earthAddBean.site,true)){
                    fragment.submitNewEarthSite(earthAddBean)
                }
            }else {
                // Here edit updates the project in place, while compare goes through the same add
                // call as add mode once related ids are cleared.
                when (fragment.mode) {
                    "add" -> fragment.addProject()
                    "edit" -> fragment.updateProject()
                    "compare" -> {
                        // Clearing runs before addProject, so the add sees the ids already
                        // cleared.
                        fragment.clearRelatedIds()
                        fragment.addProject()
                    }
                }
            }
        }
    }

}
