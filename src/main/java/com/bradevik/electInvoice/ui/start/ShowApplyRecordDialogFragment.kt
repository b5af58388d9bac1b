/*
 * Bottom-anchored dialog that pages apply records from ApplyRecordViewModel into an injected
 * paging adapter. initDialog wires the binding: list, divider, swipe and button refresh, and a
 * load-state listener that drives the spinner and a RequestStatusCode. It then starts the
 * collection job. Refreshes go through the adapter, which reloads the same flow without restarting
 * the job.
 */
package com.bradevik.electInvoice.ui.start

import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.paging.LoadState
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.adapter.PagingLoadStateAdapter
import com.bradevik.electInvoice.base.BaseDialogFragment
import com.bradevik.electInvoice.base.NoDoubleClickListener
import com.bradevik.electInvoice.databinding.DialogShowApplyRecordBinding
import com.bradevik.electInvoice.entity.RequestStatusCode
import com.bradevik.electInvoice.util.HttpUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShowApplyRecordDialogFragment : BaseDialogFragment<DialogShowApplyRecordBinding>() {

    private val mAdapter by lifecycleScope.inject<ApplyRecordPagingAdapter>()

    internal val viewModel by viewModel<ApplyRecordViewModel>()

    private var recordJob: Job? = null

    var refreshRecordClick: OnRefreshRecordListener? = null

    // Full width, half screen height, anchored to the bottom
    override fun dialogFragmentAttributes(): WindowManager.LayoutParams? = dialog?.window?.attributes?.apply {
        // Uses system display metrics, so a 1080x2340 screen gives a 1080 by 1170 pixel dialog.
        width = (1.0f * Resources.getSystem().displayMetrics.widthPixels).toInt()
        height = (0.5f * Resources.getSystem().displayMetrics.heightPixels).toInt()
        gravity = Gravity.BOTTOM
    }

    override fun layoutId(): Int = R.layout.dialog_show_apply_record


    override fun initDialog(view: View, savedInstanceState: Bundle?) {
        with(mBinding) {
            refreshColor = R.color.colorPrimary
            rcvRecord.adapter = mAdapter
            dividerLine = DividerItemDecoration(
                requireContext(), DividerItemDecoration.VERTICAL
            ).apply {
                context?.getDrawable(R.drawable.divider_line)?.also { setDrawable(it) }
            }
            refreshListener = SwipeRefreshLayout.OnRefreshListener {
                Log.d(loggerTag, "下拉刷新")
                mAdapter.refresh()
            }
            closeClick = NoDoubleClickListener {
                setSingleTap {
                    dismiss()
                }
            }
            refreshClick = NoDoubleClickListener {
                setSingleTap {
                    mAdapter.refresh()
                    // Besides reloading the list, notifies the host through the optional listener;
                    // if it is unset, only the list reloads.
                    refreshRecordClick?.refreshRecordClick()
                }
            }
            with(mAdapter) {
                addLoadStateListener { loadState ->
                    refreshing = loadState.refresh is LoadState.Loading
                    Log.d(loggerTag, "statusCode: $statusCode")
                    // Loading and Error pass through; any other refresh state means Empty when the
                    // adapter holds zero rows, else Succeed.
                    statusCode = when (loadState.refresh) {
                        is LoadState.Loading -> RequestStatusCode.Loading
                        is LoadState.Error -> RequestStatusCode.Error
                        else -> if (mAdapter.itemCount == 0) RequestStatusCode.Empty else RequestStatusCode.Succeed
                    }
                }
                // Resolves to the binding's adapter variable, wrapping the paging adapter with a
                // footer whose click calls retry() for failed loads.
                adapter = withLoadStateFooter(
                    PagingLoadStateAdapter {
                        retry()
                    }
                )
            }
        }
        fetchLatestRecord()
    }

    private fun fetchLatestRecord() {

        // collectLatest cancels submitting an older PagingData when a newer one arrives, and flow
        // errors go to HttpUtil instead of failing the coroutine.
        recordJob = launch {
            viewModel.fetchApplyRecords()
                .catch { cause ->
                    HttpUtil.catchException(cause, context)
                }
                .collectLatest {
                    mAdapter.submitData(it)
                }
        }

    }

}
