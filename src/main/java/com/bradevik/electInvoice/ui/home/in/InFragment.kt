/*
 * Shows a paged list of projects in a swipe-to-refresh list and opens a detail screen when an item
 * is tapped. initFragment wires the adapter, click handler, refresh listener and a load-state
 * listener that turns the adapter's refresh state into a status code and an empty flag on the
 * binding. actionsOnViewInflate listens to a flag shared at app level and starts collecting the
 * view model's paged flow, handing each page set to the adapter. The isLoading flag lets onResume
 * skip a refresh while the first load is still pending.
 */
package com.bradevik.electInvoice.ui.home.`in`

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.adapter.PagingLoadStateAdapter
import com.bradevik.electInvoice.base.BaseFragment
import com.bradevik.electInvoice.base.OnItemClickListener
import com.bradevik.electInvoice.base.scrollToTop
import com.bradevik.electInvoice.databinding.FragmentInBinding
import com.bradevik.electInvoice.entity.RequestStatusCode
import com.bradevik.electInvoice.ui.app.AppViewModel
import com.bradevik.electInvoice.util.HttpUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class InFragment : BaseFragment<FragmentInBinding>() {
    /**
     * True from flow start until the first PagingData arrives; onResume refreshes only when it is
     * false.
     */
    private var isLoading: Boolean = false
    /**
     * The running collection; fetchInProjects cancels it first so only one collector feeds the
     * adapter.
     */
    private var job: Job? = null

    /**
     * Taken from the arguments set by instance, falling back to 0 when none were passed.
     */
    private val mType: Int by lazy { arguments?.getInt("type", 0) ?: 0 }

    private val mInViewModel by viewModel<InViewModel>()

    private val mAdapter: InPagingAdapter by lifecycleScope.inject()

    /**
     * Scoped to the activity, so a change to updateInList made elsewhere reaches this fragment.
     */
    private val mAppViewModel: AppViewModel by sharedViewModel()


    override fun getLayoutId(): Int = R.layout.fragment_in

    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        mBinding?.apply {
            hasData = false
            refreshColor = R.color.colorPrimary
            rvProject.adapter = mAdapter
            vm = mInViewModel
            itemClick = object : OnItemClickListener {
                override fun onItemClick(position: Int, v: View) {
                    // A null item is ignored, so the tap does nothing.
                    mAdapter.getItemData(position)?.let {
                        Log.d(loggerTag, "\u9879\u76eeid=${it.id}")
                        val data = Bundle().apply {
                            putString("projId", it.id)
                            putInt("collect", it.isFavorites)
                        }
                        findNavController().navigate(R.id.action_mainFragment_to_detailFragment, data)
                    }
                }
            }
            refreshListener = SwipeRefreshLayout.OnRefreshListener {
                Log.d(loggerTag, "\u4e0b\u62c9\u5237\u65b0")
                mAdapter.refresh()
            }
            mAdapter.addLoadStateListener { loadState ->
                refreshing = loadState.refresh is LoadState.Loading
                Log.d(mAdapter.loggerTag,"statusCode: ${statusCode}")
                // Loading is checked before Error, and only a finished refresh looks at the item
                // count: a refresh that ends with 0 items gives Empty and hasData false.
                var code = if (loadState.refresh is LoadState.Loading) {
                    RequestStatusCode.Loading
                } else if (loadState.refresh is LoadState.Error) {
                    RequestStatusCode.Error
                } else if (mAdapter.itemCount == 0) {
                    mBinding?.hasData = false
                    Log.d(mAdapter.loggerTag,"itemCount==0 , ${mAdapter.itemCount} , ${hasData}")
                    RequestStatusCode.Empty
                } else {
                    Log.d(mAdapter.loggerTag,"itemCount!=0 , ${mAdapter.itemCount} , ${hasData}")
                    mBinding?.hasData = true
                    RequestStatusCode.Succeed
                }
                statusCode = code
            }
            // The footer's retry callback re-attempts a failed load through mAdapter.retry.
            adapter = mAdapter.withLoadStateFooter(PagingLoadStateAdapter { mAdapter.retry() })
        }
    }

    override fun onResume() {
        super.onResume()
        mBinding?.apply {
            // Clears any spinner left from before the pause, then reloads unless the first load is
            // still pending.
            refreshLayout.isRefreshing = false
            if (!isLoading) {
                mAdapter.refresh()
            }
        }
    }

    override fun actionsOnViewInflate() {
        // Observed with the fragment as lifecycle owner; a true value forces a refresh, and
        // collectLatest posts false again.
        mAppViewModel.updateInList.observe(this) {
            if (it) {
                mAdapter.refresh()
            }
        }
        fetchInProjects()
    }

    private fun fetchInProjects() {
        job?.cancel()
        Log.d(loggerTag, "fetchInProjects")
        job = launch {
            Log.d(loggerTag, "\u83b7\u53d6\u6536\u571f\u9879\u76ee\u6570\u636e")
            mInViewModel.getProjectsPaged()
                .onStart {
                    Log.d(loggerTag, "onStart")
                    isLoading = true
                }
                .onCompletion { cause ->
                    Log.d(loggerTag, "onCompletion cause: ${cause}")
                }
                .catch {
                    Log.d(loggerTag, "exception:  ${it.stackTraceToString()}")
                    HttpUtil.catchException(it, context)
                }
                .collectLatest {
                    isLoading = false
                    Log.d(loggerTag, "\u8bf7\u6c42\u6210\u529f")
                    // Resetting the shared flag to false stops the updateInList observer from
                    // refreshing again for the same update. Both run before submitData, which
                    // suspends for as long as this paging data is live.
                    mAppViewModel.updateInList.postValue(false)
                    mBinding?.rvProject?.scrollToTop()
                    mAdapter.submitData(it)
                }
        }
    }

    companion object {
        /**
         * The "type" argument set here is what mType reads back.
         */
        fun instance(type: Int): InFragment {
            val args = bundleOf("type" to type)
            return InFragment().apply {
                arguments = args
            }
        }
    }
}
