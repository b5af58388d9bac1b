/*
 * Holds the footer row shown under a paged list, with its loading indicator visible only while the
 * load state is LoadState.Loading.
 */
package com.bradevik.electInvoice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.databinding.RecyclerLoadFooterBinding

class PagingLoadStateViewHolder(private val binding: RecyclerLoadFooterBinding, retry: () -> Unit) : RecyclerView.ViewHolder(binding.root) {

    fun bind(loadState: LoadState) {
        binding.loadMore.isVisible = loadState is LoadState.Loading
    }

    companion object {
        fun create(parent: ViewGroup, retry: () -> Unit): PagingLoadStateViewHolder {
            // The footer layout is inflated with attachToRoot false, because the RecyclerView
            // attaches the returned holder's view itself.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.recycler_load_footer, parent, false)
            val binding = RecyclerLoadFooterBinding.bind(view)
            return PagingLoadStateViewHolder(binding, retry)
        }
    }

}
