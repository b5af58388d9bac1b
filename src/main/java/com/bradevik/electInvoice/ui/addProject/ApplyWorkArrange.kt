/*
 * Stores a loaded template, the work-arrangement list derived from it and the project plan in the
 * shared view model. The JSON string is built only for the debug log.
 */
package com.bradevik.electInvoice.ui.addProject

import android.util.Log

import com.google.gson.Gson
import com.bradevik.electInvoice.entity.ProjectPlan
import com.bradevik.electInvoice.util.Template
import com.bradevik.electInvoice.util.WebViewUtil

internal fun AddProjectFragment.applyWorkArrange(template: Template, projectPlan: ProjectPlan?) {
        val templateJson = Gson().toJson(template)
        Log.d(loggerTag, "templateJson: $templateJson")
        mAppViewModel.template.postValue(template)
        //将模板信息转换为工作安排列表
        val workList = WebViewUtil.templateToWorkList(template)
        mAppViewModel.workArrangeList.postValue(workList)
        mAppViewModel.projectPlan.postValue(projectPlan)
    }
