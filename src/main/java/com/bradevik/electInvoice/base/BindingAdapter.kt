/*
 * Binding adapters that let layouts set click listeners, list dividers, refresh state, text
 * watchers and images through custom attributes. The divider and textWatcher adapters stop a
 * rebind from adding the same object twice. The two row-click adapters hold no listeners
 * themselves: they copy them into the adapter already set on the RecyclerView, so they have no
 * effect until that adapter is set.
 */
package com.bradevik.electInvoice.base

import android.graphics.drawable.Drawable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide

/**
 * 防重复点击; a null listener clears the view's click listener.
 */
@BindingAdapter("viewClick")
fun bindViewClick(view: View, listener: NoDoubleClickListener?) {
    view.setOnClickListener(listener)
}

/**
 * Adds the divider once; binding again with the same decoration does not stack it.
 */
@BindingAdapter("divider")
fun bindRecyclerDivider(recyclerView: RecyclerView, decoration: RecyclerView.ItemDecoration?) {
    // A null decoration leaves the list's existing decorations as they are.
    if (decoration == null) return
    for (i in 0 until recyclerView.itemDecorationCount) {
        // Identity comparison: an equal but separate decoration object is still added.
        if (recyclerView.getItemDecorationAt(i) === decoration) return
    }
    recyclerView.addItemDecoration(decoration)
}

/**
 * Hands the row listeners to the BaseRecyclerAdapter already set on the list; any other adapter,
 * or none yet, is left alone.
 */
@BindingAdapter(value = ["itemClick", "itemLongClick"], requireAll = false)
fun bindRecyclerItemClick(
    recyclerView: RecyclerView,
    itemClick: OnItemClickListener?,
    itemLongClick: OnItemLongClickListener?
) {
    (recyclerView.adapter as? BaseRecyclerAdapter<*>)?.apply {
        // Both are assigned even when null, so an attribute left out of the layout clears that
        // listener.
        itemListener = itemClick
        itemLongClickListener = itemLongClick
    }
}

/**
 * Paging form: the list's adapter is a BasePagingDataAdapter, or a ConcatAdapter (from
 * withLoadStateFooter) holding one, which gets the row listeners.
 */
@BindingAdapter(value = ["pagingItemClick", "pagingItemLongClick"], requireAll = false)
fun bindPagingItemClickV2(
    recyclerView: RecyclerView,
    itemClick: OnItemClickListener?,
    itemLongClick: OnItemLongClickListener?
) {
    // A ConcatAdapter contributes every adapter it holds, any other adapter counts as a
    // one-element list, and no adapter gives an empty list.
    val adapters = when (val adapter = recyclerView.adapter) {
        null -> emptyList()
        is ConcatAdapter -> adapter.adapters
        else -> listOf(adapter)
    }
    adapters.filterIsInstance<BasePagingDataAdapter<*, *>>().forEach {
        it.itemListener = itemClick
        it.itemLongClickListener = itemLongClick
    }
}

/**
 * color is a color resource id; 0 (an unset variable) keeps the current scheme.
 */
@BindingAdapter(value = ["refreshColor", "refreshing", "refreshListener"], requireAll = false)
fun bindRefreshColor(
    refreshLayout: SwipeRefreshLayout,
    color: Int,
    refreshing: Boolean,
    listener: SwipeRefreshLayout.OnRefreshListener?
) {
    if (color != 0) {
        refreshLayout.setColorSchemeResources(color)
    }
    refreshLayout.isRefreshing = refreshing
    // A null listener removes any earlier refresh listener.
    refreshLayout.setOnRefreshListener(listener)
}

/**
 * The same watcher bound again is not added twice.
 */
@BindingAdapter("textWatcher")
fun bindTextWatcher(editText: EditText, watcher: TextWatcher?) {
    if (watcher == null) return
    // Removing first keeps a rebind from adding a second copy; removing a watcher that was never
    // added does nothing.
    editText.removeTextChangedListener(watcher)
    editText.addTextChangedListener(watcher)
}

@BindingAdapter("checkedChange")
fun bindSwCheck(compoundButton: CompoundButton, listener: CompoundButton.OnCheckedChangeListener?) {
    // A null listener clears the previous one.
    compoundButton.setOnCheckedChangeListener(listener)
}

/**
 * Loads url into the view, showing place while loading and error when the load fails or url is
 * null.
 */
@BindingAdapter(value = ["imageUrl", "placeholder", "error"], requireAll = false)
fun loadImageWithPlace(imageView: ImageView, url: String?, place: Drawable?, error: Drawable?) {
    // Glide.with(imageView) ties the request to the view's host lifecycle, and into(imageView)
    // replaces any request still pending on the same view.
    Glide.with(imageView)
        .load(url)
        .placeholder(place)
        .error(error)
        .into(imageView)
}
