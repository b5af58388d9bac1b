/*
 * Hosts a two-tab pager of project lists and gates the screen on the company saved in the
 * "login_data" preferences. initFragment must run first: it sets `sp`, which onHiddenChanged and
 * checkUserCompanyInvalid read without a check. The add-project dialog opens either when the
 * shared AppViewModel's shouldShow becomes true or when the bound click listener fires. Each time
 * the fragment is shown again, it recomputes the manager flag from the stored role list and posts
 * refresh signals to both lists.
 */
package com.bradevik.electInvoice.ui.home

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.BaseFragment
import com.bradevik.electInvoice.base.NoDoubleClickListener
import com.bradevik.electInvoice.base.ViewPager2FragmentAdapter
import com.bradevik.electInvoice.base.setupWithViewPager2
import com.bradevik.electInvoice.databinding.FragmentProjectManageBinding
import com.bradevik.electInvoice.entity.RoleInfo
import com.bradevik.electInvoice.ui.app.AppViewModel
import com.bradevik.electInvoice.ui.collectProject.AddProjectDialogFragment
import com.bradevik.electInvoice.ui.home.`in`.InFragment
import com.bradevik.electInvoice.ui.home.out.OutFragment
import com.bradevik.electInvoice.util.PreferenceKey
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

class ProjectManageFragment : BaseFragment<FragmentProjectManageBinding>() {

    private val mInPage: InFragment by lifecycleScope.inject { parametersOf(1) }
    private val mOutPage: OutFragment by lifecycleScope.inject { parametersOf(2) }
    private val addProjectDialog: AddProjectDialogFragment by lifecycleScope.inject()
    private val mAppViewModel by sharedViewModel<AppViewModel>()
    private val mPagerAdapter: ViewPager2FragmentAdapter by inject { parametersOf(this, mutableListOf(mOutPage, mInPage)) }
    lateinit var sp: SharedPreferences
    override fun getLayoutId(): Int {
        return R.layout.fragment_project_manage
    }

    override fun getToolBarId(): Int {
        return R.id.toolbar
    }

    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        // The `!!` throws if the fragment has no activity.
        sp = activity?.getSharedPreferences("login_data", Context.MODE_PRIVATE)!!
        val companyId = sp.getString(PreferenceKey.COMPANY_ID, "") ?: ""
        Log.d(loggerTag, "取出companyId=${companyId}");
        // An empty string, "0" and the literal text "null" all count as no company, so a stored
        // "0" makes isValidUser false.
        mBinding?.isValidUser = !(companyId == "" || companyId == "0" || companyId == "null")

        mAppViewModel.shouldShow.observe(this, Observer {
            if (it == true && !addProjectDialog.isAdded) {
                addProjectDialog.showAllowStateLoss(childFragmentManager, "add_project")
            }
        })
        mBinding?.apply {
            // -1 is ViewPager2's default offscreen limit, so pages beyond the visible one are not
            // kept alive on purpose.
            vpPm.isSaveEnabled = false
            vpPm.adapter = mPagerAdapter
            vpPm.offscreenPageLimit = -1
            tlPm.setupWithViewPager2(vpPm, intArrayOf(R.string.tl_out_project, R.string.tl_in_project))
            clickListener = NoDoubleClickListener {
                setSingleTap {
                    if (!addProjectDialog.isAdded) {
                        addProjectDialog.showAllowStateLoss(childFragmentManager, "add_project")
                    }
                }
            }
        }
        //去搜索页面的
        mBinding?.toolbar?.consSearch?.setOnClickListener {
            val bundle = Bundle()
            // The search screen receives type "0" under the key "type".
            bundle.putString("type","0")
            findNavController().navigate(R.id.action_mainFragment_to_searchFragment,bundle)
        }

        mBinding?.onClickCreateCompany = NoDoubleClickListener {
            setSingleTap {
                findNavController().navigate(R.id.createCompanyFragment)
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter lets the pager drop its page fragments while this fragment instance
        // lives on with no view.
        mBinding?.vpPm?.adapter = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            val roleListStr = sp.getString(PreferenceKey.ROLES, "")
            if (roleListStr != "") {
                // Roles are stored as a JSON array; the user counts as a manager if any entry's
                // code is company_admin or project_admin. For example, codes [staff,
                // project_admin] give a non-empty list, so the manager flag is true.
                val roleList = Gson().fromJson(roleListStr, Array<RoleInfo>::class.java).toMutableList().filter { it.code == "company_admin" || it.code == "project_admin" }
                Log.d(loggerTag, "管理人员列表====$roleList");
                mBinding?.apply {
                    toolbar.setIsManager(roleList.isNotEmpty())
                }
            }
            // Both flags are posted on every show, so the out and in lists reload even when the
            // roles string is empty.
            mAppViewModel.updateOutList.postValue(true)
            mAppViewModel.updateInList.postValue(true)
            Log.d(loggerTag, "显示到前台")
        } else {
            Log.d(loggerTag, "隐藏到后台")
        }

    }

    private fun checkUserCompanyInvalid(){
        if (sp.getString(PreferenceKey.REFRESH_TOKEN, "") == "") {
            //为空跳转启动页面
            findNavController().navigate(R.id.startFragment)
        }else{
            Log.d(loggerTag, "取出companyName=${sp.getString(PreferenceKey.COMPANY_ID, "")}");

            if(sp.getString(PreferenceKey.COMPANY_ID, "") == "" || sp.getString(PreferenceKey.COMPANY_ID, "") == "0" || sp.getString(PreferenceKey.COMPANY_NAME, "") == ""){
                mBinding?.isException = true
            }
        }
    }

}
