/*
 * Loads a project's detail from the view model. Errors go to handleProjectDetailError, and each
 * emitted project goes to applyProjectDetail.
 */
package com.bradevik.electInvoice.ui.addProject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

internal suspend fun AddProjectFragment.collectProjectDetail(id: String): Unit = mViewModel.getProjectDetail(id)
    //异常捕获
    .catch { handleProjectDetailError(it, this@collectProjectDetail) }
    .collectLatest { this.applyProjectDetail(it) }
