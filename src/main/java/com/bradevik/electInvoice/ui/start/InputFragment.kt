/*
 * Takes an SMS verification code for a phone number passed in the arguments and submits it either
 * as a login or as a phone-number change, chosen by the changeFlag argument. initFragment reads
 * the arguments, starts a 60-second resend countdown, and hooks the code view so that finishing
 * the input calls login or changePhoneNo. Both calls run the request on the IO dispatcher inside a
 * flow, save the returned fields to the "login_data" preferences, then navigate based on
 * isRegister and the stored company id. An SMS receiver is registered in onResume and removed in
 * onPause.
 */
package com.bradevik.electInvoice.ui.start

import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.jyn.vcview.VerificationCodeView
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.BaseFragment
import com.bradevik.electInvoice.base.NoDoubleClickListener
import com.bradevik.electInvoice.databinding.FragmentInputBinding
import com.bradevik.electInvoice.entity.LoginRequest
import com.bradevik.electInvoice.inter.ChangeNumberCallBack
import com.bradevik.electInvoice.network.RetrofitManager
import com.bradevik.electInvoice.receiver.SmsBroadcastReceiver
import com.bradevik.electInvoice.ui.app.AppViewModel
import com.bradevik.electInvoice.util.HttpUtil
import com.bradevik.electInvoice.util.PreferenceKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class InputFragment : BaseFragment<FragmentInputBinding>() {
    lateinit var sp: SharedPreferences
    /**
     * Created once by countDown and reused afterwards, so each later call restarts the same
     * instance.
     */
    var timer: CountDownTimer? = null
    var changeFlag: Boolean = false//是否是标识为换号
    var phoneNo:String = ""//从上级页面拿的手机号
    var phoneNoDisp:String = ""//需要显示的手机号
    private var smsBroadcastReceiver: SmsBroadcastReceiver? = null
    private var mChangeNumberCallBack: ChangeNumberCallBack? = null
    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        // The !! throws if the fragment has no activity, so this assumes the fragment is attached
        // when initFragment runs.
        sp = activity?.getSharedPreferences("login_data", Context.MODE_PRIVATE)!!
        Log.d(loggerTag,"=companyId=${sp.getString(PreferenceKey.COMPANY_ID, "")}")
        Log.d(loggerTag,"=companyName=${sp.getString(PreferenceKey.COMPANY_NAME, "")}")
        Log.d(loggerTag,"=userName=${sp.getString(PreferenceKey.USER_NAME, "")}")
        Log.d(loggerTag,"=userId=${sp.getInt(PreferenceKey.USER_ID, 0)}")
        Log.d(loggerTag,"=phoneNo=${sp.getString(PreferenceKey.PHONE_NO, "")}")
        // Missing arguments fall back to false and empty strings, so without "phoneNo" the
        // requests are sent with an empty number.
        changeFlag = arguments?.getBoolean("changeFlag",false) ?: false
        phoneNo = arguments?.getString("phoneNo") ?: ""
        phoneNoDisp = arguments?.getString("display") ?: ""
        // The countdown starts as soon as the screen opens, so the resend action does nothing for
        // the first 60 seconds.
        countDown()
        mBinding?.run {
            tvNumber.text = phoneNoDisp
            // This placeholder does nothing; the timer's onFinish replaces it with a listener that
            // actually requests a code.
            onClickAcquireCode = NoDoubleClickListener { singleTap = { } }
            onBack = NoDoubleClickListener {
                singleTap = { findNavController().navigateUp() }
            }
            codeView.setOnCodeFinishListener(object : VerificationCodeView.OnCodeFinishListener {
                override fun onTextChange(view: View?, content: String?) { //输入时调用
                }

                override fun onComplete(view: View?, content: String?) { //输入完成后调用
                    Log.d(loggerTag,"调用登录=$phoneNo, $content")
                    // While the shared ChooseIdentityViewModel reports isNavUp as true, a
                    // completed code is ignored and no request is sent.
                    if(chooseIdentityViewModel.isNavUp.value == true) return
                    if(changeFlag){
                        // content.toString() turns a null content into the text "null", which is
                        // then sent as the code.
                        changePhoneNo(phoneNo, content.toString());
                    }else login(phoneNo, content.toString())
                }
            })
        }

    }

    fun countDown(){
        if (timer == null) {
            // Runs for 60,000 ms with a tick every 1,000 ms. Integer division gives the shown
            // seconds, so 59,400 ms remaining displays 59.
            timer = object : CountDownTimer(1000 * 60L, 1000){
                override fun onTick(millisUntilFinished: Long) {
                    mBinding?.run {
                        time = millisUntilFinished/1000
                    }
                }

                override fun onFinish() {
                    mBinding?.run {
                        tvCountDown?.text = "重新获取"
                    }
                    mBinding?.run {
                        // Tapping resend requests a new code and swaps the listener back to a
                        // no-op, so a second tap cannot send again before countDown restarts the
                        // timer.
                        onClickAcquireCode = NoDoubleClickListener{
                            singleTap = {
                                acquireVerificationCode(phoneNo) ; mBinding?.onClickAcquireCode = NoDoubleClickListener{ singleTap = { } }
                                countDown()
                            }
                        }
                    }
                }

            }
        }
        // Calling start on the existing timer restarts it from the full 60 seconds.
        timer?.start()
    }

    private fun login(phoneNo: String, smsCode: String) {
        Log.d(loggerTag,"调用登录")
        val request = LoginRequest(phoneNo,smsCode)

        launch {
            // The flow emits a single response. Errors go to HttpUtil.catchException, so the
            // collect block runs only on success.
            flow {
                // 在非阻塞的方法体内执行
                emit(withContext(Dispatchers.IO) { RetrofitManager.apiService.login(request) })
            }
                .catch { cause: Throwable ->
                    HttpUtil.catchException(cause, context)
                }

                .collectLatest { info ->
                    hideInputMethod()
                    Log.d(loggerTag,"login ==== phoneNo=${info.phoneNo}, userId=${info.id}")

                    //把数据存起来
                    val edit = sp?.edit()
                    // commit writes synchronously, so the COMPANY_ID read further down already
                    // sees the value stored here.
                    edit?.apply {
                        putString(PreferenceKey.PHONE_NO, info.phoneNo)
                        putString(PreferenceKey.TOKEN, info.token)
                        putInt(PreferenceKey.USER_ID, info.id)
                        putString(PreferenceKey.USER_NAME, info.name)
                        putString(PreferenceKey.REFRESH_TOKEN, info.refreshToken)
                        putBoolean(PreferenceKey.HAS_LOGIN, true)
                        // Roles are written only when the list is non-empty. Otherwise any
                        // previously stored roles stay in place.
                        if(info.roles != null && info.roles.size > 0){
                            val rolesStr = Gson().toJson(info.roles)
                            putString(PreferenceKey.ROLES, rolesStr)
                        }
                        if(info.menus != null){
                            putString(PreferenceKey.LOGIN_MENUS, Gson().toJson(info.menus))
                        }
                        // An empty company name or a company id of 0 leaves the earlier stored
                        // value untouched rather than clearing it.
                        if(info.companyName != null && info.companyName != ""){
                            putString(PreferenceKey.COMPANY_NAME, info.companyName)
                        }
                        if(info.companyId != null && info.companyId != 0){
                            // The id is stored as text, so 42 is saved as "42".
                            putString(PreferenceKey.COMPANY_ID, "${info.companyId}")
                        }

                        // A missing orgId is stored as -1.
                        putInt(PreferenceKey.ORG_ID, info.orgId ?: -1)
                        val loginInfo = Gson().toJson(info)
                        putString(PreferenceKey.LOGIN_INFO, loginInfo)
                        commit()
                    }

                    //是否注册
                    if(info.isRegister == true){
                        Log.d(loggerTag,"平台中不存在用户数据")
                        val bundle = Bundle().apply {
                            // Passes the phone number this screen received, not info.phoneNo from
                            // the response.
                            putString("phoneNo", phoneNo)
                        }

                        findNavController().navigate(R.id.action_inputFragment_to_inputNameFragment,bundle)
                    }else {

                        //是否有企业或者公司
                        var str = sp?.getString(PreferenceKey.COMPANY_ID, "") ?: ""
                        // Besides an empty string, "0" and "null" also count as having no company.
                        // A stored "42" leads to mainFragment; anything else leads to
                        // chooseIdentityFragment with isFromInput set.
                        val hasComOrConpany = str != "" && str != "0" && str != "null"
                        Log.d(loggerTag, "平台中已存在 hasCompany: $hasComOrConpany")
                        if(hasComOrConpany){
                            findNavController().navigate(R.id.mainFragment)
                        }else findNavController().navigate(R.id.chooseIdentityFragment,Bundle().apply { putBoolean("isFromInput",true) })
                    }


                }
        }
    }

    private fun changePhoneNo(phoneNo: String, smsCode: String) {
        Log.d(loggerTag,"调用更换手机号登录")
        val request = LoginRequest(phoneNo,smsCode)

        launch {
            flow {
                // 在非阻塞的方法体内执行
                emit(withContext(Dispatchers.IO) { RetrofitManager.apiService.changePhoneNo(request) })
            }
                .catch { cause: Throwable ->
                    HttpUtil.catchException(cause, context)
                }

                .collectLatest { info ->
                    hideInputMethod()
                    // The flag is set on the activity-scoped AppViewModel before anything is
                    // saved, so other screens sharing it can react to the new number.
                    mAppViewModel.needRefreshPhoneNo.value = true//标记位
                    Log.d(loggerTag,"更改标志位=${mAppViewModel.needRefreshPhoneNo.value}")

                    Log.d(loggerTag,"login ==== phoneNo=${info.phoneNo}, userId=${info.id}")

                    //把数据存起来
                    val edit = sp?.edit()
                    edit?.apply {
                        putString(PreferenceKey.PHONE_NO, info.phoneNo)
                        putString(PreferenceKey.TOKEN, info.token)
                        putInt(PreferenceKey.USER_ID, info.id)
                        // Unlike login, this does not write USER_NAME, ROLES or HAS_LOGIN, so
                        // those keep their earlier values.
                        putString(PreferenceKey.REFRESH_TOKEN, info.refreshToken)
                        putInt(PreferenceKey.ORG_ID, info.orgId ?: -1)
                        if(info.menus != null){
                            putString(PreferenceKey.LOGIN_MENUS, Gson().toJson(info.menus))
                        }
                        if(info.companyName != null && info.companyName != ""){
                            putString(PreferenceKey.COMPANY_NAME, info.companyName)
                        }
                        if(info.companyId != null && info.companyId != 0){
                            putString(PreferenceKey.COMPANY_ID, "${info.companyId}")
                        }
                        val loginInfo = Gson().toJson(info)
                        putString(PreferenceKey.LOGIN_INFO, loginInfo)
                        commit()
                    }

                    //是否注册
                    if(info.isRegister == true){
                        Log.d(loggerTag,"平台中不存在用户数据")
                        val bundle = Bundle().apply {
                            putString("phoneNo", phoneNo)
                            // changeFlag is passed on so the name screen knows it is part of a
                            // number change.
                            putBoolean("changeFlag", true)
                        }
                        findNavController().navigate(R.id.action_inputFragment_to_inputNameFragment,bundle)
                    }else {

                        // The two navigateUp calls pop this screen and the one before it,
                        // returning two levels back.
                        findNavController().navigateUp()
                        findNavController().navigateUp()
                        Log.d(loggerTag, "平台中已存在")
                    }
                }
        }
    }


    fun acquireVerificationCode(phoneNo: String) {
        //获取验证码
        launch {
            flow {
                // 在非阻塞的方法体内执行
                emit(withContext(Dispatchers.IO) { RetrofitManager.apiService.getVerificationCode(phoneNo) })
            }
                .catch { cause: Throwable ->
                    HttpUtil.catchException(cause, context)
                }

                .collectLatest {
                    // The toast appears only when the request succeeds. Failures are handled in
                    // catch instead.
                    Toast.makeText(context, "验证码已发送", Toast.LENGTH_SHORT).show()
                }
        }
    }

    fun hideInputMethod() {
        // The cast throws if the fragment has no context at this point.
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the code view's window token. If the binding is gone, the token is null.
        val binder = mBinding?.codeView?.getWindowToken();
        imm.hideSoftInputFromWindow(binder, InputMethodManager.HIDE_NOT_ALWAYS);

    }

    override fun getLayoutId(): Int =
        R.layout.fragment_input

    /**
     * sharedViewModel scopes both view models to the activity, so state is shared with the other
     * fragments.
     */
    val mAppViewModel: AppViewModel by sharedViewModel()
    private val chooseIdentityViewModel: ChooseIdentityViewModel by sharedViewModel()
    override fun onResume() {
        super.onResume()
        smsBroadcastReceiver = SmsBroadcastReceiver()
        val filter = IntentFilter()
        // Registers for the SMS_RECEIVED action with priority 1000.
        filter.priority = 1000
        filter.addAction("android.provider.Telephony.SMS_RECEIVED")
        activity?.registerReceiver(smsBroadcastReceiver, filter)
    }

    override fun onPause() {
        // Paired with onResume, so at most one receiver is registered while the fragment is
        // resumed. Clearing the field stops a later pause from unregistering it twice.
        smsBroadcastReceiver?.let { activity?.unregisterReceiver(it) }
        smsBroadcastReceiver = null
        super.onPause()
    }

}
