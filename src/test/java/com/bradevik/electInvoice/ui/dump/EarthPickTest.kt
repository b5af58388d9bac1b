/*
 * Drives the add-project form through the dump-site picker in two flows. In the first, an in-soil
 * form (type 2) picks an earth site directly onto itself. In the second, an out-soil form (type 1)
 * picks a construction site, then opens the unload setting, picks a dump point there and returns a
 * row with cargo and costs. Each flow asserts that the picker pops back to the same screen
 * instance, then submits and checks the ids and cost fields of the single saved project.
 */
package com.bradevik.electInvoice.ui.dump

import android.view.View
import android.widget.EditText
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.ui.addProject.AddProjectFragment
import com.bradevik.electInvoice.ui.site.MapTest
import com.bradevik.electInvoice.ui.site.SiteFragment
import com.bradevik.electInvoice.ui.unload.setting.UnloadSettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An earth site for an in-soil form, a dump point for the unload setting (and its row back to the form). */
@RunWith(RobolectricTestRunner::class)
class EarthPickTest : MapTest() {
    @Test
    fun earthSiteIntoInSoilForm() {
        openHome()
        val field = earthSite("紫金土场", square(118.81, 32.06))
        val form = openForm(2)
        type(form, R.id.edt_project_name, "收土一号")
        click(form, R.id.tv_location)

        // On an in-soil form, the location tap opens the DumpFragment picker, whereas the out-soil
        // flow below gets SiteFragment.
        val picker = screen<DumpFragment>()
        clickRow(picker, R.id.rv_site, "紫金土场")
        // assertSame proves the picker returns to the very form that opened it, so the typed
        // project name is still there to be submitted.
        assertSame(form, screen<AddProjectFragment>())
        // A form opened with type 2 is flagged as not an out project.
        assertEquals(false, form.mBinding!!.isOutProject)
        check("earth site on the form") { shows(form, "紫金土场") }
        click(form, R.id.btn_submit_project)
        check("project saved") { projects().isNotEmpty() }
        val saved = projects().single()
        assertEquals(2, saved.type)
        // For an in-soil project the earth site's id, as returned by earthSite, is stored on the
        // project itself.
        assertEquals(field, saved.siteId)
    }

    @Test
    fun dumpPointIntoUnloadSettingThenForm() {
        openHome()
        consSite("东站工地", square(118.81, 32.06))
        val dump = earthSite("北郊卸点", square(118.79, 32.07))
        val form = openForm(1)
        type(form, R.id.edt_project_name, "出土一号")
        click(form, R.id.tv_location)
        clickRow(screen<SiteFragment>(), R.id.rv_site, "东站工地")
        // With the construction site set, the add-dump control leads to UnloadSettingFragment.
        click(screen<AddProjectFragment>(), R.id.cons_add_dump)

        val unload = screen<UnloadSettingFragment>()
        click(unload, R.id.header_rv_add_v1)
        // The dump picker started from the unload header hands its row back to the unload screen,
        // not to the form.
        clickRow(screen<DumpFragment>(), R.id.rv_site, "北郊卸点")
        assertSame(unload, screen<UnloadSettingFragment>())
        check("picked dump point in the header") { shows(unload, "北郊卸点") }
        chooseCargo(unload, "渣土")
        type(unload, R.id.et_trip_cost, "12")
        type(unload, R.id.et_unload_cost, "3")
        // btn_finish is looked up inside the included footer layout, so the lookup goes through
        // include_footer.
        click(unload.requireView().findViewById<View>(R.id.include_footer).findViewById(R.id.btn_finish))

        assertSame(form, screen<AddProjectFragment>())
        check("dump point row on the form") { shows(form, "北郊卸点") && shows(form, "渣土") && shows(form, "12") }
        click(form, R.id.btn_submit_project)
        check("project saved") { projects().isNotEmpty() }
        // For an out-soil project the dump point lands in the single item rather than on the
        // project, and the trip and unload costs come back as the strings "12" and "3" in tripCost
        // and carCost.
        val item = projects().single().itemList.single()
        assertEquals(dump, item.siteId)
        assertEquals("12", item.costList.single().tripCost)
        assertEquals("3", item.costList.single().carCost)
        assertEquals("渣土", item.costList.single().typeList.single().typeName)
    }
}
