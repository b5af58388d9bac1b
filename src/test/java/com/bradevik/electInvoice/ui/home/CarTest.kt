/*
 * Exercises the driver's car dialog on the home header. A helper puts the admin into the driver
 * scene, opens the dialog, scrolls a plate's row into view and confirms, while bound() asks the
 * backend which car is bound. One test binds a car, takes over a car bound to another driver
 * through a confirm dialog, and unbinds by choosing the bound car again. Another covers search,
 * the clear icon and a plate returned from the scan screen. The last confirms with nothing chosen.
 */
package com.bradevik.electInvoice.ui.home

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.Screens
import com.bradevik.electInvoice.adapter.CarInfoAdapter
import com.bradevik.electInvoice.Screens.texts
import com.bradevik.electInvoice.util.PreferenceKey
import com.bradevik.electInvoice.util.device.CaptureActivity
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The driver's car in the header, chosen in the car dialog. 苏A88888 is driven by another driver. */
@RunWith(RobolectricTestRunner::class)
class CarTest : HomeTest() {
    /** The admin in the driver scene, as an earlier pick in the scene dialog left it. */
    private fun driverHome(): TransportSignFragment {
        val info = admin()
        // The driver entry from the admin's login menus is written as JSON to CURRENT_ROLE so the
        // home screen opens in the driver scene; commit() makes the write land before home() reads
        // it.
        sp.edit().putString(PreferenceKey.CURRENT_ROLE, Gson().toJson(info.menus!!.first { it.code == "App.Sign.Scene.Driver" })).commit()
        // Until a car is bound, the header shows the 未选择车辆 placeholder.
        return home().second.also { sign -> check("driver header") { carNo(sign) == "未选择车辆" } }
    }

    private fun carNo(sign: TransportSignFragment) = sign.requireView().findViewById<TextView>(R.id.tv_car_no).text.toString()

    /** The car dialog once its list (the bound car first) has come. */
    private fun openCars(sign: TransportSignFragment, first: String = "苏A12345"): Dialog {
        tap(sign.requireView().findViewById(R.id.btn_change_car))
        // The check waits until all four cars have loaded and the expected plate heads the list;
        // callers pass whichever plate they expect to be bound.
        return ShadowDialog.getLatestDialog().also { d -> check("cars listed") { cars(d).size == 4 && cars(d)[0] == first } }
    }

    private fun cars(dialog: Dialog): List<String> =
        (dialog.findViewById<RecyclerView>(R.id.rv_car).adapter as CarInfoAdapter).data.map { it.plateNumber }

    /** The car's row, scrolled into the short list. */
    private fun car(dialog: Dialog, plate: String): View {
        val list = dialog.findViewById<RecyclerView>(R.id.rv_car)
        // RecyclerView lays out only the rows on screen, so the plate's position is scrolled to
        // and the looper idled before row() searches the children.
        list.scrollToPosition(cars(dialog).indexOf(plate))
        Screens.idle()
        return row(list, plate)
    }

    private fun choose(sign: TransportSignFragment, plate: String) {
        val dialog = openCars(sign)
        tap(car(dialog, plate))
        // R.id.button is the dialog's confirm, which acts on the selected row.
        tap(dialog.findViewById(R.id.button))
    }

    /**
     * Asks the backend directly, blocking the test thread, so assertions check server state and
     * not only the header text.
     */
    private fun bound() = runBlocking { api.getCurrentBindCar(true, "") }.map { it.plateNumber }

    @Test
    fun bindTakeOverAndUnbind() {
        val sign = driverHome()
        choose(sign, "苏A12345")
        check("bound") { carNo(sign) == "苏A12345" }
        assertEquals("绑定车辆成功", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("苏A12345"), bound())

        choose(sign, "苏A88888")
        // Choosing a car that is bound to another driver raises a confirm dialog; the take-over
        // happens only after dialog_confirm_v1 is tapped.
        val confirm = ShadowDialog.getLatestDialog()
        assertTrue(confirm.isShowing)
        tap(confirm.findViewById(R.id.dialog_confirm_v1))
        check("taken over") { carNo(sign) == "苏A88888" }
        assertEquals(listOf("苏A88888"), bound())

        val dialog = openCars(sign, "苏A88888")
        // Selecting the car that is already bound and confirming unbinds it instead of binding it
        // again.
        tap(car(dialog, "苏A88888"))
        tap(dialog.findViewById(R.id.button))
        check("unbound") { carNo(sign) == "未选择车辆" }
        assertEquals("解绑车辆成功", ShadowToast.getTextOfLatestToast())
        assertTrue(bound().isEmpty())
    }

    @Test
    fun searchClearAndScannedPlate() {
        val sign = driverHome()
        val dialog = openCars(sign)
        val search = dialog.findViewById<EditText>(R.id.ed_search)
        val clear = dialog.findViewById<View>(R.id.image_view7)
        assertEquals(View.GONE, clear.visibility)

        // Typing filters the list to plates containing the text and shows the clear icon; tapping
        // the icon empties the field, restores all four cars and hides the icon again.
        search.setText("888")
        check("searched") { cars(dialog) == listOf("苏A88888") && clear.visibility == View.VISIBLE }
        tap(clear)
        check("cleared") { search.text.isEmpty() && cars(dialog).size == 4 && clear.visibility == View.GONE }

        tap(dialog.findViewById(R.id.tv_scan))
        // The scan action starts CaptureActivity for a result with type 2; the plateNo extra fed
        // back fills the search field, which then filters to that plate.
        val scan = shadowOf(sign.requireActivity()).nextStartedActivityForResult
        assertEquals(CaptureActivity::class.java.name, scan.intent.component!!.className)
        assertEquals(2, scan.intent.getIntExtra("type", 0))
        shadowOf(sign.requireActivity()).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("plateNo", "苏A67890"))
        check("scanned plate searched") { search.text.toString() == "苏A67890" && cars(dialog) == listOf("苏A67890") }
    }

    @Test
    fun confirmWithNoCarChosenBindsNothing() {
        val sign = driverHome()
        val dialog = openCars(sign)
        // Confirming with no row selected closes the dialog without binding anything.
        tap(dialog.findViewById(R.id.button))
        assertFalse(dialog.isShowing)
        assertEquals("未选择车辆", carNo(sign))
        assertTrue(bound().isEmpty())
    }
}
