/*
 * Runs two start-flow cases against the fake server. In the first, a user without a company scans
 * an encrypted invite QR from the choose-identity screen, sees the company on the invite page and
 * submits an application. In the second, a session that has been replaced by a newer login on the
 * same phone ends in the logout dialog, cleared preferences and the start screen. Helpers store
 * the session as the login screen does, poll with until, click views by their text, and answer the
 * camera request with a scan result.
 */
package com.bradevik.electInvoice.ui.invite

import com.bradevik.electInvoice.Screens.views
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.bradevik.electInvoice.AppTest
import com.bradevik.electInvoice.MainActivity
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.Screens
import com.bradevik.electInvoice.currentFragment
import com.bradevik.electInvoice.entity.CompanyInfo
import com.bradevik.electInvoice.entity.LoginInfo
import com.bradevik.electInvoice.launchMain
import com.bradevik.electInvoice.network.RetrofitManager
import com.bradevik.electInvoice.ui.home.LogoutDialogFragment
import com.bradevik.electInvoice.ui.start.ChooseIdentityFragment
import com.bradevik.electInvoice.ui.start.StartFragment
import com.bradevik.electInvoice.util.AESUtil
import com.bradevik.electInvoice.util.PreferenceKey
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Both tests store sessions straight into preferences and then launch MainActivity.
 */
@RunWith(RobolectricTestRunner::class)
class InviteTest : AppTest() {
    /** The session as InputFragment stores it after a login without a company. */
    private fun saveLogin(info: LoginInfo) {
        // clear() first drops anything left by an earlier session, so only these keys, with
        // HAS_LOGIN true, decide where the app starts.
        sp.edit().clear().putString(PreferenceKey.PHONE_NO, info.phoneNo).putString(PreferenceKey.TOKEN, info.token)
            .putInt(PreferenceKey.USER_ID, info.id).putString(PreferenceKey.REFRESH_TOKEN, info.refreshToken)
            .putBoolean(PreferenceKey.HAS_LOGIN, true).commit()
    }

    private fun until(ok: () -> Boolean) {
        // Polls up to 50 times, sleeping 100 ms and idling the looper 100 ms each time; it returns
        // quietly on timeout, so callers assert afterwards.
        repeat(50) { if (ok()) return; Thread.sleep(100); Screens.idle(100) }
    }

    /**
     * Takes the first TextView in the window whose text matches exactly, clicks it and idles 100
     * ms; it throws if nothing matches.
     */
    private fun click(a: MainActivity, text: String) =
        views(a.window.decorView).first { it is TextView && it.text.toString() == text }.performClick().also { Screens.idle(100) }

    /** The camera scan's answer to chooseIdentity's "join" (CaptureActivity type 3). */
    private fun scan(a: MainActivity, content: String) {
        a.currentFragment.requireView().findViewById<View>(R.id.btn_join).performClick()
        // The join button starts a scan for a result; feeding back codedContent with scanType 3
        // answers it as an invite scan.
        val request = shadowOf(a).nextStartedActivityForResult
        val result = Intent().putExtra("codedContent", content).putExtra("scanType", 3)
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, result)
        Screens.idle(100)
    }

    @Test
    fun inviteQrShowsCompanyAndSendsApplication() {
        // Another user creates the company and makes its invite QR (AESUtil's key and offset).
        val admin = loginOnServer("13900000001")
        saveLogin(admin)
        val company = runBlocking { RetrofitManager.apiService.createCompany(CompanyInfo(districtId = "320102", name = "宁远土方")) }
        // The invite carries the company id and name, district, admin names, org id, the inviting
        // user and the first role's id; the page shows some of these, and the application sends
        // companyId and inviteUserId back.
        val invite = JSONObject().put("companyId", company.companyId).put("companyName", "宁远土方")
            .put("districtName", "玄武区").put("adminName", JSONArray().put("张师傅")).put("orgId", "${company.orgId}")
            .put("inviteUserId", admin.id).put("roleList", JSONArray().put(JSONObject().put("id", company.roles!![0].id)))
        // Builds scan content by encrypting the text with AESUtil and appending a fixed suffix.
        fun qr(text: String) = AESUtil.encrypt(text, "PLACEHOLDER_KEY_", "0552032205063808") + "YUNJITANG"

        // The session is switched to a second user who has no company, so the app opens at
        // ChooseIdentityFragment.
        saveLogin(loginOnServer("13800000002"))
        val main = launchMain()
        until { main.currentFragment is ChooseIdentityFragment }

        // The mistake the code checks: a QR that is no invite is refused, nothing is opened.
        scan(main, qr("https://example.invalid/project/7"))
        assertEquals("无效邀请码", ShadowToast.getTextOfLatestToast())
        assertTrue(main.currentFragment is ChooseIdentityFragment)

        // Idling 1100 ms keeps the second join click from being dropped by the double-click
        // window.
        Screens.idle(1100)
        scan(main, qr(invite.toString()))
        assertTrue(main.currentFragment is InviteFragment)
        val shown = Screens.texts(main.currentFragment.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("宁远土方", "玄武区", "主管理员:  张师傅")))

        // The invite page has a single EditText, which holds the reason for applying.
        views(main.currentFragment.requireView()).filterIsInstance<EditText>().single().setText("我是司机，申请加入")
        click(main, "提交申请")
        // Submitting returns to ChooseIdentityFragment, and the server records one application
        // with the reason, companyId and inviteUserId.
        until { server.applications().isNotEmpty() && main.currentFragment is ChooseIdentityFragment }
        val app = server.applications().single()
        assertEquals("我是司机，申请加入", app.get("reason").asString)
        assertEquals(company.companyId, app.get("companyId").asInt)
        assertEquals(admin.id, app.get("inviteUserId").asInt)
        assertTrue(main.currentFragment is ChooseIdentityFragment)
    }

    @Test
    fun loggedInElsewhereShowsLogoutDialogThenStart() {
        saveLogin(loginOnServer("13800000003"))
        // A second server login for the same phone makes the stored session stale, so launching
        // brings up the dialog tagged dialog_logout.
        loginOnServer("13800000003") // the same phone logs in on another device
        val main = launchMain()
        until { main.supportFragmentManager.findFragmentByTag("dialog_logout") != null }

        val dialog = main.supportFragmentManager.findFragmentByTag("dialog_logout") as LogoutDialogFragment
        assertTrue(Screens.texts(dialog.requireView()).contains("您的账号已在其他设备登录，请重新登录"))
        views(dialog.requireView()).first { it is TextView && it.text == "确定" }.performClick()
        Screens.idle(100)
        // Confirming the dialog clears every preference and returns to StartFragment.
        assertTrue(sp.all.isEmpty())
        assertTrue(main.currentFragment is StartFragment)
    }
}
