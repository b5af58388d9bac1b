/*
 * Tests the arrangement parts of a new project form: the work arrangement H5 page, remarks, and
 * the manual sign switch. Before each test an admin is set up and a blank form is opened from the
 * chooser, and form keeps that fragment so its view model can be read. What the H5 page would send
 * or ask for goes through main.page.
 */
package com.bradevik.electInvoice.ui.project

import com.bradevik.electInvoice.Screens.views
import android.widget.CompoundButton
import android.widget.EditText
import com.bradevik.electInvoice.AppTest
import com.bradevik.electInvoice.MainActivity
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.Screens
import com.bradevik.electInvoice.currentFragment
import com.bradevik.electInvoice.entity.ProjectItem
import com.bradevik.electInvoice.launchMain
import com.bradevik.electInvoice.ui.addProject.AddProjectFragment
import com.bradevik.electInvoice.ui.addRemark.AddRemarkFragment
import com.bradevik.electInvoice.ui.schedule.ScheduleFragment
import com.bradevik.electInvoice.util.PreferenceKey
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ArrangementTest : AppTest() {
    private lateinit var main: MainActivity
    private lateinit var form: AddProjectFragment

    @Before
    fun newProjectForm() {
        admin("13900000021")
        main = launchMain()
        views(main.openChooser()).first { it.id == R.id.imv_blank }.performClick()
        assertTrue(waitFor { main.currentFragment is AddProjectFragment })
        form = main.currentFragment as AddProjectFragment
    }

    /**
     * Unlike the helper in AddProjectTest, this does not idle after setting the text.
     */
    private fun type(id: Int, text: String) = main.currentFragment.requireView().findViewById<EditText>(id).setText(text)

    @Test
    fun arrangementPageGetsProjectInfoAndReturnsWholeNames() {
        type(R.id.edt_project_name, "地铁五号线")
        form.mAppViewModel.dumpPoints.value = mutableListOf(ProjectItem(siteId = "77", siteName = "栖霞土场"))
        main.click(R.id.cons_work_arrange_blank)
        assertTrue(waitFor { main.currentFragment is ScheduleFragment })

        var info = JSONObject()
        // The assertions read info right away, so the callback has run by the time page returns.
        main.page("projectInfo", "{}") { info = JSONObject(it) }
        assertEquals("地铁五号线", info.getString("projectName"))
        // The company id given to the page is the one saved in preferences.
        assertEquals(sp.getString(PreferenceKey.COMPANY_ID, ""), info.getString("companyId"))
        assertEquals("栖霞土场", info.getJSONArray("dumpPointList").getJSONObject(0).getString("siteName"))

        val template = """{"template":{"id":"9"},"nodeList":[{"nodeName":"签认","nodeUserList":[{"candidateName":"张三"},
            {"candidateName":"李四"}],"permissionList":[{"componentCode":"capacity"},{"componentCode":"cargoType"}]}],
            "templateComponentList":[{"code":"capacity","name":"方量"},{"code":"cargoType","name":"货物类型"}]}"""
        // The template goes back as a JSON string inside data.template, not as a nested object.
        main.page("goBack", JSONObject().put("data", JSONObject().put("template", template)).toString())
        assertTrue(waitFor { main.currentFragment is AddProjectFragment })
        val shown = Screens.texts(main.currentFragment.requireView())
        // The form shows the candidate names joined by a comma, and the component names of the
        // permission list the same way.
        assertTrue(shown.toString(), shown.containsAll(listOf("张三,李四", "方量,货物类型")))
    }

    @Test
    fun remarkIsListedOnTheForm() {
        main.click(R.id.cons_add_remark)
        // Checked without a wait, so the remark screen is current straight after the click.
        assertTrue(main.currentFragment is AddRemarkFragment)
        type(R.id.edt_title, "注意")
        type(R.id.edt_content, "限速30")
        main.click(R.id.btn_submit_remark)
        // The new remark must be in the view model's list once back on the form, and its title
        // shown there.
        assertTrue(waitFor { main.currentFragment is AddProjectFragment && form.mAppViewModel.remarkList.value?.size == 1 })
        assertEquals("限速30", form.mAppViewModel.remarkList.value!![0].remark)
        assertTrue(Screens.texts(main.currentFragment.requireView()).contains("注意"))
    }

    @Test
    fun manualSignSwitchTurnsOffAndOnAgain() {
        // The form starts with the switch on: the first tap turns it off with manualSign 0, the
        // second turns it on again with 1.
        val sw = main.currentFragment.requireView().findViewById<CompoundButton>(R.id.sw_sign)
        sw.performClick()
        Screens.idle(100)
        assertEquals(false to 0, sw.isChecked to form.mAppViewModel.manualSign.value)
        sw.performClick()
        Screens.idle(100)
        assertEquals(true to 1, sw.isChecked to form.mAppViewModel.manualSign.value)
    }
}
