/*
 * Creates two construction sites near the fix and opens a new out-soil form. It then picks one
 * site on the map picker and checks that the saved project refers to that site.
 */
package com.bradevik.electInvoice.ui.site

import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.currentFragment
import com.bradevik.electInvoice.ui.addProject.AddProjectFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Pick a construction site on the map for a new out-soil project and save the project with it. */
@RunWith(RobolectricTestRunner::class)
class SitePickTest : MapTest() {
    @Test
    fun pickSiteThenSaveProject() {
        openHome()
        // The east site's square is centred on 118.81, 32.06; only its id is kept, to compare with
        // the saved project.
        val east = consSite("东站工地", square(118.81, 32.06))
        consSite("北门工地", square(118.82, 32.07))
        val form = openForm(1)
        type(form, R.id.edt_project_name, "玄武一号")
        click(form, R.id.tv_location)

        val picker = screen<SiteFragment>()
        check("sites in view listed") { shows(picker, "东站工地") && shows(picker, "北门工地") }
        val map = map(picker)
        // The user zooms in a step: at zoom 11 the listed sites' fences are drawn.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(FIX_LAT, FIX_LNG), 11f))
        check("fences drawn") { map.polygons.size == 2 }
        // The two sites, close on screen, share one cluster marker; a tap on it centres them.
        assertEquals(setOf(LatLng(32.055, 118.805), LatLng(32.065, 118.815)), map.polygons.map { it.points[0] }.toSet())
        // single requires exactly one marker away from the fix position, which is the cluster.
        val cluster = map.markers.single { it.position != LatLng(FIX_LAT, FIX_LNG) }
        map.performMarkerClick(cluster)
        // 118.815 is the midpoint of the longitudes of the two square centres, 118.81 and 118.82.
        assertEquals(118.815, map.cameraPosition.target.longitude, 1e-6)

        clickRow(picker, R.id.rv_site, "东站工地")
        // assertSame shows the picker returned to the same form instance, so the typed name is
        // still there.
        assertSame(form, screen<AddProjectFragment>())
        check("site shown on the form") { shows(form, "东站工地") }
        click(form, R.id.btn_submit_project)
        check("project saved") { projects().any { it.name == "玄武一号" } }
        // single also asserts that no other project was saved.
        val saved = projects().single()
        assertEquals(east, saved.siteId)
        assertEquals(1, saved.type)
    }
}
