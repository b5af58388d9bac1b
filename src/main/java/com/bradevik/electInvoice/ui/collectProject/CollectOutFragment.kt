/*
 * Shows the user's collected "出土" projects in a paged, swipe-to-refresh list, and lets the user
 * open one, add a new one or pick the default. initFragment wires the binding's listeners and
 * turns the adapter's refresh load state into the refreshing flag and statusCode.
 * getCollectOutProject starts a coroutine that collects paging data from CollectProjectViewModel
 * into the shared pagingAdapter. mCollectOutProjectJob holds that coroutine, so a new request
 * cancels the old one, and a cancelled one can be restarted when the view is set up again.
 */
package com.bradevik.electInvoice.ui.collectProject

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.adapter.PagingLoadStateAdapter
import com.bradevik.electInvoice.base.BaseFragment
import com.bradevik.electInvoice.base.NoDoubleClickListener
import com.bradevik.electInvoice.base.OnItemClickListener
import com.bradevik.electInvoice.base.scrollToTop
import com.bradevik.electInvoice.databinding.FragmentCollectOutProjectBinding
import com.bradevik.electInvoice.entity.CollectProjectResult
import com.bradevik.electInvoice.entity.RequestStatusCode
import com.bradevik.electInvoice.util.ConfigConstant
import com.bradevik.electInvoice.util.HttpUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 出土项目收藏
 */
class CollectOutFragment: BaseFragment<FragmentCollectOutProjectBinding>() {

    /**
     * 查询收藏项目协程
     */
    private var mCollectOutProjectJob: Job? = null

    override fun getLayoutId(): Int =
        R.layout.fragment_collect_out_project

    /**
     * Injected lazily from the Koin lifecycle scope; this one property backs the list, the footer
     * wrapper, the load-state listener and the collected data.
     */
    val pagingAdapter by lifecycleScope.inject<CollectProjectPagingAdapter>()
    val mViewModel by viewModel<CollectProjectViewModel>()

    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        mBinding?.apply {
            refreshColor = R.color.colorPrimary
            val rcv = rcvFavorite
            rcv.adapter = pagingAdapter
            itemClick = object : OnItemClickListener{
                override fun onItemClick(position: Int, view: View) {
                    // The cast allows null, so a missing item still navigates, with a null id in
                    // the bundle.
                    val item = pagingAdapter.getItemData(position) as CollectProjectResult?
                    Log.d(loggerTag, "收藏=$item")
                    val bundle = Bundle()
                    bundle.putString("mode", "compare")
                    bundle.putString("id", item?.id)
                    findNavController().navigate(R.id.action_mainFragment_to_addProjectFragment, bundle)
                    (parentFragment as? AddProjectDialogFragment)?.dismiss()
                }
            }
            // Pull-to-refresh reloads the current paging source through the adapter and does not
            // launch a new collection job.
            refreshListener = object : SwipeRefreshLayout.OnRefreshListener{
                override fun onRefresh() {
                    Log.d(loggerTag, "OnRefresh")
                    pagingAdapter.refresh()
                }
            }
            pagingAdapter.addLoadStateListener {
                // Only the refresh state drives the spinner, so loading more pages at the bottom
                // does not show it.
                refreshing = it.refresh is LoadState.Loading
                // For example, a refresh that finishes as NotLoading with itemCount 0 gives Empty;
                // with 10 items it gives Succeed; an error gives Error whatever the count.
                statusCode = when (it.refresh) {
                    is LoadState.Loading -> {
                        RequestStatusCode.Loading
                    }
                    is LoadState.Error -> {
                        RequestStatusCode.Error
                    }
                    else -> {
                        if (pagingAdapter.itemCount == 0) RequestStatusCode.Empty else RequestStatusCode.Succeed
                    }
                }
            }
            // The footer shows the append load state, and its retry action reruns the failed page
            // load on the same adapter.
            adapter = pagingAdapter.withLoadStateFooter(
                footer = PagingLoadStateAdapter {
                    pagingAdapter.retry()
                })
            clickListener = NoDoubleClickListener{
                setSingleTap{
                    // Adding passes type 1 and mode "add" and no id, unlike the item click.
                    findNavController().navigate(R.id.action_mainFragment_to_addProjectFragment, bundleOf(Pair("type", 1), Pair("mode", "add")))
                    (parentFragment as? AddProjectDialogFragment)?.dismiss()
                }
            }
            defaultListener = NoDoubleClickListener{
                setSingleTap {
                    (parentFragment as? AddProjectDialogFragment)?.dismiss()
                    // The toast is skipped when the fragment has no context.
                    context?.let { Toast.makeText(it, "默认出土项目", Toast.LENGTH_SHORT).show() }
                }
            }
            typeName = "出土"
        }
        // Runs only when a job already exists and was cancelled; a null job is left for
        // actionsOnViewInflate to start.
        mCollectOutProjectJob?.apply {
            if (isCancelled) {
                Log.d(loggerTag, "isCanceled!")
                mCollectOutProjectJob = null
                getCollectOutProject()
            }
        }
        Log.d(loggerTag, "job null: ${mCollectOutProjectJob == null} ,isActive: ${mCollectOutProjectJob?.isActive} ,isCompleted: ${mCollectOutProjectJob?.isCompleted} ,isCancelled: ${mCollectOutProjectJob?.isCancelled}")
    }

    override fun actionsOnViewInflate() {
        getCollectOutProject()
    }

    private fun getCollectOutProject() {
        // Cancelling first keeps a single collection feeding pagingAdapter.
        mCollectOutProjectJob?.cancel()
        Log.d(loggerTag, "getCollectOutProject")
        val compId = ConfigConstant.compId
        val userId = ConfigConstant.userId
        mCollectOutProjectJob = launch(Dispatchers.IO) {
            mViewModel.getCollectedProject(compId, "", 1, userId, 10)
                .onStart {
                    Log.d(loggerTag, "onStart")
                }
                .onCompletion {
                    Log.d(loggerTag, "onCompletion cause: $it")
                }
                .catch {
                    mBinding?.statusCode = RequestStatusCode.Error
                    HttpUtil.catchException(it, context)
                }
                .collectLatest {
                    Log.d(loggerTag, "请求成功")
                    Log.d(loggerTag, "collectLatest job null: ${mCollectOutProjectJob == null} ,isActive: ${mCollectOutProjectJob?.isActive} ,isCompleted: ${mCollectOutProjectJob?.isCompleted} ,isCancelled: ${mCollectOutProjectJob?.isCancelled}")
                    pagingAdapter.submitData(it)
                    mBinding?.rcvFavorite?.scrollToTop()
                }
        }
    }
}
