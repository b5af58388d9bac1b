/*
 * Exposes each repository call to the add-project screen as a cold Flow that emits the call's
 * single result. Nothing runs when a method is called; the repository call starts only when the
 * returned flow is collected, and it runs again on every new collection. Any exception from the
 * repository reaches the collector instead of being caught here.
 */
package com.bradevik.electInvoice.ui.addProject

import androidx.lifecycle.ViewModel
import com.bradevik.electInvoice.entity.AttachResponse
import com.bradevik.electInvoice.entity.SaveProjectBean
import com.bradevik.electInvoice.util.Template
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody

class AddProjectViewModel(private val repository: AddProjectRepository) : ViewModel() {
    fun addProject(requestBody: RequestBody): Flow<SaveProjectBean> {
        // Because the call sits inside the flow builder, collecting this flow twice sends two add
        // requests.
        return flow {
            emit(repository.addProject(requestBody))
        }
    }

    fun updateProject(requestBody: RequestBody): Flow<SaveProjectBean> {
        return flow {
            emit(repository.updateProject(requestBody))
        }
    }

    fun multiUploadAttach(params: Map<String, RequestBody>): Flow<List<AttachResponse>> {
        return flow {
            emit(repository.multiUploadAttachment(params))
        }
    }

    fun getProjectDetail(id: String): Flow<SaveProjectBean> {
        return flow {
            emit(repository.getProjectDetails(id))
        }
    }

    fun getTemplate(templateId: String): Flow<Template> {
        return flow {
            emit(repository.getTemplateDetail(templateId))
        }
    }

    fun updateTemplate(template: Template): Flow<Template> {
        return flow {
            emit(repository.updateTemplate(template))
        }
    }
}
