/*
 * Saves a template, writes the returned template id into the shared project plan, then continues
 * with the project save that fits the current mode.
 */
package com.bradevik.electInvoice.ui.addProject

import com.bradevik.electInvoice.util.HttpUtil
import com.bradevik.electInvoice.util.Template
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

internal suspend fun AddProjectFragment.updateTemplateInfo(temp: Template?) {
    // A null template sends no request.
    if (temp != null) {
        mViewModel.updateTemplate(temp)
            .catch {
                HttpUtil.catchException(it, context)
            }
            .collectLatest {
                mAppViewModel.projectPlan.postValue(
                    mAppViewModel.projectPlan.value?.copy(
                        templateId = it.template?.id
                    )
                )
                // Modes other than edit and compare stop after recording the id.
                when (mode) {
                    "edit" -> updateProject()
                    "compare" -> {
                        clearRelatedIds()
                        addProject()
                    }
                }
            }
    }
}
