/*
 * Pager adapter over a fixed list of fragments with optional titles. Only the fragment on the
 * current page is resumed.
 */
package com.bradevik.electInvoice.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class BaseFragmentPagerAdapter(
    fm: FragmentManager,
    private val mFragments: ArrayList<out Fragment>,
    titles: Array<String>? = null
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var mTitles: Array<String>? = titles

    init {
        // A null or empty title array is replaced by blank titles, one for each fragment.
        if (titles == null || titles.isEmpty()) {
            mTitles = Array(mFragments.size) { "" }
        }
    }

    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }

    override fun getCount(): Int {
        return mFragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (mTitles.isNullOrEmpty()) {
            super.getPageTitle(position)
        } else {
            mTitles!![position]
        }
    }
}
