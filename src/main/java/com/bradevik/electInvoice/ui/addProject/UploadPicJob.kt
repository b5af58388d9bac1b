/*
 * Uploads a picture through uploadPicFlow and, on success, shows it as the fragment's main
 * background and records it as an attachment. Loading is shown when collection starts and
 * dismissed on completion, whether the upload succeeded or failed. Errors go to
 * HttpUtil.catchException instead of reaching the caller.
 */
package com.bradevik.electInvoice.ui.addProject

import android.util.Log
import com.bradevik.electInvoice.entity.AttachmentBean
import com.bradevik.electInvoice.util.HttpUtil
import com.bradevik.electInvoice.util.OssHelper
import java.io.File
import java.util.Date
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend inline fun AddProjectFragment.uploadPicJob(
    helper: OssHelper,
    url: String,
    key: String,
    file: File
) {

    uploadPicFlow(helper, url, key)
        .catch {
            HttpUtil.catchException(it, context)
        }
        .onStart {
            mAppViewModel.showLoading()
        }
        .onCompletion {
            mAppViewModel.dismissLoading()
        }
        .collectLatest {
            Log.d(loggerTag, "图片上传的成功")

            // The URL is built from the same key that was given to uploadPicFlow.
            val pictureUrl = helper.getPictureUrl(key)

            mBinding?.mainBg = pictureUrl
            mAppViewModel.run {
                mainBgUrl.value = pictureUrl
                // The attachment holds the picture URL, the local file's name and the current time
                // formatted by sdf. The other fields stay empty or zero.
                attachmentBean.postValue(
                    AttachmentBean(
                        "",
                        pictureUrl.toString(),
                        file.name,
                        sdf.format(Date()),
                        "",
                        0,
                        "",
                        ""
                    )
                )
            }
        }
}
