/*
 * Runs a project update for AddProjectFragment, showing a loading indicator while the flow is
 * active and sending any failure to HttpUtil.catchException.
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

internal suspend fun AddProjectFragment.collectUpdateProject(requestBody: RequestBody) {
    mViewModel.updateProject(requestBody)
        .catch { e -> HttpUtil.catchException(e, context) }
        .onStart { mAppViewModel.showLoading() }
        .onCompletion { mAppViewModel.dismissLoading() }
        .collectLatest {
            // The toast is skipped when the fragment is no longer attached to a context.
            context?.let { Toast.makeText(it, "更新成功", Toast.LENGTH_SHORT).show() }
            hideInput()
            mAppViewModel.shouldShow.value = false
            // Type 1 flags the out list for refresh; any other type flags the in list.
            if (type == 1) {
                mAppViewModel.updateOutList.postValue(true)
            } else {
                mAppViewModel.updateInList.postValue(true)
            }
            // Leaves the screen only after the refresh flag has been posted.
            findNavController().popBackStack()
        }
}
