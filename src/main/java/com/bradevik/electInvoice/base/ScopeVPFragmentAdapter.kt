package com.bradevik.electInvoice.base

import androidx.fragment.app.Fragment

/**
 * The pager adapter Koin keeps in AddProjectDialogFragment's scope, one per dialog.
 */
class ScopeVPFragmentAdapter(
    fragment: Fragment,
    fragments: MutableList<out Fragment>
) : ViewPager2FragmentAdapter(fragment, fragments)
