/*
 * Shows a paged, pull-to-refresh list of projects and opens a detail screen for the tapped one.
 * actionsOnViewInflate starts collecting paged data from OutViewModel into the injected adapter.
 * The adapter's load states then drive the binding's refreshing flag, statusCode and hasData. An
 * activity-shared AppViewModel flag asks for a refresh, and it is posted back to false when new
 * paging data arrives. onResume also clears the spinner and refreshes, so the list reloads every
 * time the fragment resumes.
 */
package com.bradevik.electInvoice.ui.home.out

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.adapter.PagingLoadStateAdapter
import com.bradevik.electInvoice.base.BaseFragment
import com.bradevik.electInvoice.base.OnItemClickListener
import com.bradevik.electInvoice.base.scrollToTop
import com.bradevik.electInvoice.databinding.FragmentOutBinding
import com.bradevik.electInvoice.entity.Project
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

class OutFragment : BaseFragment<FragmentOutBinding>() {

    /*出土项目查询列表*/
    private val mOutViewModel: OutViewModel by viewModel()

    /**
     * Injected lazily from the Koin scope tied to this fragment, and used for the binding, the
     * load-state listener and submitData.
     */
    private val mAdapter: OutPagingAdapter by lifecycleScope.inject()

    /**
     * Activity-scoped through Koin, so the updateOutList flag set elsewhere in the activity is
     * seen here.
     */
    private val mAppViewModel: AppViewModel by sharedViewModel()

    override fun getLayoutId(): Int = R.layout.fragment_out

    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        //初始化视图和数据
        mBinding?.run {
            refreshColor = R.color.colorPrimary
            rvProject.adapter = mAdapter
            vm = mOutViewModel

            // The nullable cast means a position with no loaded item does nothing on tap.
            itemClick = OnItemClickListener { position: Int, view: View ->
                val item = mAdapter.getItemData(position) as Project?
                item?.let {
                    Log.d(loggerTag, "项目id=${it.id}")
                    Log.d(loggerTag, "项目收藏=${it.isFavorites}")
                    val bundle = Bundle()
                    bundle.putString("projId", it.id)
                    bundle.putInt("collect", it.isFavorites)
                    // The detail screen receives the id as "projId" and the Int favorite flag as
                    // "collect".
                    findNavController().navigate(R.id.action_mainFragment_to_detailFragment, bundle)
                }


            }
            refreshListener = SwipeRefreshLayout.OnRefreshListener {
                Log.d(loggerTag, "下拉刷新")
                mAdapter.refresh()
            }
            mAdapter.run {
                addLoadStateListener { states: CombinedLoadStates ->
                    refreshing = states.refresh is LoadState.Loading
                    Log.d(loggerTag, "statusCode: $statusCode")
                    /* 根据刷新状态设置状态码*/
                    statusCode = when (states.refresh) {
                        is LoadState.Loading -> RequestStatusCode.Loading
                        is LoadState.Error -> RequestStatusCode.Error
                        else -> {
                            //数量为 0 时时,其状态码设置为 Empty
                            if (itemCount == 0) {
                                // Set only once refresh is neither loading nor failed: a finished
                                // refresh with 0 items gives Empty and hasData false. While
                                // loading or on error, hasData keeps its last value.
                                mBinding?.hasData = false
                                RequestStatusCode.Empty
                            } else {
                                mBinding?.hasData = true
                                RequestStatusCode.Succeed
                            }
                        }
                    }
                }
                // The footer's retry lambda calls mAdapter.retry(), which reloads only the failed
                // page.
                adapter = withLoadStateFooter(
                    footer = PagingLoadStateAdapter {
                        retry()
                    }
                )
            }
        }


    }

    override fun onResume() {
        super.onResume()
        //重置刷新状态
        mBinding?.run {
            // Clears any spinner left from before the pause, then reloads the whole list.
            refreshLayout.isRefreshing = false
            mAdapter.refresh()
        }
    }

    override fun actionsOnViewInflate() {
        //更新出土列表
        mAppViewModel.updateOutList.observe(this) {
            if (it) {
                mAdapter.refresh()
            }
        }

        fetchOutProjects()

    }

    private val mType: Int by lazy {
        // Taken from the "type" argument that instance() stores; 0 when the arguments or the key
        // are absent.
        arguments?.getInt("type",0)?:0
    }

    private var projectsJob:Job? = null

    private fun fetchOutProjects( ){
        // Cancelling any earlier collection keeps two streams from submitting into the same
        // adapter.
        projectsJob?.cancel()
        projectsJob = launch {
            Log.d(loggerTag, "获取出土项目数据")
            mOutViewModel
                .getProjectsPaged()
                .catch {
                    Log.d(loggerTag, "exception:  ${it.stackTraceToString()}")
                    // Upstream errors are logged and handed to HttpUtil with the fragment's
                    // context, and collection then ends without rethrowing.
                    HttpUtil.catchException(it,context)
                }.onCompletion {
                    Log.d(loggerTag, "onCompletion")
                }.onStart {
                }.collectLatest { data ->
                    Log.d(loggerTag, "请求成功")
                    //重置出土列表更新标记
                    mAppViewModel.updateOutList.postValue(false)
                    // Every new PagingData emission returns the list to the top before it is
                    // shown.
                    mBinding?.rvProject?.scrollToTop()
                    // collectLatest cancels a still-running submitData when newer paging data
                    // arrives, so the adapter follows only the latest stream. submitData
                    // suspends while the stream is live, so it comes last.
                    mAdapter.submitData(data)
                }


        }

    }

    companion object {

        /**
         * Putting type into arguments, not a field, keeps it across fragment recreation.
         */
        fun instance(type: Int) = OutFragment().apply {
            arguments = bundleOf( "type" to type)
        }

    }

}
