/*
 * Drives the start flow for users without a company. One user sees an application approved and
 * enters the company; another creates a company and first has a Latin name refused. Accounts and
 * applications are set up through ApiService and the test server, under the session signIn stores.
 * MainActivity is then launched, and each step waits on the fragment or dialog it expects. Dialogs
 * are found by tag in the host fragment's child manager, so each check reads them again instead of
 * keeping a reference.
 */
package com.bradevik.electInvoice.ui.start

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.electInvoice.AppTest
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.Screens
import com.bradevik.electInvoice.Screens.texts
import com.bradevik.electInvoice.currentFragment
import com.bradevik.electInvoice.entity.AddInviteBean
import com.bradevik.electInvoice.entity.CompanyInfo
import com.bradevik.electInvoice.entity.LoginInfo
import com.bradevik.electInvoice.launchMain
import com.bradevik.electInvoice.network.RetrofitManager
import com.bradevik.electInvoice.ui.home.MainFragment
import com.bradevik.electInvoice.util.PreferenceKey
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CompanyTest : AppTest() {
    /** Logs in and keeps the session as InputFragment stores it for a user without company. */
    private fun signIn(phone: String): LoginInfo = loginOnServer(phone).also {
        // clear drops whatever an earlier signIn stored, such as the first user's session when the
        // second user signs in.
        sp.edit().clear().putString(PreferenceKey.TOKEN, it.token).putString(PreferenceKey.REFRESH_TOKEN, it.refreshToken)
            .putInt(PreferenceKey.USER_ID, it.id).putString(PreferenceKey.PHONE_NO, it.phoneNo)
            .putBoolean(PreferenceKey.HAS_LOGIN, true).commit()
    }

    private fun waitFor(what: String, check: () -> Boolean) {
        // At most 50 rounds of a 100 ms idle and a 100 ms sleep; the final assertTrue checks once
        // more, so a failure carries what.
        repeat(50) {
            Screens.idle(100)
            if (check()) return
            Thread.sleep(100)
        }
        assertTrue(what, check())
    }

    /**
     * as DialogFragment? gives null when no fragment has the tag, which the waits use to tell that
     * the dialog is not shown yet.
     */
    private fun dialog(host: Fragment, tag: String) = host.childFragmentManager.findFragmentByTag(tag) as DialogFragment?

    private fun click(root: View, id: Int) {
        Screens.idle(1100) // past NoDoubleClickListener's window
        root.findViewById<View>(id).performClick()
        Screens.idle()
    }

    /**
     * Only attached rows are searched; first throws when no row shows text.
     */
    private fun clickRow(list: RecyclerView, text: String) {
        (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }.performClick()
        Screens.idle(100)
    }

    @Test
    fun applicationShownThenApprovedCompanyEntered() {
        // The first user creates the company with an empty district. The second user signs in
        // afterwards, so the application is sent in the applicant's session.
        signIn("13800000001")
        val company = runBlocking { RetrofitManager.apiService.createCompany(CompanyInfo(districtId = "", name = "江宁土方公司")) }
        signIn("13800000002")
        val apply = Gson().toJson(AddInviteBean(companyId = company.companyId, reason = "驾驶员", roleList = listOf()))
        runBlocking { RetrofitManager.apiService.addInvite(apply.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())) }

        val main = launchMain()
        waitFor("latest application shown") {
            main.currentFragment is ChooseIdentityFragment && "江宁土方公司" in texts(main.currentFragment.requireView())
        }
        val choose = main.currentFragment
        click(choose.requireView(), R.id.tv_read_all)
        waitFor("all applications listed") {
            // The == true turns a missing dialog or view into false, so the wait keeps polling.
            dialog(choose, "dialog_show_apply_record")?.view?.let { "您加入 江宁土方公司 的申请，正在审核中，请耐心等待!" in texts(it) } == true
        }

        // The server approves the application directly, and single also proves that exactly one
        // application exists.
        server.approveApplication(server.applications().single().get("id").asInt)
        click(dialog(choose, "dialog_show_apply_record")!!.requireView(), R.id.tv_refresh)
        waitFor("approval shown") {
            dialog(choose, "dialog_apply_enter")?.view?.let { "江宁土方公司 已通过您的申请" in texts(it) } == true
        }
        // The company id is already stored when the approval dialog shows, before tv_enter is
        // tapped.
        assertEquals("${company.companyId}", sp.getString(PreferenceKey.COMPANY_ID, ""))
        click(dialog(choose, "dialog_apply_enter")!!.requireView(), R.id.tv_enter)
        waitFor("home shown") { main.currentFragment is MainFragment }
    }

    @Test
    fun createCompanyInChosenDistrict_refusesLatinName() {
        val me = signIn("13800000003")
        val main = launchMain()
        waitFor("identity screen") { main.currentFragment is ChooseIdentityFragment }
        click(main.currentFragment.requireView(), R.id.btn_create)
        val create = main.currentFragment as CreateCompanyFragment
        val view = create.requireView()
        waitFor("city dialog with provinces") {
            // Each round taps the district field again while the dialog is absent, so a tap lost
            // before the fragment was ready is retried.
            if (dialog(create, "dialog_choose_city") == null) click(view, R.id.edit_text)
            dialog(create, "dialog_choose_city")?.view?.let { "江苏省" in texts(it) } == true
        }
        val list = dialog(create, "dialog_choose_city")!!.requireView().findViewById<RecyclerView>(R.id.rcv_address)
        // The same list shows the next level after each tap: province, then city, then district.
        clickRow(list, "江苏省")
        clickRow(list, "南京市")
        clickRow(list, "玄武区")
        waitFor("district shown") { "江苏省南京市 玄武区" in texts(view) }

        view.findViewById<EditText>(R.id.edit_company_name).setText("Jiangning Earthworks")
        click(view, R.id.btn_next)
        assertEquals("企业名称仅支持汉字输入", ShadowToast.getTextOfLatestToast())
        // No company exists on the server after the refusal, so the name check runs before any
        // request.
        assertTrue(server.companies().isEmpty())

        view.findViewById<EditText>(R.id.edit_company_name).setText("江宁土方公司")
        click(view, R.id.btn_next)
        waitFor("home shown") { main.currentFragment is MainFragment }
        val company = server.companies().single()
        assertEquals("江宁土方公司", company.get("name").asString)
        // 玄武区, picked in the dialog, is stored as district 320102.
        assertEquals("320102", company.get("districtId").asString)
        // The admin role is found by its code among the company's roles. The user's only
        // membership must then name this company and hold that role's id.
        val adminRole = company.getAsJsonArray("roles").first { it.asJsonObject.get("code").asString == "company_admin" }
        val membership = server.users().first { it.get("id").asInt == me.id }.getAsJsonArray("companies").single().asJsonObject
        assertEquals(company.get("id"), membership.get("companyId"))
        assertTrue(membership.getAsJsonArray("roleIds").contains(adminRole.asJsonObject.get("id")))
        assertEquals(company.get("id").asString, sp.getString(PreferenceKey.COMPANY_ID, ""))
        assertEquals("江宁土方公司", sp.getString(PreferenceKey.COMPANY_NAME, ""))
    }
}
