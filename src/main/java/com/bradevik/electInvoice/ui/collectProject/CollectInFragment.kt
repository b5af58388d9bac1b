/*
 * Shows one type of collected projects as a paged list and wires its refresh, retry, add and
 * default buttons through the binding. The view model's flow is collected in a stored job, and
 * each page set goes into the paging adapter. The adapter's load state then drives the refresh
 * spinner and a status code. Item taps and the add button navigate to the add-project screen.
 * These, and the default button, also dismiss an enclosing AddProjectDialogFragment.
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
import com.bradevik.electInvoice.databinding.FragmentCollectInProjectBinding
import com.bradevik.electInvoice.entity.RequestStatusCode
import com.bradevik.electInvoice.util.ConfigConstant
import com.bradevik.electInvoice.util.HttpUtil

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class CollectInFragment() :
    BaseFragment<FragmentCollectInProjectBinding>() {

    // type is kept in the arguments, so a fragment the system re-creates without arguments to
    // its constructor still has it.
    constructor(type: Int) : this() { arguments = bundleOf("type" to type) }
    /**
     * requireArguments throws if the fragment has no arguments bundle, and a bundle without the
     * key yields 0.
     */
    val type: Int get() = requireArguments().getInt("type")

    private val mViewModel: CollectProjectViewModel by viewModel()
    /**
     * The adapter comes from the Koin scope tied to this fragment's lifecycle and is resolved on
     * first use.
     */
    private val pagingAdapter: CollectProjectPagingAdapter by lifecycleScope.inject()

    override fun getLayoutId(): Int {
        return R.layout.fragment_collect_in_project
    }

    override fun actionsOnViewInflate() {
        // Starts the paged load; any earlier load job is cancelled first.
        getCollectInProject()
    }

    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        mBinding?.apply {
            //设置刷新组件的颜色
            setRefreshColor(R.color.colorPrimary)
            //设置Adapter
            rcvFavorite.adapter = pagingAdapter
            setItemClick(object : OnItemClickListener {
                override fun onItemClick(position: Int, view: View) {
                    // The item can be null, so the id passed on may be null too.
                    val item = pagingAdapter.getItemData(position)
                    Log.d(loggerTag, "收藏=$item")
                    val navOptions = Bundle()
                        .apply {
                            putString("mode", "compare")
                            putString("id", item?.id)
                        }
                    // Navigation happens before the parent dialog is dismissed, the reverse of the
                    // add button's order.
                    findNavController()
                        .navigate(R.id.action_mainFragment_to_addProjectFragment, navOptions)
                    //关闭弹窗展示
                    when (val parentDialog = parentFragment) {
                        is AddProjectDialogFragment -> {
                            parentDialog.dismiss()
                        }
                    }
                }
            })
            //设置刷新监听器
            setRefreshListener(object :
                SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    Log.d(loggerTag, "OnRefresh")
                    // Reloads from the first page; the load state listener below then shows the
                    // spinner again.
                    pagingAdapter.refresh()
                }
            })
            //监听数据加载的状态
            pagingAdapter.addLoadStateListener {
                //设置刷新状态
                setRefreshing(it.refresh is LoadState.Loading)
                // When a refresh has finished without error, the item count picks the status: 0
                // items gives Empty, and 3 items give Succeed.
                val statusCode = when (it.refresh) {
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
                setStatusCode(statusCode)
            }

            //设置Adapter
            setAdapter(
                pagingAdapter.withLoadStateFooter(
                    PagingLoadStateAdapter {
                        // Pressing the footer's retry repeats the failed page load instead of
                        // starting over.
                        pagingAdapter.retry()
                    }
                )
            )
            //新增
            setClickListener(NoDoubleClickListener {
                // Opens the add-project screen in add mode for this fragment's type, passed as
                // type and isAdd.
                singleTap = {
                    //关闭弹窗展示
                    when (val parentDialog = parentFragment) {
                        is AddProjectDialogFragment -> {
                            parentDialog.dismiss()
                        }
                    }
                    findNavController().navigate(
                        R.id.action_mainFragment_to_addProjectFragment,
                        bundleOf("type" to type, "isAdd" to true)
                    )
                }
            })
            //设置默认值
            setDefaultListener(NoDoubleClickListener {
                singleTap = {
                    //关闭弹窗展示
                    when (val parentDialog = parentFragment) {
                        is AddProjectDialogFragment -> {
                            parentDialog.dismiss()
                        }
                    }
                    context?.let {
                        // Only a toast is shown here; no project value is stored.
                        Toast.makeText(it, "默认收土项目", Toast.LENGTH_SHORT).show()
                    }
                }
            })
            setTypeName("收土")
        }
        // A load job found cancelled is dropped and the load restarted. An active or finished job
        // is left as it is.
        mCollectInProjectJob?.let {
            if (it.isCancelled) {
                Log.d(loggerTag, "isCanceled!")
                mCollectInProjectJob = null
                getCollectInProject()
            }
        }
    }

    /**
     * Holds the running load coroutine so it can be cancelled and replaced; it is null before the
     * first load.
     */
    private var mCollectInProjectJob: Job? = null

    private fun getCollectInProject() {
        // Cancelling first keeps a single collector submitting to the adapter at a time.
        mCollectInProjectJob?.cancel()
        // Company and user ids are read once per launch, so later changes need a new call.
        val companyId: String = ConfigConstant.companyId
        val sourceUserId: String = ConfigConstant.userId
        mCollectInProjectJob = launch {
            // The query is fixed: empty search text, type 2 and pages of 10 items.
            val collectDataFlow = mViewModel.getCollectedProject(
                companyId = companyId,
                text = "",
                type = 2,
                userId = sourceUserId,
                size = 10
            ).catch { e ->
                //加载异常后设置错误状态码
                mBinding?.setStatusCode(RequestStatusCode.Error)
                // The catch operator only sees errors thrown upstream of it, not errors from the
                // collectLatest block below.
                HttpUtil.catchException(e, context)
            }.onStart {
            }.onCompletion {
            }
            //收集数据
            collectDataFlow.collectLatest { pagingData ->
                Log.d(loggerTag, "请求成功")
                // Scrolls first: submitData suspends while the paging data is live.
                mBinding?.rcvFavorite?.scrollToTop()
                //提交数据
                pagingAdapter.submitData(pagingData)
            }
        }
    }
}
