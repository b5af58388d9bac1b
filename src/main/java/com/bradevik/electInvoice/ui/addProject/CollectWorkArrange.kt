/*
 * Collects the template with the given id, turning a null id into an empty string. Failures go to
 * catchWorkArrangeError, and each template is applied together with the given plan.
 */
package com.bradevik.electInvoice.ui.addProject

import com.bradevik.electInvoice.entity.ProjectPlan

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

internal suspend fun AddProjectFragment.collectWorkArrange(
    templateId: String?,
    projectPlan: ProjectPlan?
) = mViewModel.getTemplate(templateId.orEmpty())
    .catch { this@collectWorkArrange.catchWorkArrangeError(it) }
    .collectLatest { this.applyWorkArrange(it, projectPlan) }
