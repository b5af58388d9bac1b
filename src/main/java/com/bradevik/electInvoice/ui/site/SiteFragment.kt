/*
 * Shows construction sites both on an AMap map and in a list, and lets the user pick one.
 * initFragment binds the list and buttons, takes the map controller, then starts continuous
 * location and builds the cluster overlay. When the overlay reports that the camera has settled,
 * it passes the visible area as a coordinate string. fetchConsSites then loads sites for that
 * area, marks the chosen one, fills the adapter and siteList, and rebuilds the clusters, while
 * fence polygons are redrawn at middle zoom levels. Picking a list item copies its data into the
 * shared AppViewModel and pops back to addProjectFragment.
 */
package com.bradevik.electInvoice.ui.site

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.AMapPara
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polygon
import com.amap.api.maps.model.PolygonOptions
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.BaseFragment
import com.bradevik.electInvoice.base.NoDoubleClickListener
import com.bradevik.electInvoice.base.OnItemClickListener
import com.bradevik.electInvoice.databinding.FragmentSiteBinding
import com.bradevik.electInvoice.entity.SiteBean
import com.bradevik.electInvoice.ui.app.AppViewModel
import com.bradevik.electInvoice.util.AMapUtil
import com.bradevik.electInvoice.util.DateUtil
import com.bradevik.electInvoice.widget.cluster.ClusterClickListener
import com.bradevik.electInvoice.widget.cluster.ClusterItem
import com.bradevik.electInvoice.widget.cluster.ClusterOverlay
import com.bradevik.electInvoice.widget.cluster.ClusterRender
import com.bradevik.electInvoice.widget.cluster.RegionItem

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SiteFragment : BaseFragment<FragmentSiteBinding>() {
    private val mAppViewModel: AppViewModel by sharedViewModel()//全局ViewModel
    private val mSiteViewModel: SiteViewModel by viewModel()
    /**
     * Scoped to this fragment's Koin lifecycle scope. Its mData feeds the clusters and its
     * getItemData feeds the click handler.
     */
    private val mAdapter: ConstructionSitePagingAdapter by lifecycleScope.inject()
    /**
     * Null until initFragment assigns it from the map view. Later code reads it with ?. or !!, so
     * it must run after that assignment.
     */
    private var aMap: AMap? = null
    private var CLUSTER_MINI_RADIUS = 0
    /**
     * Copies CLUSTER_MINI_RADIUS once, when the fragment is constructed, so later assignments to
     * CLUSTER_MINI_RADIUS do not change it.
     */
    private val clusterRadius = CLUSTER_MINI_RADIUS
    /**
     * Cluster input, rebuilt from the adapter's data on every cluster() call.
     */
    private val items: MutableList<ClusterItem> = mutableListOf()
    private var mClusterOverlay: ClusterOverlay? = null
    /**
     * Fence polygons now on the map, kept so the next settled camera move can remove them before
     * drawing again.
     */
    private var polygonList: MutableList<Polygon> = mutableListOf()
    /**
     * Set only in the cluster overlay's camera-finish callback. Reading it before the first such
     * callback throws UninitializedPropertyAccessException.
     */
    lateinit var mCoord: String//框选的坐标
    //声明AMapLocationClient类对象
    var mLocationClient: AMapLocationClient? = null

    //声明 AMapLocationClientOption 对象
    var mLocationOption: AMapLocationClientOption? = null

    private var locationMarker: Marker? = null
    /**
     * Belongs to the fragment rather than its view. After the view is recreated within the same
     * fragment instance, fixes no longer re-center the camera.
     */
    private var isFirstLocate = true
    /**
     * Latest successful fix, replaced on each callback with errorCode 0.
     */
    private var locationLatLng: LatLng? = null

    override fun getLayoutId(): Int =
        R.layout.fragment_site

    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        mBinding?.run {
            vm = mSiteViewModel

            onClickBack = NoDoubleClickListener {
                setSingleTap { findNavController().navigateUp() }
            }
            onClickSearch = NoDoubleClickListener {
                setSingleTap {//跳转到搜索页，传部分参数给搜索页
                    val bundle = Bundle()
                    bundle.putString("type","1")
                    findNavController().navigate(
                        R.id.action_siteFragment_to_searchFragment,
                        bundle
                    )
                }
            }
            onClickCreate = NoDoubleClickListener {
                setSingleTap { findNavController().navigate(R.id.action_siteFragment_to_drawFragment2) }
            }
            itemClick = object : OnItemClickListener {
                override fun onItemClick(position: Int, view: View?) {
                    // Ignores positions past the adapter's current item count, e.g. position 5
                    // with 5 items returns at once.
                    val positionDataList = mAdapter.itemCount
                    if (position >= positionDataList) return
                    // A missing item ends the click without touching the shared state.
                    val data = mAdapter.getItemData(position) as SiteBean?
                    if (data == null) return
                    //把选中工地的数据写回全局ViewModel
                    mAppViewModel.isAdd.value = false
                    // The shared ViewModel outlives this screen, so the destination reached by the
                    // pop below can read these values.
                    mAppViewModel.address.value = data.address
                    // Joins the two names with no separator, e.g. parent "A" and district "B" give
                    // "AB".
                    mAppViewModel.cityDistrict.value =
                        data.parentDistrictName + data.districtName
                    mAppViewModel.districtName.value = data.districtName
                    mAppViewModel.parentDistrictName.value = data.parentDistrictName
                    // Both timestamps go through DateUtil.timeStampToYMD and are joined with " 至
                    // ", putting the start and end dates in one string.
                    mAppViewModel.validPeriod.value =
                        DateUtil.timeStampToYMD(data.effectiveFrom) + " 至 " + DateUtil.timeStampToYMD(
                            data.effectiveEnd
                        )
                    mAppViewModel.capacity.value = data.reportingCapacity.toString()
                    mAppViewModel.siteName.value = data.name
                    mAppViewModel.siteId.value = data.id
                    // Parsed points are stored here, and initFragment fits the camera to them on
                    // the next visit when the list is not empty.
                    mAppViewModel.selectedFenceObjList.value =
                        AMapUtil.getLatPointFromString(data.coord)
                    Log.d(loggerTag, "返回传参" + mAppViewModel.siteName.value)
                    // With inclusive false, addProjectFragment stays and becomes the visible
                    // destination, while every destination above it, this screen included, is
                    // removed.
                    findNavController().popBackStack(R.id.addProjectFragment, false)
                }
            }
            rvSite.run {
                addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
                adapter = mAdapter
            }

            // MapView must get onCreate with the saved state before its map controller is used.
            // The lifecycle overrides below forward the remaining events.
            mapView.onCreate(savedInstanceState);

            // The controller is taken again whenever the map view has been recreated.
            if (aMap !== mapView.map) {//初始化地图控制器对象
                aMap = mapView.map
                //地图控件设置
                aMap?.uiSettings?.isZoomControlsEnabled = false;
            }
            // 设置视角变化监听
            aMap?.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
                override fun onCameraChange(position: CameraPosition?) {
                }

                override fun onCameraChangeFinish(position: CameraPosition?) {
                }
            })
        }
        // If the shared ViewModel already holds fence points from an earlier pick, the camera is
        // fitted to them before location and clustering start.
        val sitesList = mAppViewModel.selectedFenceObjList.value
        if (sitesList != null && sitesList.size > 0) moveToCenter(sitesList)
        initLocation()
        // Builds the overlay from whatever the adapter holds now. fetchConsSites refills it once
        // the overlay reports the visible area.
        cluster()
    }


    // 聚合点的渲染。
    internal fun cluster() {
        val llb = LatLngBounds.Builder();
        // Clearing first keeps items from earlier fetches from piling up.
        items.clear()//每次刷新数据都要先清空上次的list
        //根据传递进来的数据集合来打散聚合点
        for (i in 0 until mAdapter.mData!!.size) {
            // Each adapter entry becomes one RegionItem at its latitude and longitude. The empty
            // strings and 0 fill the remaining constructor arguments.
            items.add(
                RegionItem(
                    LatLng(mAdapter.mData!!.get(i).latitude!!, mAdapter.mData!!.get(i).longitude!!),
                    "", "", 0
                )
            )
        }
        //lanlngbounds是左下角右上角两点
        val bounds = llb.build()
        // 240 is the padding in pixels kept between the bounds and the map edges.
        aMap!!.animateCamera(
            CameraUpdateFactory.newLatLngBounds(bounds, 240)
        )
        // Each call builds a new overlay over the current items and replaces the reference. The
        // listeners below attach to that new overlay.
        mClusterOverlay = ClusterOverlay(aMap, items, 1, activity, false)
        //设置聚合拖动结束的监听
        mClusterOverlay!!.setOnCameraChangeListener(object : ClusterOverlay.OnCameraChangeListener {
            override fun onCameraChangeFinish(cameraPosition: CameraPosition?, coord: String) {
                Log.d(loggerTag, "拿到视角范围=" + coord)
                // Each settled camera move stores the area and starts a new fetch for it.
                mCoord = coord
                fetchConsSites(mCoord)
                // Old fences go on every settled move, so outside the zoom range below the map
                // shows none.
                polygonList.forEach { it.remove() }
                polygonList.clear()
                // The bounds are strict: zoom 10 draws fences, while zoom 8 or 13 draws none.
                if (cameraPosition!!.zoom > 8 && cameraPosition.zoom < 13) {
                    Log.d(loggerTag, "放大倍数=" + cameraPosition.zoom)
                    //所有工地都画围栏
                    for (index in 0 until mSiteViewModel.siteList.value!!.size)
                        // Draws from the list siteList holds when this runs. fetchConsSites
                        // replaces that list through postValue once its result arrives.
                        drawFence(mSiteViewModel.siteList.value!![index], cameraPosition.zoom)
                }
            }
        })

        // 设置聚合点的样式
        mClusterOverlay!!.setClusterRenderer(object : ClusterRender {
            // Inflated anew for each multi-item cluster and shows its item count, e.g. "12".
            override fun getMulClusterView(clusterNum: Int): View {
                val view = LayoutInflater.from(activity).inflate(R.layout.cons_cluster_marker, null)
                view.findViewById<TextView>(R.id.tv_cluster_num).text = clusterNum.toString()
                return view
            }

            // The parameters are not read, so every single-item marker uses the same layout.
            override fun getSingleClusterView(state: Int, heading: String?, licenseNum: String?): View {
                val view = LayoutInflater.from(activity).inflate(R.layout.cons_cluster_marker_single, null)
                return view
            }
        })

        // 设置点击事件
        mClusterOverlay!!.setOnClusterClickListener(object : ClusterClickListener {
            override fun onClick(marker: Marker?, clusterItems: List<ClusterItem>?) {
                Log.e(loggerTag, "cluster clicked")
                // The bounds cover every item in the tapped cluster, so the camera zooms in just
                // far enough to spread them.
                val llBounds = LatLngBounds.Builder()
                for (clusterItem in clusterItems!!) {
                    llBounds.include(clusterItem.getPosition())
                }
                aMap!!.animateCamera(
                    CameraUpdateFactory.newLatLngBounds(llBounds.build(), 240)
                )
                // With one item left there is nothing to split, so clustering is switched off on
                // the overlay.
                if (clusterItems.size == 1) {//只剩一个点时关闭聚合
                    mClusterOverlay!!.setOpenCluster(false)
                    val ci = clusterItems[0]
                    val licenseNum: String = ci.licenseNum
                }
            }
        })

    }

    // 启动持续定位，并在地图上显示当前位置
    private fun initLocation() {
        // A new client is created on every initFragment call; the previous one is released first.
        mLocationClient?.stopLocation()
        // stopLocation and onDestroy release the earlier client before the reference is replaced.
        mLocationClient?.onDestroy()
        mLocationClient = AMapLocationClient(activity)
        // Runs for every fix, every 3000 ms as set below. A null location or a non-zero errorCode
        // is ignored.
        mLocationClient!!.setLocationListener { aMapLocation ->
            // 定位成功
            if (null != aMapLocation && aMapLocation.errorCode == 0) {
                locationLatLng = LatLng(aMapLocation.latitude, aMapLocation.longitude)
                // Only the first successful fix since the fragment was created moves the camera,
                // to that fix at zoom 10. Later fixes only replace the marker.
                if (isFirstLocate) {
                    //如果是首次定位成功，则将地图中心点移动到定位位置
                    aMap?.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            locationLatLng,
                            10f
                        )
                    )
                    isFirstLocate = false
                }
                //移除旧的定位标记
                locationMarker?.remove()
                //添加新的定位标记
                locationMarker = aMap?.addMarker(
                    MarkerOptions()
                        .anchor(0.5f, 0.5f)
                        .icon(
                            BitmapDescriptorFactory.fromBitmap(
                                BitmapFactory.decodeResource(
                                    resources,
                                    R.mipmap.move_point
                                )
                            )
                        )
                        .position(locationLatLng)
                )
            }
        }
        //设置定位参数
        mLocationOption = AMapLocationClientOption()
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption!!.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        mLocationOption!!.setNeedAddress(true) // 返回地址信息
        // 设置是否使用传感器
        mLocationOption!!.setSensorEnable(true)
        // In continuous mode the listener keeps firing until stopLocation is called in onDestroy
        // or in the next initLocation.
        mLocationOption!!.setOnceLocation(false) // 持续定位
        mLocationOption!!.setInterval(3000) // 设置发起定位请求的时间间隔  毫秒为单位
        mLocationOption!!.setWifiActiveScan(true) // 设置WIFI主动扫描
        // 不允许模拟位置
        mLocationOption!!.setMockEnable(false)
        //给定位客户端对象设置定位参数
        mLocationClient!!.setLocationOption(mLocationOption)
        // 启动定位
        mLocationClient!!.startLocation()
    }

    /**
     * Stops updates and releases the client before the map view is destroyed. The reference is
     * nulled, so the ?. calls in initLocation skip it.
     */
    override fun onDestroy() {
        super.onDestroy()
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
        mLocationClient = null
        mBinding?.mapView?.onDestroy()
    }

    /**
     * MapView does not follow the fragment lifecycle by itself, so these overrides forward resume,
     * pause and state saving to it.
     */
    override fun onResume() {
        super.onResume()
        mBinding?.mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding?.mapView?.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mBinding?.mapView?.onSaveInstanceState(outState)
    }

    // 获取列表数据
    private fun fetchConsSites(coord: String) {
        // The catch below prints failures and shows a short no-network toast, but only while the
        // fragment still has a context.
        launch {
            mSiteViewModel.fetchConsInfo(coord)
                .catch { it.printStackTrace().also { context?.let { Toast.makeText(context, R.string.no_network, Toast.LENGTH_SHORT).show() }} }
                .collectLatest {
                    // Marks only the site already chosen in the shared ViewModel. With siteId "7",
                    // the entry with id "7" gets checked true and every other entry false. A null
                    // or empty siteId, or an empty list, leaves the flags as received.
                    var siteId = mAppViewModel.siteId.value
                    if (siteId != null && siteId != "" && it != null && it.size > 0) {
                        for (i in it.indices) it[i].checked = siteId == it[i].id
                    }
                    //根据里面的点通过add打散成items
                    mAdapter.update(it)
                    // postValue hands the list to the main thread later. The fence loop in the
                    // camera-finish callback reads it from there.
                    mSiteViewModel.siteList.postValue(it)
                    // Rebuilds the cluster overlay from the adapter data just set.
                    cluster()
                }
        }
    }

    //绘制工地围栏
    private fun drawFence(item: SiteBean, levels: Float) {
        val coord = item.coord
        Log.d(loggerTag, "点=" + coord)
        // coord holds points separated by ';', each written as "longitude,latitude".
        val coordList = coord?.split(';')?.toMutableList()
        Log.d(loggerTag, "coordList=" + coordList)
        Log.d(loggerTag, "coordList的长度=" + coordList?.size)
        val lats: MutableList<LatLng> = mutableListOf()
        for (i in coordList!!.indices) {
            // Empty pieces, such as one after a trailing ';', are skipped. For example,
            // "120.1,30.2;120.3,30.4;" yields LatLng(30.2, 120.1) and LatLng(30.4, 120.3).
            if (coordList[i] != null && coordList[i] != "")
                lats.add(
                    LatLng(
                        coordList[i].split(',')[1].toDouble(),
                        coordList[i].split(',')[0].toDouble()
                    )
                )
        }
        Log.d(loggerTag, "绘制点=" + lats)
        var polygonOptions = PolygonOptions()
        polygonOptions.addAll(lats)
        val customView = LayoutInflater.from(context).inflate(R.layout.poly_line_dash_yellow, null)
        polygonOptions.strokeWidth(5f)
        // Gives a yellow outline 5 px wide with bevel joins, filled with the cons_site_fill_yellow
        // colour.
        polygonOptions.strokeColor(Color.parseColor("#F7B500"))
        polygonOptions.lineJoinType(AMapPara.LineJoinType.LineJoinBevel)
        polygonOptions.fillColor(resources.getColor(R.color.cons_site_fill_yellow))

        val addPolygon = aMap!!.addPolygon(polygonOptions)
        // Kept so the next settled camera move removes it.
        polygonList.add(addPolygon)
    }

    //移动地图以显示全部坐标点
    private fun moveToCenter(objList: List<LatLng>) {
        // The bounds grow to include every given point, and the camera then fits them with 100 px
        // padding.
        val builder = LatLngBounds.builder()
        for (i in objList.indices) {
            builder.include(objList[i])
        }
        aMap?.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                builder.build(),
                100
            )
        )
    }
}
