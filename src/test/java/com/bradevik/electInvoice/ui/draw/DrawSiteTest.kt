/*
 * Walks one site-creation flow over the map screens that MapTest drives. It goes from the home
 * screen through the project form and site list to DrawFragment, then draws, clears, closes,
 * reshapes and finishes a fence, and fills and submits the form. Along the way it checks the map's
 * markers, polylines and polygons, and at the end reads the created site back from StubServer to
 * compare its coord string.
 */
package com.bradevik.electInvoice.ui.draw

import android.view.View
import com.amap.api.maps.model.LatLng
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.entity.SiteQueryBean
import com.bradevik.electInvoice.ui.addProject.AddProjectFragment
import com.bradevik.electInvoice.ui.site.MapTest
import com.bradevik.electInvoice.ui.site.SiteFragment
import com.bradevik.electInvoice.widget.map.FenceMarkObj
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Draw a construction site's fence on the map; saving the project creates the site with it. */
@RunWith(RobolectricTestRunner::class)
class DrawSiteTest : MapTest() {
    /**
     * Corners given longitude first, as the later LatLng(32.05, 118.82) marker check shows.
     */
    private fun triangle(draw: DrawFragment) {
        addPoint(draw, 118.80, 32.05)
        addPoint(draw, 118.82, 32.05)
        addPoint(draw, 118.82, 32.07)
    }

    @Test
    fun drawFenceThenSiteCreatedOnSave() {
        openHome()
        val form = openForm(1)
        type(form, R.id.edt_project_name, "新建工地项目")
        click(form, R.id.tv_location)
        click(screen<SiteFragment>(), R.id.btn_new)
        val draw = screen<DrawFragment>()
        val map = map(draw)

        // 清除 with its confirm empties the map; 完成 without three points is refused.
        triangle(draw)
        // Before closing, the three points form one open polyline.
        assertEquals(3, map.polylines.single().points.size)
        click(draw, R.id.tv_clear)
        click(ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.tv_confirm))
        assertTrue(map.markers.isEmpty() && map.polylines.isEmpty())
        click(draw, R.id.tv_finish)
        assertEquals("请添加至少三个围栏点", ShadowToast.getTextOfLatestToast())
        assertSame(draw, screen<DrawFragment>())

        // 闭合 adds a midpoint to each side; the one on the closing side dragged out makes a square.
        triangle(draw)
        click(draw, R.id.tv_close)
        assertEquals(6, map.polygons.last().points.size)
        // The closing side runs from (118.82, 32.07) back to (118.80, 32.05); its midpoint
        // (118.81, 32.06) is written latitude first for LatLng.
        val mid = map.markers.single { (it.`object` as FenceMarkObj?)?.type == 1 && it.position == LatLng(32.06, 118.81) }
        map.performMarkerDrag(mid, LatLng(32.07, 118.80))
        // The dragged midpoint becomes a corner: 4 corners plus 4 new midpoints make 8 points.
        assertEquals(8, map.polygons.last().points.size)
        // 删除点 in the info window of the corner (118.82, 32.05).
        map.performMarkerClick(map.markers.single { it.position == LatLng(32.05, 118.82) })
        click(infoWindow(draw).findViewById<View>(R.id.mark_deleteview))
        // With that corner gone, 3 corners and 3 midpoints remain, 6 points.
        assertEquals(6, map.polygons.last().points.size)
        click(draw, R.id.tv_finish)

        assertSame(form, screen<AddProjectFragment>())
        type(form, R.id.edt_site_fill_name, "新建工地")
        type(form, R.id.edt_site_fill_capacity, "500")
        click(form, R.id.tv_site_fill_valid_date_value)
        click(form.validDialog.requireView().findViewById<View>(R.id.btn_finish))
        click(form, R.id.btn_submit_project)
        // The save completes asynchronously, so check keeps polling until a project exists.
        check("project saved") { projects().isNotEmpty() }
        val site = runBlocking { api.getConsSiteData(SiteQueryBean(text = "新建工地")) }.list.single()
        // Only the three corners are saved, longitude first, without midpoints; 118.80 prints as
        // 118.8.
        assertEquals("118.8,32.05;118.82,32.07;118.8,32.07", site.coord)
        // The project refers to the site built from the fence.
        assertEquals(site.id, projects().single().siteId)
    }
}
