/*
 * Helpers shared by the Robolectric tests and ShowApp for driving the main looper and reading what
 * a screen shows. idle runs Robolectric's main looper, optionally moving its clock forward first.
 * views, texts and dump walk a view tree recursively, and screenshot draws the window's decor view
 * into a bitmap and saves it as a PNG. The top-level navController and currentFragment reach
 * MainActivity's NavHostFragment in R.id.nav_fragment; currentFragment takes that host's last
 * child fragment.
 */
package com.bradevik.electInvoice

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/** What the tests and the start command share: the launcher's intent, the clock, and what a screen shows. */
object Screens {
    val context: Context get() = ApplicationProvider.getApplicationContext()

    /** The intent the launcher sends: the manifest's MAIN/LAUNCHER entry. */
    fun launcherIntent(): Intent =
        context.packageManager.getLaunchIntentForPackage(context.packageName)!!

    fun idle(millis: Long = 0) {
        // idleFor moves the looper clock forward, running delayed tasks as they fall due; the idle
        // after it runs whatever those tasks posted for now.
        if (millis > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The view and every view below it, in view-tree order. */
    fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** Every text on the screen, in view-tree order. */
    fun texts(v: View): List<String> = when {
        // INVISIBLE or GONE drops the view and everything below it, so a visible child of a hidden
        // parent is not listed.
        v.visibility != View.VISIBLE -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        // Buttons and edit fields count, being TextViews; empty texts are left out.
        v is TextView -> listOf(v.text.toString()).filter { it.isNotEmpty() }
        else -> emptyList()
    }

    fun dump(v: View, depth: Int = 0, out: StringBuilder = StringBuilder()): StringBuilder {
        // Ids without a resource name make getResourceEntryName throw; such views are printed
        // without an id.
        val id = if (v.id != View.NO_ID) try {
            " #" + v.resources.getResourceEntryName(v.id)
        } catch (e: Exception) {
            ""
        } else ""
        val text = if (v is TextView && v.text.isNotEmpty()) " \"${v.text}\"" else ""
        val hidden = if (v.visibility != View.VISIBLE) " (hidden)" else ""
        // One line per view, two spaces of indent per level, e.g. TextView [320x48] "获取验证码".
        out.append("  ".repeat(depth)).append(v.javaClass.simpleName).append(id)
            .append(" [${v.width}x${v.height}]").append(text).append(hidden).append('\n')
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1, out)
        return out
    }

    /** A PNG of the activity's window (real pixels under GraphicsMode NATIVE). */
    fun screenshot(activity: Activity, name: String): File {
        val root = activity.window.decorView
        // At least 1x1, because createBitmap rejects a zero size, as on a window not yet laid out.
        val bmp = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        // Written to the screenshot.dir directory, else to target/screenshots under the working
        // directory.
        val out = File(System.getProperty("screenshot.dir", "target/screenshots"), "$name.png")
        out.parentFile?.mkdirs()
        // PNG is lossless, so the quality argument has no effect.
        FileOutputStream(out).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return out
    }
}

/** MainActivity as the splash screen opens it, once its first screen is shown. */
fun launchMain(intent: android.content.Intent? = null): MainActivity =
    org.robolectric.Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { Screens.idle() }

/**
 * The cast fails if the fragment in nav_fragment is not a NavHostFragment.
 */
val MainActivity.navController: androidx.navigation.NavController
    get() = (supportFragmentManager.findFragmentById(R.id.nav_fragment) as androidx.navigation.fragment.NavHostFragment).navController

/** The fragment of the nav graph's current destination. */
val MainActivity.currentFragment: androidx.fragment.app.Fragment
    get() = supportFragmentManager.findFragmentById(R.id.nav_fragment)!!.childFragmentManager.fragments.last()
