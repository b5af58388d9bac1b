/*
 * Shows a paged list of projects and reloads it whenever the shared parent view model changes the
 * selected role, project type or filter tag. Each of those three observers builds a
 * BillProjectQuery from the current shared state and hands it to fetchListByType, which cancels
 * any running load and streams fresh paging data into the injected adapter. The adapter's load
 * states drive the swipe-refresh spinner, the status view and the parent's hasListData flag, which
 * in turn sets the binding's hasData. Tapping an item packs login preferences, the selected car,
 * role and location into a SignObj and navigates to the detail screen, while the parent's
 * needUpdateList flag forces a refresh.
 */
package com.bradevik.electInvoice.ui.sign

import android.content.Context
import android.content.SharedPreferences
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
import com.bradevik.electInvoice.databinding.FragmentSignBinding
import com.bradevik.electInvoice.entity.BillProjectQuery
import com.bradevik.electInvoice.entity.BillQuery
import com.bradevik.electInvoice.entity.RequestStatusCode
import com.bradevik.electInvoice.ui.app.AppViewModel
import com.bradevik.electInvoice.ui.home.TransportSignViewModel
import com.bradevik.electInvoice.util.HttpUtil
import com.bradevik.electInvoice.util.PreferenceKey
import com.bradevik.electInvoice.util.SignObj
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignFragment : BaseFragment<FragmentSignBinding>() {

    companion object {

        /**
         * Stores type in the arguments under "type", where mType reads it lazily; a fragment built
         * without this factory gets 0.
         */
        fun instance(
            type: Int
        ): SignFragment {
            return SignFragment().apply {
                arguments = bundleOf(
                    "type" to type
                )
            }
        }

    }

    /**
     * Holds the coroutine that currently feeds the adapter, so each new query cancels the old one
     * and only the latest query's data is submitted.
     */
    private var projectsJob: Job? = null
    private val mType by lazy { arguments?.getInt("type") ?: 0 }
    private val mAdapter: SignProjectPagingAdapter by lifecycleScope.inject()
    private val mViewModel: SignViewModel by viewModel()
    /**
     * Both shared view models are scoped to the activity, so role, car, filter, location and the
     * list flags are shared with sibling fragments.
     */
    private val mParentViewModel: TransportSignViewModel by sharedViewModel()
    private val mAppViewModel: AppViewModel by sharedViewModel()
    /**
     * Assigned in initFragment; the item click handler reads it, so a click before initFragment
     * would throw UninitializedPropertyAccessException.
     */
    lateinit var sp: SharedPreferences

    /**
     * LiveData replays its latest value when an observer becomes active, so the role, type and
     * filter observers may each start a fetch at startup; each fetch cancels the previous one, so
     * the last to run decides the list.
     */
    override fun actionsOnViewInflate() {
        super.actionsOnViewInflate()

        observeRole()
        observeProjectType()
        observeProjectFilter()
        observeScroll()
        observeHasData()
        observeListUpdate()
    }

    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        // Preferences written at login
        sp = activity?.getSharedPreferences("login_data", Context.MODE_PRIVATE)!!

        initView()
    }

    private fun fetchListByType(billProjectQuery: BillProjectQuery, role: String) {
        Log.d(
            loggerTag,
            "fetchListByType ${billProjectQuery.isClosest}, ${billProjectQuery.isNew}, ${billProjectQuery.isWorking}"
        )
        projectsJob?.cancel()
        // With an empty role the previous job is still cancelled above but nothing new starts, so
        // the adapter keeps the data it last received.
        if (role != "") {
            projectsJob = launch(Dispatchers.IO) {
                mViewModel.getProjects(billProjectQuery, role)
                    .catch {
                        HttpUtil.catchException(it,context)
                    }
                    .onStart {
                    }
                    .collectLatest {
                        delay(1)

                        Log.d(loggerTag, "collectLatest 筛选=" + billProjectQuery)
                        Log.d(loggerTag, "返回应答=" + it)
                        // postValue because this runs on the IO dispatcher; clearing the flag
                        // means observeListUpdate won't refresh again for this load. It comes
                        // before submitData, which suspends while the stream is live.
                        mParentViewModel.needUpdateList.postValue(false)
                        // collectLatest cancels this block, including a suspended submitData, as
                        // soon as the flow emits a newer PagingData.
                        mAdapter.submitData(it)
                        Log.d(loggerTag, "itemData0 " + mAdapter.getItemData(0))
                    }
            }
        }

    }

    /**
     * Writes with value rather than postValue, so unlike fetchListByType the launching scope must
     * run on the main thread; failures go to HttpUtil.catchException and leave statistics
     * unchanged.
     */
    private fun queryTransportStatistics(billProjectQuery: BillQuery, role: String) {
        launch {
            mParentViewModel.getStatisticsByRole(billProjectQuery, role)
                .catch { HttpUtil.catchException(it,context)}
                .collectLatest {
                    mParentViewModel.statistics.value = it
                }
        }
    }

    /**
     * Same pattern as queryTransportStatistics, but publishes the per-role total into the parent's
     * total LiveData.
     */
    private fun queryProjectStatistics(billProjectQuery: BillProjectQuery, role: String) {
        launch {
            mParentViewModel.updateTotalByRole(billProjectQuery, role)
                .catch {
                    HttpUtil.catchException(it,context)
                }
                .collectLatest {
                    mParentViewModel.total.value = it
                }
        }
    }

    private fun initView() {

        mBinding?.apply {
            setRefreshColor(R.color.blue)
            // A pull-to-refresh asks the adapter to reload its current source from the start; no
            // new query is built.
            setRefreshListener(SwipeRefreshLayout.OnRefreshListener {
                mAdapter.refresh()
            })

            rvSignList.apply {
                var statusCode: RequestStatusCode
                // Only the refresh state is mapped here, append errors are left to the footer. For
                // example, refresh Loading shows the spinner and Loading; Error gives Error;
                // NotLoading with 0 items gives Empty and hasListData false; any other NotLoading
                // gives Succeed and hasListData true.
                mAdapter.addLoadStateListener {
                    if (it.refresh is LoadState.Loading) {
                        setRefreshing(true)
                        statusCode = RequestStatusCode.Loading
                    } else {
                        setRefreshing(false)

                        if (it.refresh is LoadState.Error) {
                            statusCode = RequestStatusCode.Error
                        } else {
                            if (mAdapter.itemCount == 0) {
                                statusCode = RequestStatusCode.Empty
                                mParentViewModel.hasListData.value = false
                            } else {
                                statusCode = RequestStatusCode.Succeed
                                mParentViewModel.hasListData.value = true
                            }
                        }
                    }
                    setStatusCode(statusCode)
                }
                // The footer shows append load state and its retry button retries the failed page.
                adapter = mAdapter.withLoadStateFooter(
                    PagingLoadStateAdapter {
                        mAdapter.retry()
                    }
                )

                // Positions at or past mAdapter.itemCount are ignored, such as the footer row that
                // withLoadStateFooter places after the adapter's own items; items that are still
                // null are skipped as well.
                setItemClick(OnItemClickListener { position, view ->
                    if (position < mAdapter.itemCount) {

                        val itemData = mAdapter.getItemData(position)
                        if (itemData != null) {
                            Log.d(
                                loggerTag,
                                "itemClick ${itemClick}   ${mAdapter}"
                            )
                            Log.d(
                                loggerTag,
                                "项目id=${itemData.id}, ${itemData.name}, " +
                                        "FilterType: ${mParentViewModel.selectedFilterTag.value} , " +
                                        "ProjectType: ${mParentViewModel.selectedProjectType.value}"
                            )

                            val bundle = Bundle()

                            val parseObj = SignObj()
                            val location = mAppViewModel.currentPosition.value
                            // When no position is known, both coordinates fall back to 0.0.
                            val lat = location?.latitude ?: 0.0
                            val lon = location?.longitude ?: 0.0
                            Log.d(loggerTag, "位置=" + location)

                            parseObj.companyName = sp.getString(PreferenceKey.COMPANY_NAME, "") ?: ""
                            parseObj.companyId = sp.getString(PreferenceKey.COMPANY_ID, "") ?: ""
                            parseObj.driverName =
                                sp.getString(PreferenceKey.USER_NAME, "") ?: ""
                            parseObj.plateNumber = mParentViewModel.selectedCar.value?.plateNumber ?: ""
                            // mapRoleStr turns the selected role into the same string used for the
                            // list queries.
                            parseObj.roleType = mParentViewModel.mapRoleStr(mParentViewModel.selectedRole.value)
                            parseObj.projectId = itemData.id.toString()
                            parseObj.roleName = ""
                            parseObj.vehicleId = mParentViewModel.selectedCar.value?.id.toString()
                            // The pair is ordered longitude first, then latitude.
                            parseObj.lonlat = arrayOf<Double>(lon,lat)
                            // uploadCount is the size of the parent's offline list, or 0 when that
                            // list is unset.
                            parseObj.uploadCount = (mParentViewModel.offlineList.value?.size) ?: 0


                            bundle.putParcelable(
                                "sign",
                                parseObj
                            )
                            // The detail screen receives the SignObj under the key "sign".
                            findNavController().navigate(
                                R.id.action_mainFragment_to_signDetailFragment2,
                                bundle
                            )
                        }
                    }
                })
            }

        }


    }

    /**
     * Project type 0 sends a null type so the query covers every type; any other value is passed
     * through as is. Unlike the other two observers, isClosest and isNew start at 0 here instead
     * of null. Example: tag 1 and type 2 give isClosest 0, isNew 1, isWorking null, type 2 and no
     * coordinates.
     */
    private fun observeProjectType() {
        mParentViewModel.selectedProjectType.observe(this) {
            val type = when (it) {
                0 -> "全部"
                1 -> "出土"
                2 -> "收土"
                else -> ""
            }
            Log.d(loggerTag, "变更项目类型======" + type + " " + this)
            val location = mAppViewModel.currentPosition.value
            val role = mParentViewModel.mapRoleStr(mParentViewModel.selectedRole.value)
            Log.d(loggerTag, "监听当前项目类型变更=" + it + "    " + mType)
            // A vehicle id is sent only for the "transported" role; every other role queries
            // without it.
            val vehicleId = if (role=="transported") mParentViewModel.selectedCar.value?.id else null

            var isClosest = 0
            var isNew = 0
            var isWorking: Int? = null
            val tag = mParentViewModel.selectedFilterTag.value
            Log.d(loggerTag, "tagg====" + tag)
            // filter tag: 0 closest, 1 newest, 2 under construction
            when (tag) {
                0 -> {
                    isClosest = 1
                }
                1 -> {
                    isNew = 1
                }
                2 -> {
                    isWorking = 0
                }
            }

            // Longitude and latitude are only sent when isClosest is 1, and stay null if no
            // position is known yet.
            val queryInfo = when (it) {
                0 -> BillProjectQuery(
                    "",
                    isClosest,
                    isNew,
                    isWorking,
                    "",
                    "",
                    null,
                    vehicleId,
                    if (isClosest == 1) location?.longitude else null,
                    if (isClosest == 1) location?.latitude else null,
                )
                else -> BillProjectQuery(
                    "",
                    isClosest,
                    isNew,
                    isWorking,
                    "",
                    "",
                    it,
                    vehicleId,
                    if (isClosest == 1) location?.longitude else null,
                    if (isClosest == 1) location?.latitude else null,
                )
            }

            fetchListByType(queryInfo, role)
        }
    }

    /**
     * Runs on each filter tag change and reads the project type from the parent, treating an unset
     * type as 0, which sends a null type. Example: tag 0 with no type set gives isClosest 1, isNew
     * and isWorking null and the current coordinates.
     */
    private fun observeProjectFilter() {
        mParentViewModel.selectedFilterTag.observe(this) {
            val type = when (it) {
                0 -> "离我最近"
                1 -> "最新项目"
                2 -> "施工中"
                else -> ""
            }
            Log.d(loggerTag, "筛选类型=" + type + "  " + this)

            val location = mAppViewModel.currentPosition.value
            val role = mParentViewModel.mapRoleStr(mParentViewModel.selectedRole.value)

            val vehicleId = if (role=="transported") mParentViewModel.selectedCar.value?.id else null


            Log.d(loggerTag, "监听当前选项卡变更=" + it)

            val tag = it

            // Only the flag matching the tag is set, and an unknown tag leaves all three null.
            var isClosest: Int? = null
            var isNew: Int? = null
            var isWorking: Int? = null
            when (tag) {
                0 -> isClosest = 1
                1 -> isNew = 1
                2 -> isWorking = 0
            }

            val queryInfo = when (mParentViewModel.selectedProjectType.value ?: 0) {
                0 -> BillProjectQuery(
                    "",
                    isClosest,
                    isNew,
                    isWorking,
                    "",
                    "",
                    null,
                    vehicleId,
                    if (isClosest == 1) location?.longitude else null,
                    if (isClosest == 1) location?.latitude else null,
                )
                else -> BillProjectQuery(
                    "",
                    isClosest,
                    isNew,
                    isWorking,
                    "",
                    "",
                    mParentViewModel.selectedProjectType.value  ?: 0,
                    vehicleId,
                    if (isClosest == 1) location?.longitude else null,
                    if (isClosest == 1) location?.latitude else null,
                )
            }

            fetchListByType(queryInfo,role)
        }
    }

    /**
     * Rebuilds the query when the role changes, using the parent's current filter tag and project
     * type. A missing tag becomes -1, which matches no branch, so all three flags stay null.
     */
    private fun observeRole() {
        mParentViewModel.selectedRole.observe(this) {
            val location = mAppViewModel.currentPosition.value
            val role = mParentViewModel.mapRoleStr(mParentViewModel.selectedRole.value)
            val vehicleId = if (role=="transported") mParentViewModel.selectedCar.value?.id else null

            Log.d(loggerTag, "监听当前角色变更=" + it)
            val tag = mParentViewModel.selectedFilterTag.value ?: -1

            // roles without a code trigger no query
            if (it.code == null) {
                // This return happens after role and vehicle were read, but before any job is
                // cancelled, so the current list stays loaded.
                return@observe
            }
            var isClosest: Int? = null
            var isNew: Int? = null
            var isWorking: Int? = null
            when (tag) {
                0 -> isClosest = 1
                1 -> isNew = 1
                2 -> isWorking = 0
            }

            val queryInfo = when (mParentViewModel.selectedProjectType.value ?: 0) {
                0 -> BillProjectQuery(
                    "",
                    isClosest,
                    isNew,
                    isWorking,
                    "",
                    "",
                    null,
                    vehicleId,
                    if (isClosest == 1) location?.longitude else null,
                    if (isClosest == 1) location?.latitude else null,
                )
                else ->
                    BillProjectQuery(
                        "",
                        isClosest,
                        isNew,
                        isWorking,
                        "",
                        "",
                        mParentViewModel.selectedProjectType.value ?: 0,
                        vehicleId,
                        if (isClosest == 1) location?.longitude else null,
                        if (isClosest == 1) location?.latitude else null,
                    )
            }
            fetchListByType(queryInfo,role)
        }
    }

    fun observeScroll() {
        // The list's nested scrolling follows the parent's canScroll flag, so the enclosing layout
        // decides when the list scrolls.
        mParentViewModel.canScroll.observe(this) {
            Log.d(loggerTag, "滑动flag == " + it)
            mBinding?.rvSignList?.isNestedScrollingEnabled = it
        }
    }

    private fun observeHasData() {
        // hasListData is set by the load state listener above, so the binding's hasData follows
        // each finished refresh.
        mParentViewModel.hasListData.observe(this) {
            mBinding?.hasData = it
        }
    }

    /**
     * A refresh reloads with the query the adapter already holds; it does not rebuild a
     * BillProjectQuery from the current selections.
     */
    private fun observeListUpdate() {
        mParentViewModel.needUpdateList.observe(this) {
            if (it) {
                Log.d(loggerTag, "刷新列表数据")
                // Only a true value reloads; fetchListByType posts false once new data
                // arrives.
                mAdapter.refresh()
            }
        }
    }

    /**
     * Layout resource for this fragment, bound to FragmentSignBinding.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_sign
    }
}
