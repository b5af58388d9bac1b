/*
 * Drives the project form end to end under Robolectric, against the test server that the AppTest
 * base provides, and reads back what the app saved through the same api the app uses. Each flow
 * signs in an admin, seeds sites and projects, reaches AddProjectFragment through the chooser or
 * the H5 detail page, fills the form through its views or its view model, submits, and then checks
 * the stored project by id. The form and vm getters are read again on each use, so they only work
 * while the current screen is the form. fromDetail must run before the tests that edit or copy,
 * because it launches the activity and sets main. One test binds CostAdapter directly, with no
 * activity.
 */
package com.bradevik.electInvoice.ui.project

import com.bradevik.electInvoice.Screens.views
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.electInvoice.AppTest
import com.bradevik.electInvoice.MainActivity
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.Screens
import com.bradevik.electInvoice.currentFragment
import com.bradevik.electInvoice.entity.CostType
import com.bradevik.electInvoice.entity.ProjectCost
import com.bradevik.electInvoice.entity.ProjectItem
import com.bradevik.electInvoice.launchMain
import com.bradevik.electInvoice.navController
import com.bradevik.electInvoice.network.RequestParam
import com.bradevik.electInvoice.ui.addProject.AddProjectFragment
import com.bradevik.electInvoice.ui.addProject.CostAdapter
import com.bradevik.electInvoice.ui.detail.DetailFragment
import com.bradevik.electInvoice.ui.home.MainFragment
import com.bradevik.electInvoice.util.PreferenceKey
import com.github.lzyzsd.jsbridge.BridgeWebView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class AddProjectTest : AppTest() {
    private lateinit var main: MainActivity
    /**
     * Casts whatever fragment is current at the time of the read, so it throws ClassCastException
     * if called while another screen is showing.
     */
    private val form get() = main.currentFragment as AddProjectFragment
    private val vm get() = form.mAppViewModel

    /**
     * Finds the EditText by id in the current fragment's view, so the call only reaches fields on
     * the screen that is showing; Screens.idle then runs before the test goes on.
     */
    private fun type(id: Int, text: String) {
        main.currentFragment.requireView().findViewById<EditText>(id).setText(text)
        Screens.idle()
    }

    /** The project's row in the tab's list, then the H5 detail page's edit or copy ("add") button. */
    private fun fromDetail(name: String, button: String, id: String) {
        // Assigns main here, so form and vm work afterwards; the caller must not launch its own
        // activity first.
        main = launchMain()
        val tab = main.openProjects()
        fun row() = views(tab.requireView()).filterIsInstance<RecyclerView>()
            .flatMap { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }.lastOrNull { name in Screens.texts(it) } // the list's row, not the pager's page
        assertTrue(waitFor { row() != null })
        row()!!.performClick()
        assertTrue(waitFor { main.currentFragment is DetailFragment })
        val web = views(main.currentFragment.requireView()).filterIsInstance<BridgeWebView>().single()
        // The project list opens detail with collect=0; the search test further on reaches the
        // same route with collect=1.
        assertEquals("file:///android_asset/build/index.html#/transport/detail/$id?collect=0", shadowOf(web).lastLoadedUrl)
        // Sends the detail page's goForward message as the H5 page would, with type native and the
        // button name, edit or add, plus the project id; the form is ready only once its view
        // model holds the project name.
        main.page("goForward", """{"type":"native","url":"","data":{"type":"$button","id":"$id"}}""")
        assertTrue(waitFor { main.currentFragment is AddProjectFragment && vm.projectName.value == name })
    }

    /**
     * Blocks the test thread on the suspend api call and takes the company id stored in
     * preferences; each test signs in its own admin, so its results only hold that test's
     * projects.
     */
    private fun projects() = runBlocking { api.getProjects(RequestParam(1, 10, 0, "", sp.getString(PreferenceKey.COMPANY_ID, "")!!)) }.list

    @Test
    fun addOutProjectWithPickedSiteAndDumpPoint() {
        admin("13900000001")
        val siteId = site("鼓楼工地")
        val dumpId = site("栖霞土场", earth = true)
        main = launchMain()
        // The imv_blank entry in the chooser opens an empty form, not a copy of an existing
        // project.
        views(main.openChooser()).first { it.id == R.id.imv_blank }.performClick()
        assertTrue(waitFor { main.currentFragment is AddProjectFragment })
        type(R.id.edt_project_name, "地铁五号线")

        // The site map's H5 search hands the picked site back over the map (goBack, layer 2).
        main.navController.navigate(R.id.action_addProjectFragment_to_siteFragment)
        // The search screen is reached through the site screen, so the back stack is form, site,
        // search when the goBack message arrives.
        main.navController.navigate(R.id.action_siteFragment_to_searchFragment, bundleOf("type" to "1"))
        // Lets the navigation settle before the page message is delivered.
        Screens.idle(100)
        main.page("goBack", """{"data":{"id":"$siteId","name":"鼓楼工地","address":"玄武大道1号","parentDistrictName":"南京市",
            "districtName":"玄武区","effectiveFrom":"1704067200000","effectiveEnd":"4102329600000","reportingCapacity":"500"}}""")
        assertTrue(waitFor { main.currentFragment is AddProjectFragment && vm.siteId.value == siteId })
        // The unload setting screen hands back a dump point with its cargo row.
        vm.dumpPoints.value = mutableListOf(ProjectItem(siteId = dumpId, siteName = "栖霞土场", distance = "12",
            costList = listOf(ProjectCost(carCost = "30", tripCost = "5", typeList = mutableListOf(CostType(type = "1", typeName = "渣土"))))))
        // Submitting a new project returns to MainFragment, whereas saving an edit or a copy lands
        // on DetailFragment, as the next tests check.
        main.click(R.id.btn_submit_project)

        assertTrue(waitFor { main.currentFragment is MainFragment })
        // single() also checks that the submit created exactly one project.
        val p = detail(projects().single().id)
        assertEquals("地铁五号线" to siteId, p.name to p.siteId)
        assertEquals("鼓楼工地", p.siteName)
        val item = p.itemList.single()
        assertEquals(dumpId to "渣土", item.siteId to item.costList.single().typeList.single().typeName)
    }

    @Test
    fun editSendsTemplateThenProjectAndLeavesOnce() {
        admin("13900000002")
        val dump = site("栖霞土场", earth = true)
        // The last argument is raw JSON text that starts with a comma: it sets manual signing, a
        // plan with a signature mode, and one dump point.
        val p = project("地铁五号线", 1, site("鼓楼工地"),
            ""","manualSign":1,"projectPlan":{"signatureMode":"1"},"itemList":[{"siteId":"$dump","siteName":"栖霞土场"}]""")
        fromDetail("地铁五号线", "edit", p.id)
        // The form is only editable once both the template and the stored dump point have loaded,
        // so neither change below is overwritten by a late load.
        assertTrue(waitFor { vm.template.value != null && vm.dumpPoints.value?.size == 1 })
        type(R.id.edt_project_name, "地铁五号线二期")
        val dump2 = site("江北土场", earth = true)
        // Assigns a new list built from the old one plus a second dump, rather than adding to the
        // current list in place.
        vm.dumpPoints.value = (vm.dumpPoints.value!! + ProjectItem(siteId = dump2, siteName = "江北土场")).toMutableList()
        main.click(R.id.btn_submit_project)

        assertTrue(waitFor { main.currentFragment is DetailFragment })
        val saved = detail(p.id)
        assertEquals("地铁五号线二期", saved.name)
        // The saved dump points keep their order: the stored one first, then the one added on the
        // form.
        assertEquals(listOf(dump, dump2), saved.itemList.map { it.siteId })
        val template = runBlocking { api.getTemplateInfo(saved.projectPlan!!.templateId!!) }
        // Saving an edit also updates the template: its unloadingPoint component's attr text now
        // names the newly added dump.
        assertTrue(template.templateComponentList.single { it.code == "unloadingPoint" }.attr.contains("江北土场"))
    }

    @Test
    fun copyIsSavedAsNewProjectWithNewIds() {
        admin("13900000003")
        val dump = site("栖霞土场", earth = true)
        // The seed fills every nested level (dump point, its cost row, cargo type, remark, plan
        // and plan shift), so each level has an id that the copy must replace.
        val p = project("地铁五号线", 1, site("鼓楼工地"), ""","manualSign":1,"projectPlan":{"signatureMode":"1","shiftList":[{"name":"白班"}]},
            "remarkList":[{"title":"注意","remark":"限速"}],"itemList":[{"siteId":"$dump","siteName":"栖霞土场",
            "costList":[{"carCost":"30","typeList":[{"type":"1","typeName":"渣土"}]}]}]""")
        fromDetail("地铁五号线", "add", p.id)
        // The add button opens the form in compare mode; the chooser test in ProjectListTest
        // expects the same mode for a favourite.
        assertEquals("compare", form.mode)
        assertTrue(waitFor { vm.template.value != null && vm.remarkList.value?.size == 1 })
        main.click(R.id.btn_submit_project)

        assertTrue(waitFor { main.currentFragment is DetailFragment })
        // The copy is the only project whose id differs from the original.
        val copy = detail(projects().single { it.id != p.id }.id)
        assertEquals("地铁五号线" to p.siteId, copy.name to copy.siteId)
        fun ids(b: com.bradevik.electInvoice.entity.SaveProjectBean) = listOf(b.itemList[0].id, b.itemList[0].costList[0].id,
            b.itemList[0].costList[0].typeList[0].id, b.remarkList[0].id, b.projectPlan!!.id, b.projectPlan!!.shiftList[0].id)
        // Compares the ids level by level, for example the copy's cost-row id against the
        // original's cost-row id, so reusing an id at any one level fails the test.
        ids(copy).zip(ids(p)).forEach { (new, old) -> assertNotEquals(old, new) }
        // Reading the original again returns the same six ids, so saving the copy left the
        // original project as it was.
        assertEquals(ids(p), ids(detail(p.id)))
        assertEquals("限速", copy.remarkList[0].remark)
    }

    @Test
    fun coverPictureIsSavedWithTheProject() {
        admin("13900000004")
        val p = project("地铁五号线", 1, site("鼓楼工地"))
        fromDetail("地铁五号线", "edit", p.id)
        // Writes an 8 by 8 RGB JPEG into the app's files directory as the photo to pick.
        val photo = File(Screens.context.filesDir, "cover.jpg").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", it) }
        val picked = photo.readBytes()
        // Waits 1100 ms on the form before the cover button is clicked.
        Screens.idle(1100)
        main.currentFragment.requireView().withText("更换封面图").performClick()
        // Takes the picker intent that the click started for a result, then answers it with
        // RESULT_OK and the photo's file Uri, as a gallery would.
        val pick = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The uploaded cover keeps the picked file's name under the server's oss/app path.
        val url = server.baseUrl() + "oss/app/cover.jpg"
        assertTrue(waitFor { vm.attachmentBean.value?.attachmentPath == url })
        // The upload is a compressed copy; the user's photo is left as it was.
        assertArrayEquals(picked, photo.readBytes())
        main.click(R.id.btn_submit_project)

        assertTrue(waitFor { main.currentFragment is DetailFragment })
        // The cover's path is stored on the project itself, not only held in the view model.
        assertEquals(url, detail(p.id).attachment.attachmentPath)
    }

    @Test
    fun costRowBoundAgainShowsItsCargoTagsOnce() {
        // One cost row with two cargo types, bound into a holder made by the adapter itself with
        // no activity.
        val adapter = CostAdapter().apply { update(listOf(ProjectCost(tripCost = "5", typeList = mutableListOf(CostType(typeName = "渣土"), CostType(typeName = "泥浆"))))) }
        val holder = adapter.onCreateViewHolder(RecyclerView(Screens.context).apply { layoutManager = LinearLayoutManager(Screens.context) }, adapter.getItemViewType(0))
        // Binding the same holder twice stands in for a recycled row being shown again; if the
        // tags were added on each bind, each name would appear twice.
        repeat(2) { adapter.onBindViewHolder(holder, 0) }
        // Keeps only the two cargo names, so other text in the row does not affect the check, and
        // the order of the tags must match the order of typeList.
        assertEquals(listOf("渣土", "泥浆"), Screens.texts(holder.itemView).filter { it == "渣土" || it == "泥浆" })
    }

    @Test
    fun emptyNameOrNewSiteWithoutDatesIsRefused() {
        admin("13900000005")
        main = launchMain()
        views(main.openChooser()).first { it.id == R.id.imv_blank }.performClick()
        assertTrue(waitFor { main.currentFragment is AddProjectFragment })
        // An empty name is refused before the site is checked; the toast text comes from the
        // project_name_not_empty resource.
        main.click(R.id.btn_submit_project)
        assertEquals(form.getString(R.string.project_name_not_empty), ShadowToast.getTextOfLatestToast())

        // A site drawn on the map comes back without validity dates.
        vm.isAdd.value = true
        vm.address.value = "南京市玄武区|玄武大道1号"
        type(R.id.edt_project_name, "地铁五号线")
        type(R.id.edt_site_fill_name, "鼓楼工地")
        main.click(R.id.btn_submit_project)
        assertEquals(form.getString(R.string.valid_date_not_empty), ShadowToast.getTextOfLatestToast())
        assertTrue(main.currentFragment is AddProjectFragment)
        // Both refusals kept the user on the form and saved nothing to the server.
        assertTrue(projects().isEmpty())
    }
}
