/*
 * Shared Paging configuration that requests pages of 10 items.
 */
package com.bradevik.electInvoice.ui.app

import androidx.paging.PagingConfig

private const val PAGING_PAGER_SIZE = 10
val constPagerConfig: PagingConfig = PagingConfig(PAGING_PAGER_SIZE)
