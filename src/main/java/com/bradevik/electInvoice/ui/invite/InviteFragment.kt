/*
 * Shows a company invitation parsed from the JSON "content" argument and submits a request to join
 * it. initFragment copies the company id, name, district, org id, inviting user, role ids and
 * admin names into fields, then binds the display text and click handlers. The commit button runs
 * addInvite, which builds an AddInviteBean from those fields and the entered reason and posts it
 * as JSON through InviteViewModel. On success it flags the shared ChooseIdentityViewModel and
 * navigates back, so initFragment must fill the fields before addInvite can send anything useful.
 */
package com.bradevik.electInvoice.ui.invite

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.BaseFragment
import com.bradevik.electInvoice.base.NoDoubleClickListener
import com.bradevik.electInvoice.databinding.FragmentInviteBinding
import com.bradevik.electInvoice.entity.AddInviteBean
import com.bradevik.electInvoice.entity.RoleBean
import com.bradevik.electInvoice.ui.start.ChooseIdentityViewModel
import com.bradevik.electInvoice.util.HttpUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class InviteFragment : BaseFragment<FragmentInviteBinding>() {

    /**
     * Obtained with sharedViewModel rather than viewModel, so the hasSendApply value posted after
     * submitting outlives this fragment.
     */
    private val chooseViewModel: ChooseIdentityViewModel by sharedViewModel()
    private val mViewModel: InviteViewModel by viewModel()

    private var compName: String = ""
    private var compShort:String = ""
    private var districtName: String = ""
    private var managerName:String = ""
    private var orgIdStr:String? = ""
    private var compId: Int? = null
    private var inviteUserId: Int? = null
    private var roleBeanList:MutableList<RoleBean> = mutableListOf()
    override fun getLayoutId(): Int = R.layout.fragment_invite
    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        initImmBar(R.id.toolbar)
        val content = arguments?.getString("content")
        val companyObj = JSONObject(content ?: "")

        // If any of these four keys is missing, every field keeps its default: empty strings, an
        // empty role list and null ids.
        if (companyObj.has("companyId") &&
            companyObj.has("companyName") &&
            companyObj.has("districtName") &&
            companyObj.has("adminName")
        ) {
            // getString coerces a numeric JSON value to text, so both "12" and 12 parse to 12.
            compId = companyObj.getString("companyId").toInt()
            compName = companyObj.getString("companyName")
            districtName = companyObj.getString("districtName")
            // Kept as text and only parsed in addInvite.
            orgIdStr = companyObj.getString("orgId")
            inviteUserId = companyObj.getInt("inviteUserId")
            val roleList = companyObj.getJSONArray("roleList")
            getRoleListFromObj(roleList)

            // Each admin name is appended with a leading space, so ["A","B"] gives " A B".
            val managerList = companyObj.getJSONArray("adminName")
            if(managerList.length()>0){
                for ( i in 0 until managerList.length()){
                    managerName = "$managerName ${managerList[i]}"
                }
            }

        }

        if (compName.isNotEmpty()) {
            // A name such as "北京电力" gives "北京"; names of two characters or fewer are used whole.
            compShort = if (compName.length > 2) compName.substring(0, 2) else compName
        }

        Log.d(loggerTag, "content: $content")


        mBinding?.apply {
            this.companyName = compName
            this.companyShort = compShort
            this.address = districtName
            this.manager = "主管理员: $managerName"

            onPageBack =  NoDoubleClickListener {
                singleTap = {
                    findNavController().navigateUp()
                }
            }
            commitClick =  NoDoubleClickListener {
                singleTap = {
                    addInvite()
                }
            }

        }


    }

    /**
     * Only the "id" of each role object is kept, and each one is appended to roleBeanList.
     */
    private fun getRoleListFromObj(roleList: JSONArray) {
        for (i in 0 until roleList.length()) {
            val roleObj = roleList.getJSONObject(i)
            val roleId = roleObj.getInt("id")
            val bean = RoleBean(roleId)
            roleBeanList.add(bean)
        }
    }

    private fun addInvite() {
        Log.d(loggerTag, "reason: ${mBinding?.reason}, orgId: $orgIdStr")
        // the org id may arrive as the literal text "null"
        val orgId = if (orgIdStr != null && orgIdStr != "null") {
            // Numeric text such as "7" becomes 7.
            orgIdStr?.let { Integer.parseInt(it) }
        } else null
        Log.d(loggerTag, "orgId2: $orgId")
        val body = AddInviteBean(
            companyId = compId,
            inviteUserId = inviteUserId,
            orgId = orgId,
            reason = mBinding?.reason,
            roleList = roleBeanList
        )
        // These values are sent with AddInviteBean's Gson field names and a JSON content type.
        val json = Gson().toJson(body,AddInviteBean::class.java)
        val requestBody =
            json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        Log.d(loggerTag, "json: $json")

        // An error in the flow goes to HttpUtil.catchException and ends the collection, so there
        // is no toast, flag or navigation on failure.
        launch {
            mViewModel.addInvite(requestBody)
                .catch { e ->
                    HttpUtil.catchException(e, context)
                }
                .collectLatest {
                    delay(10)
                    Log.d(loggerTag,it.toString())
                    context?.let{ ctx->
                        val toast = Toast.makeText(ctx,"提交成功",Toast.LENGTH_SHORT)
                        toast.show()
                    }
                    // postValue sets the flag from any thread.
                    chooseViewModel.hasSendApply.postValue(true)
                    findNavController().navigateUp()
                }
        }
    }


}
