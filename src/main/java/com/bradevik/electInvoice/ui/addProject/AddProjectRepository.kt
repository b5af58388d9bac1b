/*
 * Forwards project, attachment and template requests to ApiService, switching each call to
 * Dispatchers.IO so a caller on the main thread suspends instead of blocking. The methods share
 * only the injected api and keep no state, so they can be called in any order.
 */
package com.bradevik.electInvoice.ui.addProject

import com.bradevik.electInvoice.entity.AttachResponse
import com.bradevik.electInvoice.entity.SaveProjectBean
import com.bradevik.electInvoice.network.ApiService
import com.bradevik.electInvoice.util.Template
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class AddProjectRepository(private val api: ApiService) {
    suspend fun addProject(requestBody: RequestBody): SaveProjectBean =
        withContext(Dispatchers.IO) { api.addProject(requestBody) }

    suspend fun updateProject(requestBody: RequestBody): SaveProjectBean =
        withContext(Dispatchers.IO) { api.updateProject(requestBody) }

    /**
     * Sends the whole map in one call and returns the server's list of attachment results.
     */
    suspend fun multiUploadAttachment(params: Map<String, RequestBody>): List<AttachResponse> =
        withContext(Dispatchers.IO) { api.multiUploadAttachment(params) }

    suspend fun getProjectDetails(id: String): SaveProjectBean =
        withContext(Dispatchers.IO) { api.getProjectDetail(id) }

    suspend fun getTemplateDetail(templateId: String): Template =
        withContext(Dispatchers.IO) { api.getTemplateInfo(templateId) }

    suspend fun updateTemplate(template: Template): Template =
        withContext(Dispatchers.IO) { api.updateTemplateInfo(template) }
}
