/*
 * Supplies the footer row of a paged list. Every holder is built through
 * PagingLoadStateViewHolder.create with the one retry callback given to this adapter, and each
 * bind hands the current LoadState to holder.bind.
 */
package com.bradevik.electInvoice.adapter

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter

/**
 * Footer of the paged lists (withLoadStateFooter); retry re-runs the failed load of the list's
 * adapter.
 */
class PagingLoadStateAdapter(private val retry: () -> Unit) :
    LoadStateAdapter<PagingLoadStateViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): PagingLoadStateViewHolder {
        return PagingLoadStateViewHolder.create(parent, retry)
    }

    override fun onBindViewHolder(holder: PagingLoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }
}
