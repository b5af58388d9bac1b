/*
 * Couples the app bar's collapse state to the pull-to-refresh layout held in
 * FragmentTransportSignBinding.
 */
package com.bradevik.electInvoice.ui.home

import com.google.android.material.appbar.AppBarLayout
import com.bradevik.electInvoice.databinding.FragmentTransportSignBinding

/**
 * Keeps a reference to the binding for as long as the AppBarLayout holds this listener.
 */
internal class HomePageAppBarOffsetListener(
    private val binding: FragmentTransportSignBinding,
) : AppBarLayout.OnOffsetChangedListener {
    /**
     * The offset is 0 only when fully expanded and negative while collapsing; this runs on every
     * scroll step.
     */
    public override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Pull-to-refresh only while the app bar is fully expanded.
        binding.smartLayout.setEnabled(verticalOffset == 0)
    }
}
