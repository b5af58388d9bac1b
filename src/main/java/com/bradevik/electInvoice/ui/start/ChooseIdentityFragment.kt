/*
 * Lets a user without a company create one, join one by scanning an encrypted invite QR code, or
 * check their newest application, and also handles logout. initFragment registers a scan callback
 * on MainActivity, wires the binding's click listeners and loads the latest application record.
 * Scanned text, whether it comes through that callback or back from CaptureActivity, has its
 * suffix trimmed, is AES-decrypted, is checked to be a JSON object and is passed to the invite
 * screen under "content". refreshToken and fetchLatestRecord each run a single-value flow on
 * Dispatchers.IO, then write to the "login_data" SharedPreferences or the binding. Logout clears
 * those preferences and all WebStorage data before returning to startFragment.
 */
package com.bradevik.electInvoice.ui.start

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebStorage
import android.widget.Toast
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import cn.hutool.crypto.CryptoException
import com.google.gson.Gson
import com.bradevik.electInvoice.MainActivity
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.BaseFragment
import com.bradevik.electInvoice.base.BaseResultFormat
import com.bradevik.electInvoice.base.NoDoubleClickListener
import com.bradevik.electInvoice.databinding.FragmentChooseIdentityBinding
import com.bradevik.electInvoice.entity.ApplyRecordBean
import com.bradevik.electInvoice.entity.LoginInfo
import com.bradevik.electInvoice.entity.RecordPageRequest
import com.bradevik.electInvoice.inter.ScanCallback
import com.bradevik.electInvoice.network.RetrofitManager
import com.bradevik.electInvoice.ui.home.TransportSignViewModel
import com.bradevik.electInvoice.util.AESUtil
import com.bradevik.electInvoice.util.HttpUtil
import com.bradevik.electInvoice.util.PreferenceKey
import com.bradevik.electInvoice.util.TransUtils
import com.bradevik.electInvoice.util.WebViewUtil
import com.bradevik.electInvoice.util.device.CaptureActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf
import retrofit2.HttpException
import java.util.concurrent.CancellationException

class ChooseIdentityFragment : BaseFragment<FragmentChooseIdentityBinding>() {

    /**
     * Both dialogs come lazily from the Koin lifecycle scope with parameter 1, so repeated clicks
     * reuse one instance and overwrite its callback or arguments before each show.
     */
    private val dialogFragment: ShowApplyRecordDialogFragment by lifecycleScope.inject { parametersOf(1) }
    private val enterDialog: ApplyEnterDialogFragment by lifecycleScope.inject { parametersOf(1) }
    /**
     * Shared with the activity, so hasSendApply and isNavUp keep their values after this fragment
     * leaves.
     */
    private val mViewModel: ChooseIdentityViewModel by sharedViewModel()
    private val transportVm: TransportSignViewModel by sharedViewModel()

    override fun getLayoutId() = R.layout.fragment_choose_identity
    /**
     * Read from the fragment arguments and forwarded unchanged to the create-company screen.
     */
    var changeFlag = false

    var isFromInput = false

    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        (activity as MainActivity).setScanCallback(object : ScanCallback {
            // The decrypted text is parsed only as a check: a non-object throws JSONException and
            // shows the invalid-invite toast, and a decryption failure throws CryptoException and
            // shows the QR error toast. Any other exception is not caught here.
            override fun onSuccess(content: String) {
                try {
                    val bundle = Bundle()
                    // The scanned string carries the "YUNJITANG" suffix, which must be removed
                    // before AES decryption.
                    val json = AESUtil.decrypt(TransUtils.trimEnd(content, "YUNJITANG"))
                    bundle.putString("content", json)
                    Log.d(loggerTag, "aes json: $json")
                    JSONObject(json)
                    Log.d(loggerTag, "findNavController")
                    findNavController().navigate(R.id.action_mainFragment_to_inviteFragment, bundle)
                } catch (e: JSONException) {
                    context?.let { Toast.makeText(it, "无效邀请码",Toast.LENGTH_SHORT).show() }
                } catch (e: CryptoException) {
                    context?.let { Toast.makeText(it, R.string.error_qrcode_toast, Toast.LENGTH_SHORT).show() }
                }
            }
        })

        // Missing arguments fall back to false for both flags.
        changeFlag = arguments?.getBoolean("changeFlag", false) ?: false

        isFromInput = arguments?.getBoolean("isFromInput", false) ?: false

        mBinding?.apply {

            vm = mViewModel

            /** 登录状态下不需要显示返回按钮 **/
            val sp = (activity as MainActivity).getSharedPreferences("login_data", Context.MODE_PRIVATE)
            val hasLogin = sp.getBoolean(PreferenceKey.HAS_LOGIN, false)
            Log.d(loggerTag, "hasLogin:$hasLogin, isFromInput:$isFromInput, hasApply:${mViewModel.hasSendApply.value} ")
            // Logout shows instead of back only when logged in and either not from input or an
            // application was already sent. For example, logged in with isFromInput true and
            // hasSendApply null or false shows the back button, and not logged in always shows
            // back.
            if (hasLogin && (!isFromInput || mViewModel.hasSendApply.value == true)) {
                tvLogout.visibility = View.VISIBLE
                btnBack.visibility = View.GONE


            } else {
                tvLogout.visibility = View.GONE
                btnBack.visibility = View.VISIBLE
            }

            onClickCreateCompany = NoDoubleClickListener {
                setSingleTap {
                    val bundle = Bundle()
                    bundle.putBoolean("changeFlag", changeFlag)
                    findNavController().navigate(R.id.action_chooseIdentityFragment_to_createCompanyFragment, bundle)
                }
            }

            onJoinCompany = NoDoubleClickListener {
                setSingleTap {
                    val bundle = Bundle()
                    val intent = Intent(activity, CaptureActivity::class.java)
                    // A null LiveData value counts as false, so roleType is 1 only for a signer
                    // who is not a driver. For example, isDriver null and isSigner true gives 1,
                    // and isDriver true gives 0 whatever isSigner is.
                    val roleType = if (transportVm.isDriver.value != true && transportVm.isSigner.value == true) 1 else 0
                    bundle.putInt("type", 3)
                    bundle.putInt("roleType", roleType)
                    intent.putExtras(bundle)
                    // Request code 0 is the value onActivityResult checks before reading the scan
                    // result.
                    startActivityForResult(intent, 0)
                }
            }

            onBack = NoDoubleClickListener {
                setSingleTap {
                    // The flag is posted to the shared view model before navigating up, so it is
                    // set by the time the previous destination resumes.
                    mViewModel.isNavUp.postValue(true)
                    findNavController().navigateUp()
                }
            }

            /** 退出登录 **/
            onLogout = NoDoubleClickListener {
                setSingleTap {
                    Log.d(loggerTag, "退出登录")
                    val logoutSp = (activity as MainActivity).getSharedPreferences("login_data", Context.MODE_PRIVATE)
                    // Does nothing unless HAS_LOGIN is true in the stored preferences.
                    if (logoutSp.getBoolean(PreferenceKey.HAS_LOGIN, false)) {
                        logoutSp.edit().run {
                            clear()
                            apply()
                        }
                        WebStorage.getInstance().deleteAllData()
                        Log.d("WebViewUtil", "清空全部数据")

                        // Navigation goes through the activity's nav_fragment host rather than
                        // this fragment's own controller.
                        val navController = activity?.supportFragmentManager?.findFragmentById(R.id.nav_fragment) as NavHostFragment
                        navController.navController.navigate(R.id.startFragment)
                    }
                }
            }

            /** 查看全部 **/
            readAllClick = NoDoubleClickListener {
                setSingleTap {
                    dialogFragment.apply {
                        // 刷新审核记录弹窗回调
                        refreshRecordClick = object : OnRefreshRecordListener {
                            override fun refreshRecordClick() {
                                refreshToken()
                            }
                        }
                        showAllowStateLoss(this@ChooseIdentityFragment.childFragmentManager, "dialog_show_apply_record")
                    }
                }
            }

            refreshRecordClick = NoDoubleClickListener {
                setSingleTap {
                    refreshToken()
                }
            }

        }

        // The first load passes false, so the "is reviewing" toast is not shown on entry.
        fetchLatestRecord(false)
    }

    /**
     * 刷新Token
     */
    private fun refreshToken() {

        val preferences = activity?.getSharedPreferences("login_data", Context.MODE_PRIVATE)
        // When no refresh token is stored, an empty string is sent.
        val refreshToken = preferences?.getString(PreferenceKey.REFRESH_TOKEN, "") ?: ""
        launch {
            flow<LoginInfo> {
                val response = withContext(Dispatchers.IO) {
                    RetrofitManager.getApiService().refreshToken(refreshToken)
                }
                emit(response)
            }.catch {
                it.printStackTrace()
                context?.getString(R.string.no_network)
                if (it is HttpException) {
                    val response = it.response()
                    // A missing error response gives -1, which never triggers logout.
                    val httpCode = response?.code() ?: -1
                    Log.d("HttpUtil", "响应码=$httpCode")
                    HttpUtil.refreshHttpErrorCodeMsg(it) // 刷新错误信息提示
                    // 刷新Token过期，退出登录
                    if (httpCode == 409) {
                        logout()
                    }
                    if (HttpUtil.msg.isNotEmpty()) HttpUtil.msg
                } else if (it is CancellationException) {
                }
            }.collectLatest {
                Log.d(loggerTag, "刷新Token")
                preferences?.edit()?.apply {
                    // companyId is nullable (see the check below), so a null becomes the string
                    // "null", and a null orgId is stored as -1.
                    putString(PreferenceKey.COMPANY_ID, it.companyId.toString())
                    putString(PreferenceKey.TOKEN, it.token)
                    putString(PreferenceKey.REFRESH_TOKEN, it.refreshToken)
                    putInt(PreferenceKey.ORG_ID, it.orgId ?: -1)
                    putInt(PreferenceKey.USER_ID, it.id)
                    val roles = it.roles
                    // Roles are written only when present, so an empty or null list leaves any
                    // earlier ROLES value in place.
                    if (roles != null && roles.isNotEmpty()) {
                        val json = Gson().toJson(roles)
                        putString(PreferenceKey.ROLES, json) // 保存多个角色,先转成JSON,再保存
                    }
                    putString(PreferenceKey.PHONE_NO, it.phoneNo)
                    putString(PreferenceKey.USER_NAME, it.name)
                    putString(PreferenceKey.COMPANY_NAME, it.companyName)
                    val loginInfo = Gson().toJson(it)
                    putString(PreferenceKey.LOGIN_INFO, loginInfo)
                    Log.d(loggerTag, "存储登录的数据结构JSON")
                    // apply() commits asynchronously; the dialog logic below runs without waiting
                    // for the write.
                    apply()
                    Log.d(loggerTag, "更新sp=$it")
                    // With a companyId, the record dialog is dismissed and the enter dialog is
                    // shown with the company name and cannot be cancelled. Without one, the record
                    // is fetched again with isRefresh true, which shows the reviewing toast when a
                    // record exists.
                    if (it.companyId != null) {
                        Log.d(loggerTag, "companyId: ${it.companyId}")
                        if (dialogFragment.isVisible) {
                            dialogFragment.dismiss()
                        }

                        enterDialog.apply {
                            isCancelable = false
                            arguments = Bundle().apply {
                                putString("compName", it.companyName)
                            }
                        }.showAllowStateLoss(childFragmentManager, "dialog_apply_enter")
                    } else {
                        fetchLatestRecord(true)
                    }
                }

            }
        }
    }

    /**
     * 退出登录
     */
    private fun logout() {
        Log.d(loggerTag, "登出")
        val preferences = context?.getSharedPreferences("login_data", Context.MODE_PRIVATE)
        preferences?.edit()?.apply {
            clear()
            apply()
        }
        WebStorage.getInstance().deleteAllData()
        Log.d(loggerTag, "清空全部数据")
        // popBackStack is inclusive, so startFragment itself is removed too. It returns false when
        // startFragment is not on the back stack, and in that case it is opened fresh.
        if (!findNavController().popBackStack(R.id.startFragment, true)) {
            findNavController().navigate(R.id.startFragment)
        }
    }

    /**
     * 查询最新审核记录
     */
    private fun fetchLatestRecord(isRefresh: Boolean) {
        // The request body is RecordPageRequest(1, 1, [0]) serialized by Gson; only the first
        // element of the response list is used.
        val list = mutableListOf<Int>()
        list.add(0)
        val requestBodyJson = RecordPageRequest(1, 1, list)
        val json = Gson().toJson(requestBodyJson)
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        Log.d(loggerTag, "json: $json")
        launch {
            flow<BaseResultFormat<List<ApplyRecordBean>>> {
                val response = withContext(Dispatchers.IO) {
                    RetrofitManager.getApiService().getMyApply(requestBody)
                }
                emit(response)
            }.catch {
                // Errors go to HttpUtil.catchException, and the record panel keeps its current
                // state.
                HttpUtil.catchException(it, context)
            }.collectLatest {
                val result = it.list
                // A non-empty list shows the panel with the first record's company name, and an
                // empty list hides it. The toast appears only for refresh calls.
                if (result.isNotEmpty()) {
                    mBinding?.consApplyRecord?.visibility = View.VISIBLE
                    mBinding?.latestRecord = result[0].companyName
                    if (isRefresh) {
                        context?.apply {
                            val msgStr = getString(R.string.is_reviewing)
                            Toast.makeText(this, msgStr, Toast.LENGTH_SHORT).show()
                        }
                    }
                } else if (result.isEmpty()) {
                    mBinding?.consApplyRecord?.visibility = View.GONE
                }
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(loggerTag, "onActivityResult")
        // Only a successful result for request code 0, started by the join button, is handled.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            data?.let {
                // 携带尾缀YUNJITANG
                val aesString = TransUtils.trimEnd(it.getStringExtra("codedContent"), "YUNJITANG")
                // A missing scanType defaults to 1, which the else branch ignores; only type 3 is
                // decoded as an invite.
                val type = it.getIntExtra("scanType", 1)
                when (type) {
                    3 -> {
                        Log.d(loggerTag, "扫描结果33==$aesString")
                        try {
                            val bundle = Bundle()
                            val json = AESUtil.decrypt(aesString)
                            bundle.putString("content", json)
                            Log.d("WebViewUtil", "aes json: $json")
                            JSONObject(json)
                            Log.d("WebViewUtil", "findNavController")
                            Log.d(loggerTag, "findNavController")
                            // This path uses this fragment's own action to the invite screen,
                            // while the scan callback uses the main fragment's action. Both pass
                            // the decrypted JSON under "content".
                            findNavController().navigate(R.id.action_chooseIdentityFragment_to_inviteFragment, bundle)
                        } catch (e: JSONException) {
                            context?.let { Toast.makeText(it, "无效邀请码",Toast.LENGTH_SHORT).show() }
                        } catch (e: CryptoException) {
                            context?.let { Toast.makeText(it, R.string.error_qrcode_toast, Toast.LENGTH_SHORT).show() }
                        }
                    }
                    else -> {}
                }

            }
        }
    }

}
