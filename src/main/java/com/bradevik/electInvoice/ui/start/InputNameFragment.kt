/*
 * Collects a user name on a start screen, sends it to the server, then moves on to the
 * identity-choosing screen. Tapping next sends the trimmed typed name. Tapping skip sends the
 * phone number passed in the arguments instead. updateUserName starts the request in a coroutine
 * and navigates at once, so the name is written to the "login_data" preferences only later, when
 * the server reply arrives. The changeFlag argument is read at start and forwarded unchanged to
 * the next screen.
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
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.BaseFragment
import com.bradevik.electInvoice.base.NoDoubleClickListener
import com.bradevik.electInvoice.databinding.FragmentInputNameBinding
import com.bradevik.electInvoice.entity.UserSimple
import com.bradevik.electInvoice.network.RetrofitManager
import com.bradevik.electInvoice.util.HttpUtil
import com.bradevik.electInvoice.util.PreferenceKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class InputNameFragment : BaseFragment<FragmentInputNameBinding>() {
    var changeFlag = false
    var name = ""
    var phoneNo = ""
    lateinit var sp: SharedPreferences
    private val mViewModel: StartViewModel by sharedViewModel()

    override fun getLayoutId() = R.layout.fragment_input_name

    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        // Missing arguments and a missing key both give false.
        changeFlag = arguments?.getBoolean("changeFlag", false) ?: false
        sp = activity!!.getSharedPreferences("login_data", Context.MODE_PRIVATE)
        // Empty when not supplied, in which case skip sends an empty name.
        phoneNo = arguments?.getString("phoneNo") ?: ""
        Log.d(loggerTag, "=companyId=${sp.getString(PreferenceKey.COMPANY_ID, "")}")
        Log.d(loggerTag, "=companyName=${sp.getString(PreferenceKey.COMPANY_NAME, "")}")
        Log.d(loggerTag, "=userName=${sp.getString(PreferenceKey.USER_NAME, "")}")
        Log.d(loggerTag, "=userId=${sp.getInt(PreferenceKey.USER_ID, 0)}")
        Log.d(loggerTag, "=phoneNo=${sp.getString(PreferenceKey.PHONE_NO, "")}")
        mBinding?.apply {
            // The name is read from the binding's realName at tap time and trimmed, so an entry of
            // only spaces counts as empty and just shows a toast.
            setOnClickNext(NoDoubleClickListener { singleTap = { name = mBinding?.realName ?: ""
                name = name.trim()
                if (!TextUtils.isEmpty(name)) {
                    Log.d(loggerTag, "姓名=$name")
                    updateUserName(name)
                } else {
                    Toast.makeText(activity, "不能为空", Toast.LENGTH_SHORT).show()
                } } })
            setOnClickSkip(NoDoubleClickListener { singleTap = { Log.d(loggerTag, "姓名=$phoneNo")
                updateUserName(phoneNo) }})
            setOnBack(NoDoubleClickListener { singleTap = {  }})
        }
    }

    fun updateUserName(name: String) {
        launch {
            // Any thrown error goes to HttpUtil.catchException and nothing is emitted, so the
            // preferences keep the old name.
            flow {
                // The call runs on the IO dispatcher. The name from its reply, not the name sent,
                // is what gets stored.
                val info = withContext(Dispatchers.IO) { RetrofitManager.apiService.updateUserInfo(UserSimple(name = name)) }
                emit(info)
            }.catch { e ->
                HttpUtil.catchException(e, this@InputNameFragment.context)
            }.collectLatest { info ->
                sp.edit().apply {
                    putString(PreferenceKey.USER_NAME, info.name)
                    // commit writes the change synchronously on the collecting coroutine.
                    commit()
                }
            }
        }
        // This runs as soon as launch returns, without waiting for the request, so the logs below
        // usually still show the previously stored name.
        val args = Bundle().apply { putBoolean("changeFlag", changeFlag) }
        Log.d(loggerTag, "=companyId=${sp.getString(PreferenceKey.COMPANY_ID, "")}")
        Log.d(loggerTag, "=companyName=${sp.getString(PreferenceKey.COMPANY_NAME, "")}")
        Log.d(loggerTag, "=userName=${sp.getString(PreferenceKey.USER_NAME, "")}")
        Log.d(loggerTag, "=userId=${sp.getInt(PreferenceKey.USER_ID, 0)}")
        Log.d(loggerTag, "=phoneNo=${sp.getString(PreferenceKey.PHONE_NO, "")}")
        findNavController().navigate(R.id.action_inputNameFragment_to_chooseIdentityFragment, args)
    }
}
