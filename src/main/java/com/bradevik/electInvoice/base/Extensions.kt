/*
 * Small helpers for screens: a delayed coroutine launch, clearing an EditText, hiding the soft
 * keyboard, scrolling a list to its top, and wiring a TabLayout to a ViewPager2. Tab titles come
 * from string resource ids or plain strings. Each tab form builds one TabLayoutMediator and
 * attaches it at once.
 */
package com.bradevik.electInvoice.base

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs block in scope after timeMillis. The owner is a BaseActivity (a MainScope) or a running
 * coroutine, so the block is dropped when the owner is cancelled before the delay ends.
 */
fun delayLaunch(
    owner: CoroutineScope,
    timeMillis: Long,
    block: suspend CoroutineScope.() -> Unit
): Job {
    return owner.launch {
        delay(timeMillis)
        block()
    }
}

fun EditText.clearText() {
    setText("")
}

fun View.hideSoftInput() {
    // A context without an input method service yields null here, and the call is skipped.
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * The fragment form, called as hideSoftInput(view) inside a fragment.
 */
fun Fragment.hideSoftInput(view: View) {
    view.hideSoftInput()
}

fun RecyclerView.scrollToTop() {
    scrollToPosition(0)
}

/**
 * Tab i gets the string resource titles[i]; the tabs follow the pager's adapter.
 */
fun TabLayout.setupWithViewPager2(viewPager: ViewPager2, @StringRes titles: IntArray) {
    // titles needs one entry per page; a shorter array throws when the mediator asks for a missing
    // position.
    TabLayoutMediator(this, viewPager) { tab, position ->
        tab.setText(titles[position])
    }.attach()
}

/**
 * vararg Int and IntArray compile to the same JVM signature, so this form needs another JVM name.
 * It forwards titles, already an IntArray, to the form above.
 */
@JvmName("setupWithViewPager2Res")
fun TabLayout.setupWithViewPager2(viewPager: ViewPager2, @StringRes vararg titles: Int) {
    setupWithViewPager2(viewPager, titles)
}

fun TabLayout.setupWithViewPager2(viewPager: ViewPager2, titles: Array<String>) {
    TabLayoutMediator(this, viewPager) { tab, position ->
        tab.text = titles[position]
    }.attach()
}
