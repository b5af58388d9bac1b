/*
 * Runs the unload setting screen from an existing project's form on the MapTest base: edit a dump
 * point's costs and cargo rows, save an edit through the leave dialog, and draw a new dump point
 * on the map. editForm seeds a project with one dump point and opens it for edit, and each flow
 * ends by submitting the form and reading the stored project back. The tests check that unload
 * setting returns to the same form instance, so edits made there are still on the form when it is
 * submitted. One test checks CargoTypeAdapter alone, with no screen.
 */
package com.bradevik.electInvoice.ui.unload

import android.view.View
import android.view.ViewGroup
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.adapter.CargoTypeAdapter
import com.bradevik.electInvoice.entity.CargoTypeBean
import com.bradevik.electInvoice.entity.SiteQueryBean
import com.bradevik.electInvoice.ui.addProject.AddProjectFragment
import com.bradevik.electInvoice.ui.draw.DrawFragment
import com.bradevik.electInvoice.ui.dump.DumpFragment
import com.bradevik.electInvoice.ui.site.MapTest
import com.bradevik.electInvoice.ui.unload.setting.UnloadSettingFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The unload setting edits a project's dump point, and creates a new one drawn on the map. */
@RunWith(RobolectricTestRunner::class)
class UnloadSettingTest : MapTest() {
    /**
     * Every flow starts here: a construction site and an earth site, each a square on the map, and
     * a project whose one dump point has a single cost row with one cargo type.
     */
    private fun editForm(): AddProjectFragment {
        openHome()
        val site = consSite("东站工地", square(118.81, 32.06))
        val dump = earthSite("北郊卸点", square(118.79, 32.07))
        val form = openEdit("""{"name":"出土一号","type":1,"siteId":"$site","manualSign":2,"itemList":[{"siteId":"$dump",
            "siteName":"北郊卸点","distance":"5","costList":[{"tripCost":"12","carCost":"3","typeList":[{"type":"1","typeName":"渣土"}]}]}]}""")
        // check waits until the form shows both the site and the dump point names, so the test
        // does not act on a form that is still loading.
        check("project loaded") { shows(form, "东站工地") && shows(form, "北郊卸点") }
        return form
    }

    /**
     * btn_finish sits inside the include_footer layout, so the lookup goes through the include
     * first.
     */
    private fun finish(unload: UnloadSettingFragment) =
        click(unload.requireView().findViewById<View>(R.id.include_footer).findViewById(R.id.btn_finish))

    @Test
    fun editDumpPointCostsAndRows() {
        val form = editForm()
        clickRow(form, R.id.rcv_dump, "北郊卸点")
        val unload = screen<UnloadSettingFragment>()
        check("restored row") { shows(unload, "北郊卸点") && shows(unload, "渣土") }
        type(unload, R.id.et_trip_cost, "15")
        // A second row (nothing stored to prefill it), then its delete (slide, 删除) takes it away again.
        click(unload.requireView().findViewById<View>(R.id.include_footer).findViewById(R.id.add_view))
        val rows = unload.requireView().findViewById<ViewGroup>(R.id.layout_cargo)
        // The new row is taken as the child at index 2 of layout_cargo, and it is held onto so its
        // removal can be checked after the delete.
        val second = rows.getChildAt(2)
        click(second.findViewById<View>(R.id.iv_delete))
        // The delete needs two taps: iv_delete shows the slide-out action, then tv_del removes the
        // row.
        click(second.findViewById<View>(R.id.tv_del))
        // indexOfChild returns -1 once the row is no longer a child of layout_cargo.
        assertEquals(-1, rows.indexOfChild(second))
        finish(unload)

        // The same instance, not a re-created form, so the dump point list and the typed name
        // survive the trip.
        assertSame(form, screen<AddProjectFragment>())
        check("edited costs on the form") { shows(form, "15") }
        click(form, R.id.btn_submit_project)
        check("project updated") { projects().single().itemList.single().costList.single().tripCost == "15" }
        // The single cargo type survives the edit; the deleted row left nothing behind.
        assertEquals("渣土", projects().single().itemList.single().costList.single().typeList.single().typeName)
    }

    @Test
    fun savingAnEditWhenLeavingReplacesTheDumpPoint() {
        val form = editForm()
        clickRow(form, R.id.rcv_dump, "北郊卸点")
        val unload = screen<UnloadSettingFragment>()
        check("restored row") { shows(unload, "渣土") }
        type(unload, R.id.et_trip_cost, "15")
        // Leaving through the footer's btn_delete with an unsaved edit raises a dialog; its
        // btn_save_submit keeps the edit and replaces the dump point.
        click(unload.requireView().findViewById<View>(R.id.include_footer).findViewById(R.id.btn_delete))
        click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_save_submit))

        assertSame(form, screen<AddProjectFragment>())
        click(form, R.id.btn_submit_project)
        check("project updated") { projects().single().itemList.single().costList.single().tripCost == "15" }
    }

    @Test
    fun cargoTypesFetchedAgainReplaceTheListedOnes() {
        val adapter = CargoTypeAdapter()
        adapter.update(mutableListOf(CargoTypeBean(id = "1", name = "渣土")))
        // A second update replaces the listed types instead of adding to them, so only 泥浆 remains.
        adapter.update(mutableListOf(CargoTypeBean(id = "2", name = "泥浆")))
        assertEquals(listOf("泥浆"), adapter.mData!!.map { it.name })
    }

    @Test
    fun newDrawnDumpPointCreated() {
        val form = editForm()
        click(form, R.id.cons_add_dump)
        val unload = screen<UnloadSettingFragment>()
        // From a new unload setting, header_rv_add_v1 opens the dump list, and btn_new there opens
        // the drawing screen.
        click(unload, R.id.header_rv_add_v1)
        click(screen<DumpFragment>(), R.id.btn_new)
        val draw = screen<DrawFragment>()
        addPoint(draw, 118.83, 32.05)
        addPoint(draw, 118.84, 32.05)
        addPoint(draw, 118.84, 32.06)
        // Finishing the drawing returns to a new UnloadSettingFragment, so it is looked up again
        // instead of reusing unload.
        click(draw, R.id.tv_finish)

        val added = screen<UnloadSettingFragment>()
        type(added, R.id.tv_dump_name_edit, "南湖卸点")
        chooseCargo(added, "泥浆")
        type(added, R.id.et_trip_cost, "20")
        finish(added)
        assertSame(form, screen<AddProjectFragment>())
        check("new dump point on the form") { shows(form, "南湖卸点") }
        val created = runBlocking { api.getEarthSiteData(SiteQueryBean(text = "南湖卸点")) }.list.single()
        // The stored coordinates are the drawn points in the order they were added, each as
        // longitude,latitude, joined by semicolons.
        assertEquals("118.83,32.05;118.84,32.05;118.84,32.06", created.coord)
        click(form, R.id.btn_submit_project)
        check("project saved with it") { projects().single().itemList.size == 2 }
        // The new dump point is saved second, after the one the project already had, and it refers
        // to the earth site just created.
        assertEquals(created.id, projects().single().itemList[1].siteId)
        assertEquals("泥浆", projects().single().itemList[1].costList.single().typeList.single().typeName)
    }
}
