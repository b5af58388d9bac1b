/*
 * Walks the start screens against the test server. A bad phone is refused and a valid one gets an
 * SMS code; a wrong code is rejected and the right one stores tokens; a new user's name is saved;
 * and the login phone is changed. at reads the navigation destination. The waits poll at because
 * each step finishes after a network reply. The server's lastSmsCode lets a test type the code it
 * actually sent.
 */
package com.bradevik.electInvoice.ui.start

import com.bradevik.electInvoice.AppTest
import com.bradevik.electInvoice.MainActivity
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.Screens
import com.bradevik.electInvoice.currentFragment
import com.bradevik.electInvoice.entity.UserSimple
import com.bradevik.electInvoice.network.RetrofitManager
import com.bradevik.electInvoice.launchMain
import com.bradevik.electInvoice.navController
import com.bradevik.electInvoice.util.GoForwardHandler
import com.bradevik.electInvoice.util.PreferenceKey
import com.bradevik.electInvoice.util.WebViewUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The start flow: phone number, SMS code, name, and changing the login phone. */
@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTest() {
    /**
     * Null when the nav controller has no current destination.
     */
    private val MainActivity.at get() = navController.currentDestination?.id

    /**
     * Null when no server user has this phone, which changeLoginPhone relies on to show that the
     * old phone is gone.
     */
    private fun user(phone: String) = server.users().firstOrNull { it.get("phoneNo").asString == phone }

    /** On startFragment: types the phone and taps "acquire". */
    private fun acquire(activity: MainActivity, phone: String) {
        val binding = (activity.currentFragment as StartFragment).mBinding!!
        binding.editMobile.setText(phone)
        binding.btnAcquire.performClick()
    }

    /** On inputFragment: types the code into the code view. */
    private fun enterCode(activity: MainActivity, code: String) {
        (activity.currentFragment as InputFragment).mBinding!!.codeView.editText.setText(code)
    }

    /** Phone number, then SMS code, through the screens: a new phone logged in and on the name screen. */
    private fun loginNew(phone: String): MainActivity = launchMain().also {
        acquire(it, phone)
        waitFor { it.at == R.id.inputFragment }
        enterCode(it, server.lastSmsCode(phone))
        waitFor { it.at == R.id.inputNameFragment }
    }

    @Test
    fun phoneRequestsCodeAndOpensCodeScreen() {
        val activity = launchMain()
        assertEquals(R.id.startFragment, activity.at)

        // Seven digits are refused with a toast, and no code is sent.
        acquire(activity, "1380000")
        Screens.idle()
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.startFragment, activity.at)
        assertNull(server.lastSmsCode("1380000"))

        // Idles past the double-click window so the second acquire tap is not swallowed.
        Screens.idle(1100)
        acquire(activity, "13800000001")
        waitFor { activity.at == R.id.inputFragment }
        assertEquals(R.id.inputFragment, activity.at)
        assertNotNull(server.lastSmsCode("13800000001"))
        val input = activity.currentFragment as InputFragment
        // The eleven digits are shown grouped 3-4-4 after +86.
        assertEquals("+86 138 0000 0001", input.mBinding!!.tvNumber.text.toString())
    }

    @Test
    fun smsCodeLogsInNewUserAndAsksName() {
        val phone = "13800000002"
        val activity = launchMain()
        acquire(activity, phone)
        waitFor { activity.at == R.id.inputFragment }
        val code = server.lastSmsCode(phone)

        // Picks a code certain to be wrong: "111111" if the real code is "000000", otherwise
        // "000000".
        enterCode(activity, if (code == "000000") "111111" else "000000")
        // Waits for a toast other than the code-sent one, which acquire left as the latest.
        waitFor { ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast() != "验证码已发送" }
        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast())
        // A rejected code stores no token.
        assertEquals("", sp.getString(PreferenceKey.TOKEN, ""))
        assertEquals(R.id.inputFragment, activity.at)

        enterCode(activity, code)
        waitFor { activity.at == R.id.inputNameFragment }
        assertEquals(R.id.inputNameFragment, activity.at)
        assertEquals(phone, sp.getString(PreferenceKey.PHONE_NO, ""))
        assertTrue(sp.getString(PreferenceKey.TOKEN, "")!!.isNotEmpty())
        assertTrue(sp.getString(PreferenceKey.REFRESH_TOKEN, "")!!.isNotEmpty())
        assertEquals(user(phone)!!.get("id").asInt, sp.getInt(PreferenceKey.USER_ID, 0))
    }

    @Test
    fun nameIsSavedAndIdentityScreenFollows() {
        val phone = "13800000003"
        val activity = loginNew(phone)
        val binding = (activity.currentFragment as InputNameFragment).mBinding!!
        binding.editText.setText("张三")
        binding.btnNext.performClick()
        waitFor { user(phone)!!.get("name").asString == "张三" && activity.at == R.id.chooseIdentityFragment }
        assertEquals("张三", user(phone)!!.get("name").asString)
        assertEquals(R.id.chooseIdentityFragment, activity.at)
    }

    @Test
    fun changeLoginPhone() {
        val old = "13800000004"
        val new = "13900000004"
        val info = loginOnServer(old)
        // The session is stored directly, as a login would store it, without going through the
        // screens.
        sp.edit().putString(PreferenceKey.TOKEN, info.token).putString(PreferenceKey.REFRESH_TOKEN, info.refreshToken)
            .putInt(PreferenceKey.USER_ID, info.id).putString(PreferenceKey.PHONE_NO, old).commit()
        runBlocking { RetrofitManager.apiService.updateUserInfo(UserSimple(name = "李四")) }
        val activity = launchMain()
        val before = R.id.chooseIdentityFragment // a user with no company lands here
        assertEquals(before, activity.at)

        // The handler runs as if called from the current fragment's web page, so WebViewUtil.view
        // is set to that fragment first.
        WebViewUtil.view = activity.currentFragment
        // The JSON asks for the native tochangelogin page with the old phone; the reply callback
        // is ignored.
        GoForwardHandler.handler("""{"type":"native","url":"tochangelogin","data":{"phoneNo":"$old"}}""") { }
        Screens.idle()
        assertEquals(R.id.startFragment, activity.at)
        assertTrue(Screens.texts(activity.currentFragment.requireView()).any { it.contains(old) })

        acquire(activity, new)
        waitFor { activity.at == R.id.inputFragment }
        enterCode(activity, server.lastSmsCode(new))
        // After the new phone's code, the user returns to the same identity screen, now logged in
        // under the new number.
        waitFor { activity.at == before }
        assertEquals(before, activity.at)
        // The old phone has no user left, and the same user id now carries the new phone, so the
        // account was moved rather than recreated.
        assertNull(user(old))
        assertEquals(info.id, user(new)!!.get("id").asInt)
        assertEquals(new, sp.getString(PreferenceKey.PHONE_NO, ""))
    }
}
