/*
 * Phone-number screen: the acquire-code tap trims the number from the view model, checks it
 * against phoneRegex, and on success requests a code on the IO dispatcher. A successful reply
 * shows a toast and navigates to inputFragment with the raw number, a formatted display string and
 * the change flag. A failure goes to HttpUtil.catchException and stays on this screen.
 */
package com.bradevik.electInvoice.ui.start

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.BaseFragment
import com.bradevik.electInvoice.base.NoDoubleClickListener
import com.bradevik.electInvoice.databinding.FragmentStartBinding
import com.bradevik.electInvoice.network.RetrofitManager
import com.bradevik.electInvoice.util.HttpUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 手机号输入页: 获取短信验证码后进入验证码页.
 *
 * 带 changeLogin(当前手机号)参数进入时为更换登录手机号模式.
 */
class StartFragment : BaseFragment<FragmentStartBinding>() {

    private val mViewModel: StartViewModel by viewModel()

    /**
     * Matches 1 followed by exactly ten digits, eleven in all: 12345678901 passes, 1234567890
     * fails.
     */
    private val phoneRegex = Regex("^1\\d{10}$")

    override fun getLayoutId(): Int = R.layout.fragment_start

    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        // 更换手机号时传入当前登录的手机号
        val currentNo = arguments?.getString("changeLogin") ?: ""
        // A missing or empty changeLogin argument means normal mode.
        val isChange = currentNo.isNotEmpty()
        mBinding?.run {
            vm = mViewModel
            // this. targets the binding's properties, whose names the local vals share.
            this.isChange = isChange
            this.currentNo = currentNo
            onBack = NoDoubleClickListener {
                singleTap = { findNavController().navigateUp() }
            }
            onClickAcquireCode = NoDoubleClickListener {
                singleTap = {
                    val phoneNo = mViewModel.editPhoneNum.value?.trim() ?: ""
                    if (!phoneRegex.matches(phoneNo)) {
                        // A null phone value becomes an empty string and fails the check, which
                        // shows this toast.
                        Toast.makeText(context, "请输入正确的手机号", Toast.LENGTH_SHORT).show()
                    } else {
                        // Reached only with a matched number, so the substrings in
                        // acquireVerificationCode always have eleven characters to cut.
                        acquireVerificationCode(phoneNo, isChange)
                    }
                }
            }
        }
    }

    private fun acquireVerificationCode(phoneNo: String, isChange: Boolean) {
        launch {
            flow {
                emit(withContext(Dispatchers.IO) { RetrofitManager.apiService.getVerificationCode(phoneNo) })
            }
                .catch { cause: Throwable ->
                    HttpUtil.catchException(cause, context)
                }
                .collectLatest {
                    Toast.makeText(context, "验证码已发送", Toast.LENGTH_SHORT).show()
                    // 验证码页显示 +86 138 0000 0000
                    val display = "+86 ${phoneNo.substring(0, 3)} ${phoneNo.substring(3, 7)} ${phoneNo.substring(7)}"
                    // Example: 12345678901 gives the display "+86 123 4567 8901"; phoneNo itself
                    // is passed unformatted.
                    findNavController().navigate(
                        R.id.inputFragment,
                        bundleOf("phoneNo" to phoneNo, "display" to display, "changeFlag" to isChange)
                    )
                }
        }
    }
}
