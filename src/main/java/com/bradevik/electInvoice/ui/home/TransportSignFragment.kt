/*
 * Runs the transport sign-off home screen: a header showing the bound car, role scene and
 * offline-upload badge, above a three-page pager of SignFragment lists with tabs for all, outbound
 * and inbound soil. initFragment must run first: it reads the "login_data" preferences into sp,
 * hasLogin and hasCompany, then sets up the pager, tabs, filter tags and badge that later calls
 * depend on. Selections live in the activity-shared TransportSignViewModel; changes to
 * selectedRole, selectedProjectType and selectedFilterTag each rebuild a BillProjectQuery or
 * BillQuery and launch statistics requests, but only when the network check returns nonzero. Car
 * choice, bind confirmation, role scene and app update dialogs hand their buttons to separate
 * handler classes that receive this fragment.
 */
package com.bradevik.electInvoice.ui.home

import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.bradevik.electInvoice.EIApplication
import com.bradevik.electInvoice.MainActivity
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.adapter.CarInfoAdapter
import com.bradevik.electInvoice.adapter.NoFooterAdapter
import com.bradevik.electInvoice.adapter.NormalAdapter
import com.bradevik.electInvoice.adapter.RoleInfoAdapter
import com.bradevik.electInvoice.adapter.TagAdapter
import com.bradevik.electInvoice.base.BaseFragment
import com.bradevik.electInvoice.base.NoDoubleClickListener
import com.bradevik.electInvoice.base.ViewPager2FragmentAdapter
import com.bradevik.electInvoice.base.setupWithViewPager2
import com.bradevik.electInvoice.databinding.DialogCarChooseBinding
import com.bradevik.electInvoice.databinding.DialogConfirmBinding
import com.bradevik.electInvoice.databinding.DialogRoleBinding
import com.bradevik.electInvoice.databinding.DialogUpdateVersionBinding
import com.bradevik.electInvoice.databinding.FragmentTransportSignBinding
import com.bradevik.electInvoice.databinding.TabViewStatisticBinding
import com.bradevik.electInvoice.entity.BillProjectQuery
import com.bradevik.electInvoice.entity.BillQuery
import com.bradevik.electInvoice.entity.CarInfo
import com.bradevik.electInvoice.entity.MenuInfo
import com.bradevik.electInvoice.entity.Project
import com.bradevik.electInvoice.entity.SignProjectCount
import com.bradevik.electInvoice.inter.DialogConfirmListener
import com.bradevik.electInvoice.inter.H5VehicleChangeListener
import com.bradevik.electInvoice.inter.RoleSelectListener
import com.bradevik.electInvoice.inter.ScanCallback
import com.bradevik.electInvoice.inter.SignFilterListener
import com.bradevik.electInvoice.inter.SwitchCallBack
import com.bradevik.electInvoice.inter.TypeChangeListener
import com.bradevik.electInvoice.ui.app.AppViewModel
import com.bradevik.electInvoice.ui.common.CommonDialogFragment
import com.bradevik.electInvoice.ui.common.CommonDialogViewModel
import com.bradevik.electInvoice.ui.sign.SignFragment
import com.bradevik.electInvoice.ui.sign.SignViewModel
import com.bradevik.electInvoice.util.NetWorkMonitorManager
import com.bradevik.electInvoice.util.PreferenceKey
import com.bradevik.electInvoice.util.WebViewUtil
import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import q.rorbin.badgeview.Badge
import q.rorbin.badgeview.QBadgeView
import java.util.Formatter
import kotlin.jvm.internal.Ref

/**
 * 运输板块多功能容器页面
 */
class TransportSignFragment : BaseFragment<FragmentTransportSignBinding>(), DialogConfirmListener<CarInfo>,
    SignFilterListener, RoleSelectListener, H5VehicleChangeListener {
    /**
     * Each page is a SignFragment from the fragment's lifecycle scope with an integer parameter: 2
     * here, 1 for mOutPage and 0 for mAllPage, which matches the tab positions of inbound,
     * outbound and all in tabTitles and the page order given to mPagerAdapter.
     */
    private val mInPage by lifecycleScope.inject<SignFragment> { parametersOf(2) }
    private val mOutPage by lifecycleScope.inject<SignFragment> { parametersOf(1) }
    private val mAllPage by lifecycleScope.inject<SignFragment> { parametersOf(0) }

    var menus = arrayOf("今日签认工作")
    private val tabTitles = arrayOf("全部", "出土", "收土")
    /**
     * Count strings shown under each tab title, indexed like tabTitles; they start at "0" so
     * getTabView has text before refreshTabs writes real counts.
     */
    private val tabContents = mutableListOf("0", "0", "0")

    /**
     * One adapter instance serves both getLoginMenu, which sets its selPosition, and
     * showRoleSceneDialog, which reloads its data each time the dialog opens.
     */
    private val mRoleAdapter by lifecycleScope.inject<RoleInfoAdapter>()
    var mRoleDialog: AlertDialog? = null
    /**
     * Resolved from Koin's root scope rather than lifecycleScope, with this fragment and the pages
     * in position order all, outbound, inbound; the adapter lives as long as the fragment, which
     * is why onDestroyView detaches it from the old ViewPager2.
     */
    private val mPagerAdapter by inject<ViewPager2FragmentAdapter> {
        parametersOf(
            this,
            mutableListOf(mAllPage, mOutPage, mInPage)
        )
    }
    internal val mCarViewModel by viewModel<CommonDialogViewModel>()

    private val mCarDialog by lifecycleScope.inject<CommonDialogFragment>()
    /**
     * Shared with the host activity: observePosition and observeInfoChange read its LiveData, and
     * the H5 onChange() writes needUpdateVehicleChoose into it.
     */
    private val mAppViewModel by sharedViewModel<AppViewModel>()

    private var mSwitchCallBack: SwitchCallBack? = null
    private var mListener: TypeChangeListener? = null

    /**
     * Activity-shared, so the role, tab type, filter tag, menus and offline list held here are the
     * same instance that SignFragment pages or other screens of that activity obtain through
     * Koin's shared lookup.
     */
    internal val mViewModel by sharedViewModel<TransportSignViewModel>()
    var inBarBinding: TabViewStatisticBinding? = null
    var badge: Badge? = null

    private val list: MutableList<Project> = ArrayList()
    private var normalAdapter: NormalAdapter? = null

    /**
     * Gives each header action a NoDoubleClickListener around a handler that receives this
     * fragment and the context; when mBinding is null every binding here is skipped without error.
     */
    private fun initHomePageList(context: Context) {
        normalAdapter = NormalAdapter(list)
        mBinding?.let {
            it.submitOfflineData = NoDoubleClickListener(HomePageOfflineClickHandler(this, context))
            it.changeCar = NoDoubleClickListener(HomePageChangeCarClickHandler(this, context))
            it.showOfflineList = NoDoubleClickListener(HomePageCommonListClickHandler(this, context))
            it.submitOfflineData = NoDoubleClickListener(HomePageOfflineClickHandler(this, context))
            it.enterPanel = NoDoubleClickListener(HomePageLogClickHandler(this, context))
            it.onClickCreateCompany = NoDoubleClickListener(HomePageCreateCompanyClickHandler(this, context))
            //收起车辆信息的视图
            it.appbar.addOnOffsetChangedListener(HomePageAppBarOffsetListener(it))
        }
    }

    private fun initViewPager() {
        mBinding?.let {
            // With saving disabled the ViewPager2 neither saves nor restores its own instance
            // state, so after the view is rebuilt it starts from a freshly attached mPagerAdapter.
            it.vp.setSaveEnabled(false)
            it.vp.adapter = mPagerAdapter
        }
    }

    override fun onResume() {
        super.onResume()
    }

    // 点击筛选到的车辆，绑定或解绑车辆
    override fun onConfirm(result: CarInfo, isBind: Boolean) {
        // A getAPNType result of 0 is treated as no network (queryTransportStatistics logs that
        // case), so an offline confirm does nothing; isBind chooses between bindConfirmedCar and
        // the OnConfirmAction path.
        if (NetWorkMonitorManager.getAPNType(EIApplication.getInstance()) != 0) {
            if (isBind) {
                launch { bindConfirmedCar(result) }
            } else {
                launch { OnConfirmAction(this@TransportSignFragment, result).execute() }
            }
        }
    }

    var editTextCar: EditText? = null
    /**
     * Assigned in initFragment and replaced with a new instance whenever the fragment becomes
     * visible again in onHiddenChanged, which drops any previous selection.
     */
    lateinit var mAdapter: CarInfoAdapter//初始化成员变量
    /**
     * Set to this fragment when the car choice dialog opens, so results come back through
     * onConfirm.
     */
    var mCarListener: DialogConfirmListener<CarInfo>? = null
    var constraintLayout: ConstraintLayout? = null//头部点击区域
    /**
     * lateinit and assigned in initFragment; the QBadgeView offline badge is bound to it there.
     */
    lateinit var btnOffline: ImageButton//离线上传按钮

    /**
     * Quietly does nothing for a user without a company or while offline; otherwise loads the
     * bound car in a coroutine. observeRole and the H5 onChange() both call it.
     */
    fun getCurrentBindCar() {
        if (!hasCompany) {
            return
        }
        Log.d(loggerTag, "获取当前用户的绑定车辆")
        if (NetWorkMonitorManager.getAPNType(EIApplication.getInstance()) != 0) {
            launch { fetchBindCar() }
        }
    }

    private fun getPanelByRole(role: String) {
        launch { getPanelByRoleData(role) }
    }

    /**
     * Called by the filter TagAdapter, whose listener is set to this in initFragment. postValue
     * delivers on the main thread later, so observeFilterTag runs after this returns; getView()!!
     * throws if the view is already gone.
     */
    override fun onChange(tag: Int) {
        Log.d(loggerTag, "选中选项卡索引=${getView()!!.findViewById<ViewPager2>(R.id.vp).currentItem}, tag=${tag}")
        mViewModel.selectedFilterTag.postValue(tag)
    }

    lateinit var tabLayout: TabLayout

    private fun initTabs(tl: TabLayout) {
        // refreshTabs uses this lateinit field, so tabs must be initialised before any statistics
        // result refreshes them.
        tabLayout = tl

        //setup tabs
        tl.setupWithViewPager2(getView()!!.findViewById<ViewPager2>(R.id.vp), intArrayOf(R.string.sign_all_tab, R.string.sign_out_tab, R.string.sign_in_tab))
        tl.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null type counts as 0, and a post happens only on a real change: with a stored
                // type of 1, tapping tab 1 posts nothing, while tapping tab 2 posts 2 and
                // observeType reruns. A null tab posts null, which observeType reads as 0.
                val currentType = mViewModel.selectedProjectType.value ?: 0
                if (tab == null || currentType != tab.position) {
                    mViewModel.selectedProjectType.postValue(tab?.position)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun observeRole() {
        // Runs on every role change, including those made by getLoginMenu and onRoleSelected:
        // shows the first-use guide bubbles, updates the driver and signer flags in the layout,
        // refreshes vehicle data for drivers, then requests project and waybill statistics for the
        // current tab and filter.
        mViewModel.selectedRole.observe(this, Observer {
            showInstructor()

            Log.d(loggerTag, "角色变更=======" + it)
            // An unknown isDriver or isSigner value is shown as true, so the driver and signer
            // parts of the layout stay visible until the view model decides otherwise.
            if (mViewModel.isDriver.value == null) {
                mBinding?.let {
                    it.isDriver = true
                }
            } else {
                mBinding?.let {
                    it.isDriver = mViewModel.isDriver.value
                }
            }

            if (mViewModel.isSigner.value == null) {
                mBinding?.let {
                    it.isSigner = true
                }
            } else {
                mBinding?.let {
                    it.isSigner = mViewModel.isSigner.value
                }
            }

            // Driver or undetermined roles need vehicle data: with no vehicle type table yet,
            // fetchBaseTypeInfo is called with its refresh flag set to true; with the table
            // present, the bound car is fetched directly.
            if (mViewModel.isDriver.value == true || mViewModel.isDriver.value == null) {
                if (mViewModel.carBaseList.value.isNullOrEmpty()) {
                    fetchBaseTypeInfo("VehicleType", true)
                } else {
                    getCurrentBindCar()
                }
            }
            // A role without a code resets all three tab counts to "0" through refreshTabs before
            // any statistics request finishes.
            if (it.code == null) {
                refreshTabs(SignProjectCount(0, 0, 0))
            }
            when (it.code) {
                "transported" -> {
                    getCurrentBindCar()
                }
            }
            val old = mViewModel.currentPosition.value//当前位置
            val role = mViewModel.mapRoleStr(mViewModel.selectedRole.value)//当前登录使用的角色
            val status = mViewModel.selectedProjectType.value ?: 0//选项卡索引（全部，出土，收土三种）
            val tag: Int = mViewModel.selectedFilterTag.value ?: -1//0离我最近，1最新项目，2施工中
            // Filter tag 0 means nearest and 1 means newest, each becoming a 0/1 flag; for example
            // tag 0 with a known position gives isClosest 1, isNew 0 and the position's
            // coordinates, while tag -1 (nothing selected) gives both flags 0 and null
            // coordinates.
            val nearMe: Int = if (tag == 0) 1 else 0
            val latest: Int = if (tag == 1) 1 else 0
            val state: Int = 0
            val lat: Double? = if (nearMe == 1 && old != null) old!!.latitude else null
            val lng: Double? = if (nearMe == 1 && old != null) old!!.longitude else null
            // Time ranges and roleId are sent empty; the role goes as the separate string from
            // mapRoleStr, and type is the tab index 0, 1 or 2.
            var query =
                BillProjectQuery(endTime = "", isClosest = nearMe, isNew = latest, roleId = "", startTime = "", type = status, longitude = lng, latitude = lat)
            queryProjectStatistics(query, role)
            // Waybill statistics always request the first page with 15 entries.
            var billQuery = BillQuery(
                endTime = "",
                roleId = "",
                startTime = "",
                page = 1,
                size = 15

            )
            queryTransportStatistics(billQuery, mViewModel.mapRoleStr(mViewModel.selectedRole.value))
        })
    }

    private fun observeType() {
        // Reacts to tab changes posted by initTabs, building the same project query as observeRole
        // but launching only the waybill statistics request with page 1 and size 15.
        mViewModel.selectedProjectType.observe(this, Observer {
            when (it) {
                1 -> Log.d(loggerTag, "选中类型为出土")
                2 -> Log.d(loggerTag, "选中类型为收土")
            }
            val old = mViewModel.currentPosition.value//当前位置
            val role = mViewModel.mapRoleStr(mViewModel.selectedRole.value)//当前登录使用的角色
            val status = it ?: 0//选项卡索引（全部，出土，收土三种）
            val tag: Int = mViewModel.selectedFilterTag.value ?: -1//0离我最近，1最新项目，2施工中

            val nearMe: Int = if (tag == 0) 1 else 0
            val latest: Int = if (tag == 1) 1 else 0
            val state: Int = 0

            val lat: Double? = if (nearMe == 1 && old != null) old!!.latitude else null
            val lng: Double? = if (nearMe == 1 && old != null) old!!.longitude else null

            var query =
                BillProjectQuery(endTime = "", isClosest = nearMe, isNew = latest, roleId = "", startTime = "", type = status, longitude = lng, latitude = lat)
            //查询运单信息
            var billQuery = BillQuery(
                endTime = "",
                roleId = "",
                startTime = "",
                page = 1,
                size = 15

            )
            queryTransportStatistics(billQuery, mViewModel.mapRoleStr(mViewModel.selectedRole.value))
        })
    }

    private fun observeFilterTag() {
        // Reacts to the filter tag posted by onChange(tag): rebuilds the project query with the
        // new tag and requests both project and waybill statistics, each skipped while offline.
        mViewModel.selectedFilterTag.observe(this, Observer {
            Log.d(loggerTag, "选项卡的选中项变更为=====${
                when (it) {
                    0 -> "离我最近"
                    1 -> "最新项目"
                    2 -> "施工中"
                    else -> ""
                }
            } ${this@TransportSignFragment}")
            val old = mViewModel.currentPosition.value//当前位置
            val role = mViewModel.mapRoleStr(mViewModel.selectedRole.value)//当前登录使用的角色
            val status = mViewModel.selectedProjectType.value ?: 0//选项卡索引（全部，出土，收土三种）
            val tag: Int = it ?: -1//0离我最近，1最新项目，2施工中

            val nearMe: Int = if (tag == 0) 1 else 0
            val latest: Int = if (tag == 1) 1 else 0
            val state: Int = 0

            // Coordinates are sent only for the nearest filter and only once a position is known;
            // otherwise the query carries null latitude and longitude.
            val lat: Double? = if (nearMe == 1 && old != null) old!!.latitude else null
            val lng: Double? = if (nearMe == 1 && old != null) old!!.longitude else null

            var query =
                BillProjectQuery(endTime = "", isClosest = nearMe, isNew = latest, roleId = "", startTime = "", type = status, longitude = lng, latitude = lat)
            //查询项目信息
            queryProjectStatistics(query, role)
            //查询运单信息
            var billQuery = BillQuery(
                endTime = "",
                roleId = "",
                startTime = "",
                page = 1,
                size = 15

            )
            queryTransportStatistics(billQuery, mViewModel.mapRoleStr(mViewModel.selectedRole.value))
        })
    }

    /**
     * Restores the role menus saved at login: the stored CURRENT_ROLE JSON becomes a MenuInfo (a
     * default MenuInfo when empty), and the LOGIN_MENUS JSON array becomes the view model's menu
     * list. Setting selectedRole here triggers observeRole, so calling this reloads the statistics
     * too.
     */
    fun getLoginMenu() {
        Log.d(loggerTag, "获取角色菜单数据")
        var currentRole = (sp.getString(PreferenceKey.CURRENT_ROLE, "") ?: "").let {
            if (it == "") MenuInfo() else Gson().fromJson(it, MenuInfo::class.java)
        }
        val menusStr = sp.getString(PreferenceKey.LOGIN_MENUS, "") ?: ""
        // With no stored menus the method leaves the role, adapter and header unchanged.
        if (menusStr != "") {
            val menuList = Gson().fromJson(menusStr, Array<MenuInfo>::class.java)
                .toMutableList()
            mViewModel.menus.value = menuList
            Log.d(loggerTag, "更新用户的菜单列表数据")
            Log.d(loggerTag, "筛选出的全部角色列表===${menuList}")
            // Role scenes are the menu entries whose parentId is 30; showRoleSceneDialog applies
            // the same filter, so selPosition indexes into the same list the dialog shows.
            val selectedScene = menuList.filter { info -> info.parentId == 30 }
            Log.d(loggerTag, "筛选出角色相关菜单信息===${selectedScene}")
            if (selectedScene.isNotEmpty()) {
                mBinding?.homeHeader?.hasRole = true
                // contains and indexOf rely on MenuInfo.equals matching the deserialized stored
                // role; when no entry matches, the first role scene is selected instead, but that
                // choice is not written back to preferences.
                if (selectedScene.contains(currentRole)) {
                    mViewModel.selectedRole.value = currentRole
                    mRoleAdapter.selPosition = selectedScene.indexOf(currentRole)//单独的选中效果
                } else {
                    (mViewModel.selectedRole as MutableLiveData<MenuInfo>).value = selectedScene[0]
                    mRoleAdapter.selPosition = 0
                }
            } else {
                mBinding?.homeHeader?.hasRole = false
                mViewModel.selectedRole.value = MenuInfo()
                Log.d(loggerTag, "无角色数据获取")
            }
        }
    }

    private fun observeOfflineData() {
        // Shows or hides the offline-upload state in the header; the badge caps its text, so 5
        // items show "5", 99 show "99", and 120 show "99+", while an empty list clears the badge
        // text.
        mViewModel.offlineList.observe(this, Observer {
            Log.d(loggerTag, "离歇上传页面=" + it!!.size)

            it?.let { offlineList ->
                if (offlineList.isNotEmpty()) {
                    mBinding?.homeHeader?.let {
                        it.hasOfflineData = true
                        it.offlineCount = offlineList.size
                        badge?.setBadgeText(if (offlineList.size <= 99) offlineList.size.toString() else "99+")
                    }
                } else {
                    mBinding?.homeHeader?.let {
                        it.hasOfflineData = false
                        badge?.setBadgeText(null as String?)
                    }
                }
            }
        })
    }

    private fun observePosition() {
        // Both observers are bound to this fragment's lifecycle, so they stop receiving updates
        // when it is destroyed.
        mAppViewModel.currentPosition.observe(this, TransportSignFragmentPositionObserver())
        mAppViewModel.GPSTime.observe(this, TransportSignFragmentGpsTimeNoOpObserver())
    }

    /**
     * Project statistics are only requested with a network; offline calls are dropped without a
     * log, unlike queryTransportStatistics.
     */
    private fun queryProjectStatistics(billProjectQuery: BillProjectQuery, role: String) {
        if (NetWorkMonitorManager.getAPNType(EIApplication.getInstance()) != 0) {
            launch { QueryProjectStatisticsAction(this@TransportSignFragment, billProjectQuery, role).execute() }
        }
    }

    private fun queryTransportStatistics(billProjectQuery: BillQuery, role: String) {
        if (NetWorkMonitorManager.getAPNType(EIApplication.getInstance()) != 0) {
            launch { QueryTransportStatisticsAction(this@TransportSignFragment, billProjectQuery, role).execute() }
        } else {
            Log.d(loggerTag, "无网络")
        }
    }

    /**
     * Copies the three counts into tabContents, attaches the tabs to the pager again with the
     * plain titles, then gives every tab a newly inflated title-plus-count view. Needs tabLayout
     * from initTabs and a live view, since getView()!! throws otherwise.
     */
    fun refreshTabs(item: SignProjectCount) {
        tabContents[0] = item.sumCount.toString()
        tabContents[1] = item.outCount.toString()
        tabContents[2] = item.inCount.toString()
        tabLayout.setupWithViewPager2(getView()!!.findViewById<ViewPager2>(R.id.vp), tabTitles)
        for (i in tabTitles.indices) {
            val tab: TabLayout.Tab? = tabLayout.getTabAt(i)
            tab?.customView = getTabView(i)
            if (tab?.customView != null) {
                val tabView: View = tab?.customView!!
                val tabParentView: View = tabView.parent as View
                // The tab's parent view is tagged with its index 0, 1 or 2, the same position used
                // for selectedProjectType.
                tabParentView.setTag(i)
            }
        }
    }

    /**
     * Registers the LiveData observers with this fragment as lifecycle owner; observeRole is
     * registered before the type and filter observers, and each receives the current value once
     * the fragment is started.
     */
    override fun actionsOnViewInflate() {
        super.actionsOnViewInflate()
        //几个重要数据的监听
        observeInfoChange()
        observeRole()
        //全部/出土/收土的切换
        observeType()
        observeFilterTag()
        observeOfflineData()
        observePosition()
    }

    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        (activity as MainActivity).setScanCallback(object : ScanCallback {
            override fun onSuccess(content: String) {
                Toast.makeText(activity, "内容==" + content, Toast.LENGTH_SHORT).show()
            }
        })
        WebViewUtil.setH5VehicleChangeListener(this)
        // sp is lateinit and read by getLoginMenu, fetchBaseTypeInfo, onRoleSelected and
        // onHiddenChanged, so it must be assigned before any of them run; activity being null
        // makes !! throw.
        sp = activity?.getSharedPreferences("login_data", Context.MODE_PRIVATE)!!
        val companyId = sp.getString(PreferenceKey.COMPANY_ID, "") ?: ""
        Log.d(loggerTag, "取出companyId=" + companyId)
        // A company counts as valid only when the stored id is not "", "0" or "null"; for example
        // "0" sets hasCompany false, so getCurrentBindCar and fetchBaseTypeInfo return at once.
        hasCompany = companyId != "" && companyId != "0" && companyId != "null"
        mBinding?.isValidUser = hasCompany
        hasLogin = sp.getBoolean(PreferenceKey.HAS_LOGIN, false)
        Log.d(loggerTag, "是否登录" + hasLogin + " 是否有company:" + hasCompany)
        if (hasLogin) {
            fetchBaseTypeInfo("VehicleType", false)
        }
        // getLoginMenu may set selectedRole and fire observeRole before the pager and tabs below
        // exist, so refreshTabs depends on tabLayout already being set up when results come back.
        getLoginMenu()
        initHomePageList(view.context)
        initViewPager()
        // initTabs attaches the TabLayout to the ViewPager2, so initViewPager must run first to
        // give the pager its adapter.
        initTabs(mBinding?.insideFixedBar?.findViewById<TabLayout>(R.id.tl)!!)
        mAdapter = CarInfoAdapter()
        constraintLayout = mBinding?.homeHeader?.constraintLayout4
        // 点击头部切换角色场景
        constraintLayout?.setOnClickListener(NoDoubleClickListener { showRoleSceneDialog() })
        btnOffline = mBinding?.homeHeader?.ivOffline!!
        // The tag adapter is created only when missing, but its listener and item animator are set
        // again on every call so filter taps reach onChange(tag).
        if (mBinding?.insideFixedBar?.findViewById<RecyclerView>(R.id.rv_tag)?.adapter == null) {
            mBinding?.insideFixedBar?.findViewById<RecyclerView>(R.id.rv_tag)?.adapter =
                TagAdapter(R.layout.tag_item, mutableListOf("离我最近", "新创建项目", "施工中"))
        }
        (mBinding?.insideFixedBar?.findViewById<RecyclerView>(R.id.rv_tag)?.adapter as TagAdapter).listener = this
        (mBinding?.insideFixedBar?.findViewById<RecyclerView>(R.id.rv_tag)?.itemAnimator as DefaultItemAnimator).setSupportsChangeAnimations(false)
        mBinding?.vm = mViewModel
        mBinding?.run {
            refreshColor = R.color.colorPrimary
            // Pull-to-refresh first reloads the stored menus and role, which fires observeRole,
            // then runs the shared refresh handler on the binding.
            refreshListener = SwipeRefreshLayout.OnRefreshListener {
                getLoginMenu()
                InitFragmentRefreshListener(this, this@TransportSignFragment).onRefresh()
            }
        }
        // The badge is created only once per fragment instance and keeps its first btnOffline
        // target; gravity, size and drag listener are applied on every call.
        if (badge == null) {
            badge = QBadgeView(activity).bindTarget(btnOffline)
        }
        badge?.setBadgeGravity(Gravity.END or Gravity.TOP)
        badge?.setBadgeTextSize(9f, true)
        badge?.setOnDragStateChangedListener(Badge.OnDragStateChangedListener { _, _, _ -> })
    }

    /**
     * 获取Tab 视图
     */
    private fun getTabView(position: Int): View {
        // position must be 0 to 2, the bounds of both tabTitles and tabContents; inflating with a
        // null parent leaves layout params to the TabLayout.
        val v: View = LayoutInflater.from(context).inflate(R.layout.tab_view_statistic, null)
        val tvTitle = v.findViewById<TextView>(R.id.tv_type)
        val tvContent = v.findViewById<TextView>(R.id.tv_num)
        tvTitle.text = tabTitles[position]
        tvContent.text = tabContents[position]
        return v
    }

    internal fun showCarChooseDialog() {
        // Opens a transparent dialog anchored to the bottom of the screen that lists cars in
        // mAdapter, backed by the shared view model and filtered by the search box.
        val dialog = AlertDialog.Builder(context, R.style.Translucent_NoTitle).create()
        val dialogWindow = dialog?.window
        dialogWindow?.setBackgroundDrawable(ColorDrawable(0))
        dialogWindow?.setGravity(Gravity.BOTTOM)
        val b = DataBindingUtil.inflate<DialogCarChooseBinding>(LayoutInflater.from(context), R.layout.dialog_car_choose, null, false)
        val view = b.root
        dialog?.setView(view)
        // The binding is wrapped in an ObjectRef so the text watcher and the four tap handlers all
        // share one reference to it and to the dialog.
        val dataBindingView = Ref.ObjectRef<DialogCarChooseBinding>().apply { element = b }
        b.let {
            it.vm = mViewModel
            // A new carSearchKeyWord observer is added each time the dialog opens.
            observeCarSearchKeyWord()
            mCarListener = this
            editTextCar = it.edSearch
            it.edSearch.addTextChangedListener(CarSearchTextWatcher(it, this, dataBindingView, dialog))
            it.rvCar.adapter = mAdapter
            mAdapter.mViewModel = mViewModel
            (it.rvCar.itemAnimator as DefaultItemAnimator).setSupportsChangeAnimations(false)
            // An empty keyword loads the full car list; CarSearchTextWatcher receives this
            // fragment and the binding for later searches.
            fetchCarInfo()
            // 设置 rv分割线
            val itemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            val drawable = context?.let { context -> ContextCompat.getDrawable(context, R.drawable.divider_line) }
            if (drawable != null) {
                itemDecoration.setDrawable(drawable)
            }
            it.dividerLine = itemDecoration
            it.setOnClickDismiss(
                NoDoubleClickListener {
                    CarChooseClearCallback(this@TransportSignFragment, dataBindingView, dialog)(this)
                })

            it.setOnClickConfirm(
                NoDoubleClickListener {
                    CarChooseConfirmCallback(this@TransportSignFragment, dataBindingView, dialog)(this)
                })

            it.setOnClickClearContent(
                NoDoubleClickListener { ClearSearchTapHandler(this@TransportSignFragment, dataBindingView, dialog)(this) })

            it.setOnClickScanPlateNo(NoDoubleClickListener { CarScanTapHandler(this@TransportSignFragment, dataBindingView, dialog)(this) })
        }
        dialog?.setCancelable(true)
        dialog?.show()
    }


    /**
     * onActivityResult获取回调数据 无乱是否点击确认或是取消，都进入onActivityResult方法
     * requestCode：请求码，用于标识某个请求（多个startActivityForResult()方法） 例子：requestCode == 1(自定义) && resultCode == RESULT_OK
     * resultCode：结果码，用于标识结果是由哪个Activity返回的(说白了就是返回data的设定值，下果是扫一扫的扫码结果)
     * data：Intent，用于传递数据
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 0 with RESULT_OK is handled: the "plateNo" extra, or "" when missing,
        // goes into carSearchKeyWord and the dialog's search box, if that box exists.
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(loggerTag, "onActivityResult=====" + requestCode)
        if (requestCode == 0 && resultCode == RESULT_OK) {
            //获取返回内容中的车牌号
            val plateNo = data?.getStringExtra("plateNo") ?: ""
            mViewModel.carSearchKeyWord.postValue(plateNo)
            editTextCar?.setText(plateNo)
            Log.d(loggerTag, "返回车牌号为=====" + plateNo)
        }
    }

    private fun observeCarSearchKeyWord() {
        Log.d(loggerTag, "订阅车辆搜索关键字的变更")
        mViewModel.carSearchKeyWord.observe(this, Observer {
            Log.d(loggerTag, "搜索字段变更" + it)
        })
    }

    internal fun fetchCarInfo(keyWord: String = "") {
        // Skipped while offline; otherwise fetchCarList runs in a coroutine with the keyword, ""
        // meaning no filter.
        if (NetWorkMonitorManager.getAPNType(EIApplication.getInstance()) != 0) {
            launch { fetchCarList(keyWord) }
        }
    }

    internal fun showConfirmDialog(carInfo: CarInfo) {
        // A fixed-size, centred dialog showing the plate number and driver name; it cannot be
        // cancelled, so it only closes through its dismiss or confirm handlers.
        val dialog = AlertDialog.Builder(context, R.style.Translucent_NoTitle).create()
        val dialogWindow = dialog?.window
        dialogWindow?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.window?.setLayout(
            resources.getDimensionPixelOffset(R.dimen.qb_px_320),
            resources.getDimensionPixelOffset(R.dimen.qb_px_152)
        )
        dialogWindow?.setGravity(Gravity.CENTER)
        val b: DialogConfirmBinding? = DataBindingUtil.inflate<DialogConfirmBinding>(LayoutInflater.from(context), R.layout.dialog_confirm, null, false)
        val view = b?.root
        dialog?.setView(view!!)
        b?.let {
            it.carNumber = carInfo.plateNumber
            it.driverName = carInfo.driverName
            it.setOnClickDismiss(
                NoDoubleClickListener {
                    ConfirmDismissTapHandler(this@TransportSignFragment, carInfo, dialog)(this)
                })

            it.setOnClickConfirm(
                NoDoubleClickListener {
                    ConfirmTapHandler(this@TransportSignFragment, carInfo, dialog)(this)
                })
        }
        dialog?.setCancelable(false)
        dialog?.show()
    }

    /**
     * Loads the code table for groupId in a coroutine, for example "VehicleType"; skipped without
     * a company or network, and isRefreshCar is passed through to fetchBaseType.
     */
    private fun fetchBaseTypeInfo(groupId: String, isRefreshCar: Boolean) {
        Log.d(loggerTag, "查码表")
        if (!hasCompany) {
            return
        }
        if (NetWorkMonitorManager.getAPNType(EIApplication.getInstance()) != 0) {
            launch { fetchBaseType(groupId, isRefreshCar) }
        }
    }

    internal fun showRoleSceneDialog() {
        // Each call creates a new dialog and replaces mRoleDialog, so onRoleSelected dismisses
        // only the most recent one.
        mRoleDialog = AlertDialog.Builder(getContext(), R.style.Translucent_NoTitle).create()
        val dialogWindow = mRoleDialog?.window
        dialogWindow?.setBackgroundDrawable(ColorDrawable(0))
        dialogWindow?.setGravity(Gravity.TOP)
        val b = DataBindingUtil.inflate<DialogRoleBinding>(LayoutInflater.from(getContext()), R.layout.dialog_role, null, false)
        mRoleDialog?.setView(b.root)

        b?.let {
            //筛选出运输模块下的多个角色
            val list = mViewModel.menus.value?.filter { info -> info.parentId == 30 }
            mRoleAdapter.mListener = this//列表点击选中
            mRoleAdapter.setNewData(list)
            it.rvRoles.adapter = mRoleAdapter
        }

        mRoleDialog?.setCancelable(true)
        mRoleDialog?.show()
    }

    //点击切换场景后的数据变更
    override fun onRoleSelected(item: MenuInfo) {
        // Updates the header name, stores the role as JSON under CURRENT_ROLE so getLoginMenu can
        // restore it later, and sets selectedRole, which runs observeRole before commit writes the
        // preferences synchronously.
        Log.d(loggerTag, "选中角色=" + item)
        val edit = sp.edit()
        val scene = mBinding?.homeHeader?.tvScene
        scene?.text = item.name
        //保存角色数据到配置，通过Gson，转为json串
        edit.putString(PreferenceKey.CURRENT_ROLE, Gson().toJson(item))
        //记录当前选中项
        mViewModel.selectedRole.value = item
        edit.commit()
        mRoleDialog?.dismiss()
    }

    // 适配后台到前台的页面刷新
    override fun onHiddenChanged(hidden: Boolean) {
        // Each time the fragment is shown again the car adapter is replaced, a list update is
        // requested through needUpdateList, and the token is refreshed when a TOKEN is stored,
        // using the stored refresh token or "".
        super.onHiddenChanged(hidden)
        if (!hidden) {
            mAdapter = CarInfoAdapter()
            mViewModel.needUpdateList.postValue(true)
            Log.d(loggerTag, "显示到前台")
            if (sp.getString(PreferenceKey.TOKEN, "") != "") {
                Log.d(loggerTag, "用户数据存在")
                refreshToken(sp.getString(PreferenceKey.REFRESH_TOKEN, "") ?: "")
            }
        } else {
            Log.d(loggerTag, "mAdapter===" + mAdapter.selPosition)
            Log.d(loggerTag, "隐藏到后台")
        }
    }

    /**
     * Fills the header from the chosen car: capacity with two decimals plus the unit "方" (12.5
     * shows "12.50方"), the vehicle type name, its first character as the badge, and a badge
     * background chosen by type "1", "2" or "3", white otherwise.
     */
    internal fun refreshCarInfo(result: CarInfo) {
        mBinding?.let {
            it.homeHeader.let {
                it.hasCar = true
                it.carNo = result.plateNumber
                Log.d(loggerTag, "refreshCarInfo " + result)
                it.tvCarCapacity.text = Formatter().format("%.2f", result.capacity).toString() + "方"
                it.tvCarType.text = mViewModel.queryVehicleTypeNameByType(result.type)
                // Taking character [0] requires queryVehicleTypeNameByType to return a non-empty
                // name for this type.
                it.carBadge = mViewModel.queryVehicleTypeNameByType(result.type)[0].toString()
                it.tvCarBadge.setBackgroundResource(
                    if (it.hasCar == true) when (result.type) {
                        "1" -> R.drawable.bg_badge_1
                        "2" -> R.drawable.bg_badge_2
                        "3" -> R.drawable.bg_badge_3
                        else -> R.color.white
                    } else R.color.white
                )
            }
        }
    }

    private fun checkUserCompanyInvalid(activity: AppCompatActivity) {
        if (sp.getString(PreferenceKey.REFRESH_TOKEN, "") == "") {
            findNavController().navigate(R.id.startFragment)
        } else {
            if (sp.getString(PreferenceKey.COMPANY_ID, "") != "" && sp.getString(PreferenceKey.COMPANY_ID, "") != "0" && sp.getString(
                    PreferenceKey.COMPANY_NAME, ""
                ) != ""
            ) {
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_transport_sign
    }

    var hasLogin = false
    var hasCompany = false

    lateinit var sp: SharedPreferences
    lateinit var spinner: Spinner
    var adapter: NoFooterAdapter? = null

    override fun onDestroyView() {
        // Detaching the adapter drops the destroyed ViewPager2's hold on mPagerAdapter, which
        // outlives the view; initViewPager attaches it again when the view is rebuilt.
        super.onDestroyView()
        mBinding?.let {
            it.vp.adapter = null
        }
    }

    private fun observeInfoChange() {
        // The observer only logs; the page is not reloaded here.
        mAppViewModel.needUpdateHomePage.observe(this, Observer {
            Log.d(loggerTag, "需要刷新首页数据")
        })
    }

    val mSignViewModel by viewModel<SignViewModel>()

    fun refreshToken(refreshToken: String) {
        // Runs refreshTokenData in a coroutine with the given refresh token, without checking the
        // network first.
        launch { refreshTokenData(refreshToken) }
    }

    fun getUpdateInfo() {
        launch { fetchUpdateInfo() }
    }

    internal fun showUpdateDialog(versionName: String, updateContent: String, path: String, isForce: Boolean = false) {
        // Built on WebViewUtil.activity and the application context rather than this fragment, and
        // not cancellable; isForce is passed to the layout and to both tap handlers.
        val dialog = AlertDialog.Builder(WebViewUtil.activity, R.style.Translucent_NoTitle).create()
        val dialogWindow = dialog?.window
        dialogWindow?.setBackgroundDrawable(ColorDrawable(0))
        val b =
            DataBindingUtil.inflate<DialogUpdateVersionBinding>(LayoutInflater.from(EIApplication.getInstance()), R.layout.dialog_update_version, null, false)
        val view = b?.root
        dialog?.setView(view!!)

        b?.let {
            it.version = versionName
            it.updateMsg = updateContent
            it.isForce = isForce
            it.tvUpdateMsg.movementMethod = ScrollingMovementMethod.getInstance()
            it.setOnClickUpdate(
                NoDoubleClickListener
                {
                    UpdateDownloadTapHandler(this@TransportSignFragment, versionName, updateContent, isForce, path, dialog)(this)
                })

            it.setOnClickDismiss(
                NoDoubleClickListener { UpdateDismissTapHandler(this@TransportSignFragment, versionName, updateContent, isForce, path, dialog)(this) })
        }
        dialog?.setCancelable(false)
        dialog?.show()
        // The size is applied after show(), once the dialog has created its window content, so the
        // 320 by 500 dimensions take effect.
        dialog?.let {
            it.window?.setLayout(
                EIApplication.getInstance().resources.getDimensionPixelOffset(R.dimen.qb_px_320),
                EIApplication.getInstance().resources.getDimensionPixelOffset(R.dimen.qb_px_500)
            )
        }
        dialogWindow?.setGravity(Gravity.CENTER)
    }

    // H5车辆变更通知，刷新车辆选择并重新获取绑定车辆
    override fun onChange() {
        // Flags the vehicle choice for update in the shared AppViewModel, then reloads the bound
        // car, which still needs a company and a network.
        mAppViewModel.needUpdateVehicleChoose.value = true
        getCurrentBindCar()
    }

    /**
     * Hides the driver bubble when the countdown ends; started with 3000 and 1000 ms it hides
     * after three seconds, and ticks do nothing.
     */
    private inner class driverBubbleTimer(val bubble: View, millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            bubble.visibility = View.GONE
        }

        override fun onTick(millisUntilFinished: Long) {
        }
    }

    /**
     * Shows the driver hint once: only when the driver flag is still true, the role code equals
     * "App.Sign.Scene.Driver" and the first-sign guide is done. The flag is cleared before
     * showing, so later calls return without effect.
     */
    private fun showDriverBubble() {
        val sp2 = context?.getSharedPreferences("app_data", Context.MODE_PRIVATE)
        //  读取是否是第一次进入签认
        val isFirstSign = sp2?.getBoolean(PreferenceKey.isFirstSign, true) ?: true
        //  读取是否是第一次作为驾驶员签认
        val isFirstDriver = sp2?.getBoolean(PreferenceKey.isFirstDriver, true) ?: true
        var scene = mViewModel.selectedRole.value
        //  当前作为驾驶员角色
        var isDriverScene = TextUtils.equals(scene?.code, "App.Sign.Scene.Driver")
        Log.d(loggerTag, "是否为驾驶员第一次进入签认=" + isFirstDriver)
        // Trace for a new driver: showInstructor shows the first bubble and calls this while
        // isFirstSign is true, so nothing happens; three seconds later BubbleTimer clears
        // isFirstSign and calls this again, which shows the driver bubble.
        if (isFirstDriver && isDriverScene && !isFirstSign) {
            Log.d(loggerTag, "第一次作为驾驶员进入")
            val edit = sp2?.edit()
            edit?.putBoolean(PreferenceKey.isFirstDriver, false)
            edit?.apply()
            var bubble = mBinding?.homeHeader?.bubbleDriver
            if (bubble?.visibility == View.GONE) {
                bubble?.visibility = View.VISIBLE
                driverBubbleTimer(bubble!!, 3000, 1000).start()
            }
        }
    }

    /**
     * When the first-use bubble's countdown ends, hides it, clears isFirstSign in "app_data", then
     * calls showDriverBubble so the driver hint can follow.
     */
    private inner class BubbleTimer(val g_sp: SharedPreferences?, val bubble: View, millisInFuture: Long, countDownInterval: Long) : CountDownTimer(
        millisInFuture,
        countDownInterval
    ) {
        override fun onFinish() {
            bubble.visibility = View.GONE
            val edit = g_sp?.edit()
            edit?.putBoolean(PreferenceKey.isFirstSign, false)
            edit?.apply()
            showDriverBubble()
        }

        override fun onTick(millisUntilFinished: Long) {
        }
    }

    /**
     * Called on every role change; the guide bubble only appears while isFirstSign is true and the
     * bubble is currently gone, so repeated role changes do not start a second timer.
     */
    private fun showInstructor() {
        //  读取是否是第一次进入签认
        val isFirstSign = context?.getSharedPreferences("app_data", Context.MODE_PRIVATE)?.getBoolean(PreferenceKey.isFirstSign, true) ?: true
        Log.d(loggerTag, "当前是否为第一次进入签认=" + isFirstSign)
        if (isFirstSign) {
            Log.d(loggerTag, "第一次进入签认，开启导航模式")
            var bubbleFirst = mBinding?.homeHeader?.bubbleFirst
            if (bubbleFirst?.visibility == View.GONE) {
                bubbleFirst?.visibility = View.VISIBLE
                BubbleTimer(context?.getSharedPreferences("app_data", Context.MODE_PRIVATE), bubbleFirst!!, 3000, 1000).start()
            }
        }
        showDriverBubble()
    }
}
