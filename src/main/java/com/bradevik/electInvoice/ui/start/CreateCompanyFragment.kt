/*
 * Lets the user create a company from a name and a chosen district, then saves the returned login
 * data and moves on. Setup reads three flags from the arguments, wires the binding's click
 * handlers and starts loading the district list into pcaList. The city dialog opens only once that
 * list is non-empty. Its selection flows back through a listener into the view model's pcdEntity,
 * whose districtCode is sent with the name. After a successful create call, the response is
 * committed to the "login_data" preferences, and then the flags choose where to navigate.
 */
package com.bradevik.electInvoice.ui.start

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.BaseFragment
import com.bradevik.electInvoice.base.NoDoubleClickListener
import com.bradevik.electInvoice.base.hideSoftInput
import com.bradevik.electInvoice.databinding.FragmentCreateCompanyBinding
import com.bradevik.electInvoice.entity.CompanyInfo
import com.bradevik.electInvoice.entity.PcaBean
import com.bradevik.electInvoice.network.RetrofitManager
import com.bradevik.electInvoice.ui.app.AppViewModel
import com.bradevik.electInvoice.util.HttpUtil
import com.bradevik.electInvoice.util.InvalidateUtil
import com.bradevik.electInvoice.util.PreferenceKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CreateCompanyFragment : BaseFragment<FragmentCreateCompanyBinding>() {
    /**
     * These flags are read only in the routing step at the end of createCompany: isError or
     * needToBack leads back up the stack, and otherwise the screen opens mainFragment.
     */
    var isError: Boolean = false
    var changeFlag: Boolean = false
    var needToBack: Boolean = false

    override fun getLayoutId(): Int = R.layout.fragment_create_company

    private val dialogFragment: ChooseCityDialogFragment by lifecycleScope.inject { parametersOf(1) }
    private val mAppViewModel: AppViewModel by sharedViewModel()
    private val mViewModel: CreateCompanyViewModel by viewModel()
    lateinit var sp: SharedPreferences

    private val pcaList: MutableList<PcaBean> = mutableListOf()
    var companyNameEdit: String = ""
    var pCode: String? = ""
    var cCode: String? = ""
    var dCode: String? = ""

    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        // A missing bundle or key gives false for each flag, so creation then takes the default
        // route to mainFragment.
        isError = arguments?.getBoolean("isError", false) ?: false
        changeFlag = arguments?.getBoolean("changeFlag", false) ?: false
        needToBack = arguments?.getBoolean("back", false) ?: false
        // The !! throws if the fragment has no activity yet, and sp must be set here before
        // createCompany writes to it.
        sp = activity?.getSharedPreferences("login_data", Context.MODE_PRIVATE)!!

        mBinding?.apply {
            vm = mViewModel
            onClickNext =
                NoDoubleClickListener {
                    // The name is trimmed first, so input of only spaces counts as empty. The
                    // empty check runs before the Chinese-only check, and a request is sent only
                    // when both pass.
                    singleTap = {
                        mBinding?.editCompanyName?.hideSoftInput()
                        companyNameEdit = mViewModel.companyName.value?.trim() ?: ""

                        if (!TextUtils.isEmpty(companyNameEdit)) {
                            if (InvalidateUtil.isChinese(companyNameEdit))
                                // With no district chosen, an empty string is sent as districtId.
                                createCompany(
                                    companyNameEdit,
                                    mViewModel.pcdEntity.value?.districtCode ?: ""
                                )
                            else Toast.makeText(
                                activity,
                                "企业名称仅支持汉字输入",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else Toast.makeText(activity, "企业名称不可为空", Toast.LENGTH_SHORT).show()
                    }
                }

            onBack = NoDoubleClickListener {
                singleTap = {
                    findNavController().navigateUp()
                }
            }

            showCityDialog =
                NoDoubleClickListener {
                    singleTap = {
                        if (pcaList.size > 0) {
                            // The listener is replaced on every open. Null codes become "" before
                            // postValue, so pcdEntity updates later on the main thread, not right
                            // away.
                            dialogFragment.onSelectedListener = { provinceCode: String?, cityCode: String?, districtCode: String?, code: String? ->
                                mViewModel.pcdEntity.postValue(
                                    PCDEntity(provinceCode ?: "", cityCode ?: "", districtCode ?: "", code ?: "")
                                )
                            }
                            // The current selection is passed so the dialog can start from it.
                            // Each code is null until the first selection.
                            val bundle = Bundle()
                            bundle.putString("provinceCode", mViewModel.pcdEntity.value?.provinceCode)
                            bundle.putString("cityCode", mViewModel.pcdEntity.value?.cityCode)
                            bundle.putString(
                                "districtCode",
                                mViewModel.pcdEntity.value?.districtCode
                            )
                            // The list is copied because putParcelableArrayList needs an
                            // ArrayList.
                            bundle.putParcelableArrayList(
                                "allPcaList",
                                ArrayList(pcaList)
                            )

                            dialogFragment.arguments = bundle
                            dialogFragment.showAllowStateLoss(
                                childFragmentManager,
                                "dialog_choose_city"
                            )
                        }
                    }
                }

            // This runs inside the mBinding apply block, so no districts load when the binding is
            // null.
            fetchDistrict()
        }
    }

    /**
     * Sends a fixed JSON map (page "1", size "0", empty parentId and level) as a UTF-8 JSON body,
     * and fills pcaList from the result.
     */
    private fun fetchDistrict() {
        val data = HashMap<String, String>()
        data["page"] = "1"
        data["size"] = "0"
        data["parentId"] = ""
        data["level"] = ""
        val dataToRequestBody: RequestBody =
            Gson().toJson(data).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        // The request runs on the IO dispatcher. On failure, catch hands the error to
        // HttpUtil.catchException, nothing is emitted, and pcaList stays as it was.
        launch {
            flow {
                val result =
                    withContext(Dispatchers.IO) { RetrofitManager.apiService.fetchDistricts(dataToRequestBody) }
                emit(result)
            }.catch {
                HttpUtil.catchException(it, context)
            }.collectLatest {
                // Entries are appended, not replaced, so every call adds the whole returned list
                // again.
                pcaList.addAll(it.list)
                Log.d(loggerTag, "pcaList size: ${pcaList.size}")
            }
        }
    }

    internal fun createCompany(name: String, districtId: String) {
        Log.d(loggerTag, "name: $name , districtId: $districtId")

        launch {
            flow {
                val result = withContext(Dispatchers.IO) {
                    RetrofitManager.apiService.createCompany(
                        CompanyInfo(
                            name = name,
                            districtId = districtId
                        )
                    )
                }
                emit(result)
            }.catch {
                HttpUtil.catchException(it, context)
            }.collectLatest {
                // This runs only after a successful response. Failures stop at catch with no
                // saving and no navigation.
                Log.d(loggerTag, "获取companyName=" + it.companyName + ", companyId=" + it.companyId)

                val editor = sp.edit()
                editor?.apply {
                    // The menus are saved as JSON only when the response has them. Otherwise any
                    // LOGIN_MENUS value stored before is kept.
                    it.menus?.apply {
                        editor.putString(
                            PreferenceKey.LOGIN_MENUS,
                            Gson().toJson(it.menus)
                        )
                    }
                    editor.putString(PreferenceKey.COMPANY_NAME, it.companyName)
                    editor.putString(PreferenceKey.COMPANY_ID, it.companyId.toString())
                    editor.putString(PreferenceKey.PHONE_NO, it.phoneNo)
                    editor.putString(PreferenceKey.TOKEN, it.token)
                    editor.putInt(PreferenceKey.USER_ID, it.id)
                    editor.putString(PreferenceKey.REFRESH_TOKEN, it.refreshToken)
                    // A null orgId is stored as -1.
                    editor.putInt(PreferenceKey.ORG_ID, it.orgId ?: -1)

                    if (it.companyName != null && it.companyName != "") {
                        editor.putString(
                            PreferenceKey.COMPANY_NAME, it.companyName
                        )
                    }
                    if (it.companyId != null && it.companyId != 0) {
                        editor.putString(
                            PreferenceKey.COMPANY_ID, it.companyId.toString()
                        )
                    }
                    // The whole response is also stored as one JSON string under LOGIN_INFO, next
                    // to the single keys.
                    val loginInfoObject = Gson().toJson(it)
                    editor.putString(PreferenceKey.LOGIN_INFO, loginInfoObject)
                    Log.d(loggerTag, "存储登录的数据结构JSON")

                    // commit writes at once, so the values are saved before the navigation below
                    // runs.
                    editor.commit()
                }

                // When the screen was opened with isError or back set, the shared view model's
                // needRefreshCompany is set to true before returning. The changeFlag branch and
                // the default branch both open mainFragment.
                if (needToBack || isError) {
                    mAppViewModel.needRefreshCompany.value = true
                    findNavController().navigateUp()
                } else if (changeFlag) {
                    findNavController().navigate(R.id.mainFragment)
                } else findNavController().navigate(R.id.mainFragment)
            }
        }
    }
}
