/*
 * Saves a project by collecting the flow from mViewModel.addProject: failures go to
 * HttpUtil.catchException, and the shared loading indicator is shown at start and hidden at
 * completion. Each value emitted counts as a successful save.
 */
package com.bradevik.electInvoice.ui.addProject

import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.bradevik.electInvoice.util.HttpUtil
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import okhttp3.RequestBody

suspend fun AddProjectFragment.submitProject(requestBody: RequestBody) {
    mViewModel.addProject(requestBody)
        .catch { e ->
            HttpUtil.catchException(e, context)
        }.onStart {
            mAppViewModel.showLoading()
        }.onCompletion {
            mAppViewModel.dismissLoading()
        }.collectLatest {
            context?.let { c ->
                Toast.makeText(c, "保存成功", Toast.LENGTH_SHORT).show()
            }
            hideInput()
            mAppViewModel.shouldShow.value = false
            // A type of 1 refreshes the shared out list; any other value refreshes the in list.
            // The screen is popped afterwards, so the previous list sees the flag.
            if (type == 1){
                mAppViewModel.updateOutList.postValue(true)
            } else {
                mAppViewModel.updateInList.postValue(true)
            }
            findNavController().popBackStack()
        }
}
