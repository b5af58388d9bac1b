/*
 * The page count is read from the list on every call, and createFragment returns the stored
 * instance at that position instead of building a new fragment.
 */
package com.bradevik.electInvoice.base

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages are the given fragment instances, in order; the host fragment's child manager holds them.
 */
open class ViewPager2FragmentAdapter(
    fragment: Fragment,
    private val fragments: MutableList<out Fragment>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
