/*
 * Checks the server for a newer app version and, if there is one, shows an update dialog from the
 * fragment. A one-shot flow runs the version request on the IO dispatcher and routes failures to
 * HttpUtil. The collector then compares the server's Android version with the installed
 * versionName. The dialog is forced when forceUpdate is "0" and optional otherwise.
 */
package com.bradevik.electInvoice.ui.home

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.util.Log

import com.bradevik.electInvoice.EIApplication
import com.bradevik.electInvoice.network.RetrofitManager
import com.bradevik.electInvoice.util.HttpUtil
import com.bradevik.electInvoice.util.TransUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

suspend fun TransportSignFragment.fetchUpdateInfo(){
    flow {
        emit(withContext(Dispatchers.IO){
            RetrofitManager.apiService.searchVersion()
        })
    }.catch {
            // catch only sees errors from the request above; exceptions thrown in the collector
            // below still propagate to the caller.
            e -> HttpUtil.catchException(e,context)
    }.collectLatest {
        thisData ->
            Log.d(loggerTag,"获取App的版本更新数据")
            val remoteVersion = thisData.androidVersion
            Log.d(loggerTag,"服务器远程版本号="+remoteVersion)
            val pm: PackageManager = EIApplication.instance.packageManager
            var p: PackageInfo? = null
            try {
                p = pm.getPackageInfo(EIApplication.instance.packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            val versionName = p?.versionName
            // A null or empty remote version ends the check without a dialog or a log.
            if (!remoteVersion.isNullOrEmpty()){
                /*若远程版本号大于app版本号，则提示下载更新*/
                if (TransUtils.compareVersionName(versionName, remoteVersion) == -1) {
                    Log.d(loggerTag,"当前版本为"+versionName+"需要升级")
                    // Any other forceUpdate value, including null, gives the optional dialog.
                    if (thisData.forceUpdate=="0"){
                        //强制升级
                        showUpdateDialog(remoteVersion, thisData.updateMsg?:"", thisData.androidUrl?:"", true)
                    }else{
                        //用户自主选择
                        showUpdateDialog(remoteVersion, thisData.updateMsg?:"", thisData.androidUrl?:"", false)
                    }
                } else {
                    Log.d(loggerTag,"当前已是最新版本")
                }
            }
    }
}
