/*
 * Shows a map and a list of sites of one of two kinds, picked by the "type" argument ("0" or "1"),
 * and lets the user choose an existing site or go on to create one. initFragment wires the
 * binding's click handlers and gives the MapView its lifecycle. It moves the camera to any fence
 * already stored in the shared AppViewModel, starts continuous location updates, then builds the
 * cluster overlay from the adapter's data. Each finished camera move reported by the overlay feeds
 * a vertex string to fetchEarthSites, whose result updates the adapter and DumpViewModel.siteList
 * and then rebuilds the clusters. Picking a list item writes the site into AppViewModel before
 * navigating back or onward.
 */
package com.bradevik.electInvoice.ui.dump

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
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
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
import com.bradevik.electInvoice.databinding.FragmentDumpBinding
import com.bradevik.electInvoice.entity.EarthSiteBean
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

class DumpFragment: BaseFragment<FragmentDumpBinding>(){
    /**
     * Vertex string from the overlay's last finished camera move. It is lateinit, so reading it
     * before the first such callback throws.
     */
    lateinit var mCoord: String
    /**
     * Fence polygons now on the map. They are kept so the next redraw can remove them before
     * adding new ones.
     */
    private val polygonList = mutableListOf<Polygon>()
    lateinit var rv: RecyclerView

    internal val mAppViewModel by sharedViewModel<AppViewModel>()
    internal val mDumpViewModel by viewModel<DumpViewModel>()

    /**
     * Adapter taken from the Koin lifecycle scope. cluster() builds its marker items from this
     * adapter's mData.
     */
    internal val mAapter by lifecycleScope.inject<DumpPagingAdapter>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_dump
    }

    override fun actionsOnViewInflate() {
    }

    private var aMap: AMap? = null
    /**
     * True when the "from" argument is "unload". It chooses the edit or add suffix for search, the
     * isEdit flag for drawing, and whether an item click returns to the previous screen.
     */
    internal var isFromUnload: Boolean = false
    /**
     * Makes only the first successful location fix move the camera, so later fixes leave the
     * user's panning alone.
     */
    private var isFirstLocate = true
    private val CLUSTER_MINI_RADIUS = 36
    private val clusterRadius = CLUSTER_MINI_RADIUS

    private var locationLatLng: LatLng? = null
    private var locationMarker: Marker? = null
    private var mClusterOverlay: ClusterOverlay? = null
    /**
     * Cluster items, cleared and refilled on every cluster() call.
     */
    private val items = mutableListOf<ClusterItem>()

    var mLocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null

    /**
     * Either EARTH or DUMP. It decides the bundle keys sent on navigation and how item clicks are
     * handled.
     */
    var type = EARTH

    override fun initFragment(view: View, savedInstanceState: Bundle?) {

        // getString with a default gives EARTH when the key is missing. The check therefore fails
        // only when there is no arguments bundle, and then type keeps its EARTH default.
        if(arguments?.getString("type", EARTH) != null){
            type = arguments?.getString("type", EARTH) ?: EARTH
            mBinding?.type = type
            Log.d(loggerTag, "土场地图 获取类型=$type")
        }
        isFromUnload = arguments?.getString("from", "") == "unload"

        mBinding?.apply {
            //设置 vm
            vm = mDumpViewModel
            //搜索
            onSearchClick = NoDoubleClickListener {
                // Search always sends type "2". Only DUMP adds a suffix, "outsettingedit" when
                // opened from unload and "outsettingadd" otherwise.
                singleTap = {
                    val bundle = Bundle()
                    bundle.putString("type", "2")

                    if(type == DUMP){
                        if(!isFromUnload){
                            bundle.putString("suffix", "outsettingadd")
                        }else{
                            bundle.putString("suffix", "outsettingedit")
                        }
                    }
                    findNavController().navigate(R.id.action_dumpFragment_to_searchFragment, bundle)
                }
            }

            onClickBack = NoDoubleClickListener {
                singleTap = {
                    findNavController().navigateUp()
                }
            }

            onCreateClick = NoDoubleClickListener {
                Log.d(loggerTag, "土场新增")
                singleTap = {
                    val bundle = Bundle()
                    if(type == EARTH){
                        bundle.putString("type", "1")
                    }else if(type == DUMP){
                        bundle .putString("type", "2")
                    }

                    //是否为修改
                    bundle.putBoolean("isEdit", isFromUnload)
                    findNavController().navigate(R.id.action_dumpFragment_to_drawFragment, bundle)
                }
            }

            // The item at the clicked position is cast to EarthSiteBean?. A null item is ignored.
            itemClick = OnItemClickListener{ position, view ->
                val itemData = mAapter.getItemData(position) as EarthSiteBean?

                if(itemData != null) {
                    val bundle = Bundle()
                    if (type == EARTH) {
                        Log.d(loggerTag, "返回已有土场数据")
                        mAppViewModel.apply {
                            isAdd.value = false
                            // The two names are joined with no separator, so parent "X" and
                            // district "Y" give "XY".
                            cityDistrict.value = itemData.parentDistrictName + itemData.districtName
                            districtName.value = itemData.districtName
                            address.value = itemData.address
                            // Both timestamps are formatted by DateUtil.timeStampToYMD and joined
                            // by " 至 ".
                            validPeriod.value = "${DateUtil.timeStampToYMD(itemData.effectiveFrom)} 至 ${DateUtil.timeStampToYMD(itemData.effectiveEnd)}"
                            capacity.value = itemData.capacity
                            siteName.value = itemData.name
                            siteId.value = itemData.id
                            // The parsed fence points stay in the shared view model. On the next
                            // entry to this screen, initFragment centres the camera on them.
                            selectedFenceFields.value = AMapUtil.getLatPointFromString(itemData.coord)

                        }
                        // Pops back to addProjectFragment without removing it (inclusive = false).
                        // That screen then reads the values just written to AppViewModel.
                        findNavController().popBackStack(R.id.addProjectFragment, false)

                    } else if (type == DUMP) {
                        Log.d(loggerTag, "已有卸土点")
                        bundle.putBoolean("fromMap", true)
                        bundle.putString("name", itemData.name)
                        bundle.putParcelable("dumpPoint", itemData)
                        // The site's isSign value is passed on as "canSign".
                        bundle.putInt("canSign", itemData.isSign);

                        mAppViewModel.selectedFenceFields.value =
                            AMapUtil.getLatPointFromString(itemData.coord)

                        Log.d(loggerTag, "卸土点名称=${itemData.name} 是否可签认=${itemData.isSign}")

                        // Without the unload flag the site opens in unloadSettingFragment. From
                        // unload, its id and name are stored in AppViewModel and the previous
                        // screen reads them after navigateUp.
                        if (!isFromUnload) {
                            findNavController().navigate(
                                R.id.action_dumpFragment_to_unloadSettingFragment,
                                bundle
                            )
                        } else {
                            mAppViewModel.run {
                                selectSiteId.value = itemData.id
                                selectSiteName.value = itemData.name
                            }
                            Log.d(loggerTag, "回卸土点")
                            findNavController().navigateUp()
                        }
                    }

                }
            }

            //设置adapter
            rvSite.addItemDecoration(
                DividerItemDecoration(rvSite.context, DividerItemDecoration.VERTICAL)
            )
            rvSite.adapter = mAapter


            // MapView needs onCreate before its map is used. The onResume, onPause,
            // onSaveInstanceState and onDestroy overrides below pass on the other lifecycle calls.
            mapView.onCreate(savedInstanceState)

            // The AMap instance is fetched only while the field is null, and its zoom buttons are
            // hidden then.
            if (aMap == null) {
                aMap = mapView?.map
                aMap?.uiSettings?.isZoomControlsEnabled = false
            }

            // This listener only logs. Fetching is driven by the cluster overlay's own camera
            // callback set in cluster().
            aMap?.setOnCameraChangeListener(object : AMap.OnCameraChangeListener{
                override fun onCameraChange(p0: CameraPosition?) {

                }

                //拖拽完成
                override fun onCameraChangeFinish(p0: CameraPosition?) {
                    Log.d(loggerTag, "镜头变更结束")

                }

            })

        }//end binding

        //选点时移动到围栏中心
        if(mAppViewModel.selectedFenceFields.value != null){
            // The camera moves only for a non-empty stored fence. A null or empty list leaves the
            // camera for the first location fix to set.
            val tmpList = mAppViewModel.selectedFenceFields.value!!
            if(tmpList.isNotEmpty()){
                Log.d(loggerTag, "围栏选点=${mAppViewModel.selectedFenceFields.value}")
                moveToCenter(tmpList)
            }
        }

        //初始化定位
        initLocation()
        //初始化Cluster
        cluster()

    }

    /**
     * Rebuilds the clustering. Each adapter entry becomes a RegionItem at its latitude and
     * longitude, with empty strings and 0. A new ClusterOverlay is created from these items and
     * given a camera listener, a renderer and a click listener. mData!! throws if the adapter has
     * no data list.
     */
    internal fun cluster(){
        val builder = LatLngBounds.Builder()
        //初始化 cluster 数据
        items.clear()
        mAapter.mData!!.indices.forEach{
            items.add(
                RegionItem(
                    LatLng(
                        mAapter.mData!![it].latitude,
                        mAapter.mData!![it].longitude
                    ),
                    "", "", 0))
        }

        val bounds = builder.build()
        aMap!!.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 240))

        mClusterOverlay = ClusterOverlay(aMap, items,
            1,
            activity, false)

        //获得当前截面的 顶点坐标
        mClusterOverlay?.setOnCameraChangeListener(object : ClusterOverlay.OnCameraChangeListener{
            // s is the vertex string of the visible area. Storing it and calling fetchEarthSites
            // starts an async request whose result comes back later through collectLatest.
            override fun onCameraChangeFinish(p0: CameraPosition?, s: String?) {
                Log.d(loggerTag, "顶点显示=$s")
                mCoord = s!!
                fetchEarthSites(mCoord)

                //缩放级别在 8 到 13 之间时显示区域
                if(p0!!.zoom > 8 && p0.zoom < 13){
                    polygonList.forEach { it.remove() }
                    polygonList.clear()
                    // Fences are drawn from siteList as it stands now, which is the last completed
                    // fetch, not the one just launched. siteList!! throws if nothing has been
                    // posted yet.
                    for(i in mDumpViewModel.siteList.value!!.indices){
                        drawFence(mDumpViewModel.siteList.value!![i], p0.zoom)
                    }
                }
            }

        })


        mClusterOverlay?.setClusterRenderer(object : ClusterRender {
            // Views for clusters holding several items show only the item count.
            override fun getMulClusterView(clusterNum: Int): View {
                val view =
                    LayoutInflater.from(activity).inflate(R.layout.earth_cluster_marker, null)
                view.findViewById<TextView>(R.id.tv_cluster_num).text = clusterNum.toString()

                return view
            }

            // Single-item markers use a fixed layout, and state, heading and licenseNum do not
            // change it.
            override fun getSingleClusterView(
                state: Int,
                heading: String?,
                licenseNum: String?
            ): View {

                val view = LayoutInflater.from(activity)
                    .inflate(R.layout.earth_cluster_single, null)

                return view
            }

        })

        mClusterOverlay?.setOnClusterClickListener(object : ClusterClickListener{
            override fun onClick(p0: Marker?, clusterItems: MutableList<ClusterItem>?) {
                Log.e(loggerTag, "cluster clicked")
                // Zooms to the bounds of the clicked cluster's items with 240 px padding.
                // clusterItems!! throws if the overlay passes null.
                val builder = LatLngBounds.Builder()
                for (item in clusterItems!!) {
                    builder.include(item.position)
                }
                val bounds = builder.build()
                aMap!!.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 240))
                // A cluster of exactly one item sets setOpenCluster(false) on the overlay.
                if (clusterItems.size == 1) {
                    mClusterOverlay?.setOpenCluster(false)
                    val item = clusterItems[0]
                    val licenseNum: String = item.licenseNum
                }
            }
        })
    }

    /**
     * Starts continuous high-accuracy location updates every 3000 ms, with mock locations
     * disallowed. Each fix with errorCode 0 stores locationLatLng and redraws the position marker.
     * The first such fix also zooms the camera to level 10 on it.
     */
    private fun initLocation(){
        //初始化定位
        mLocationClient = AMapLocationClient(activity)

        //设置定位回调监听
        mLocationClient?.setLocationListener(object : AMapLocationListener {
            override fun onLocationChanged(amapLocation: AMapLocation?) {
                if (amapLocation != null) {
                    if (amapLocation.errorCode == 0) {
                        //可在其中解析amapLocation获取相应内容。
                        locationLatLng = LatLng(amapLocation.latitude, amapLocation.longitude)

                        if (isFirstLocate) {
                            //首次定位
                            aMap?.animateCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    locationLatLng,
                                    10f
                                )
                            )
                            isFirstLocate = false
                        }
                        // The old marker is removed first, so only one position marker is ever on
                        // the map.
                        if (locationMarker != null) {
                            //移除marker
                            locationMarker?.remove()
                        }
                        locationMarker = aMap?.addMarker(
                            MarkerOptions().anchor(0.5f, 0.5f)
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
            }

        })

        //设置定位参数
        //初始化AMapLocationClientOption对象
        mLocationOption = AMapLocationClientOption()
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //设置是否返回地址信息
        mLocationOption?.isNeedAddress = true
        //设置是否使用传感器
        mLocationOption?.isSensorEnable = true
        //设置是否只定位一次
        mLocationOption?.isOnceLocation = false
        //设置定位间隔,单位毫秒
        mLocationOption?.interval = 3000

        //设置是否开启wifi主动扫描
        mLocationOption?.isWifiActiveScan = true
        //设置是否允许模拟位置
        mLocationOption?.isMockEnable = false

        // The options must be set before startLocation for the interval and mode to take effect.
        mLocationClient?.setLocationOption(mLocationOption)

        mLocationClient?.startLocation()

    }

    /**
     * Stops and destroys the location client so no callbacks reach a destroyed fragment, then
     * destroys the MapView.
     */
    override fun onDestroy() {
        super.onDestroy()
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
        mBinding?.mapView?.onDestroy()
    }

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

    /**
     * Fetches sites for a vertex string. A failure prints the stack trace and shows a no-network
     * toast only while a context is still attached. collectLatest cancels an unfinished handler
     * when a newer result arrives.
     */
    private fun fetchEarthSites(coord: String){

        //请求数据 cluster 的数据, 在地图移动中获取
        launch {
            mDumpViewModel.fetchEarthSites(coord).catch {
                it.printStackTrace()
                context?.let { it1 -> Toast.makeText(it1, R.string.no_network, Toast.LENGTH_SHORT).show() }
            }.collectLatest {
                if(type == EARTH){
                    //当前已选点
                    val tmpId = mAppViewModel.siteId.value
                    // For EARTH only, each site is marked checked when its id equals the stored
                    // siteId. A null or empty id, or an empty list, leaves the flags as returned.
                    if(tmpId != null
                        && tmpId != ""
                        && it != null
                        && it.size > 0){

                        for(i in it.indices){
                            it[i].checked = (tmpId == it[i].id)
                        }
                    }

                }else if(type == DUMP){


                }

                // The update runs before cluster(), since cluster() builds its items from the
                // adapter's mData. it!! throws on a null result.
                mAapter.update(it!!)
                // postValue applies the list later on the main thread, so siteList may still show
                // the old list right after this call.
                mDumpViewModel.siteList.postValue(it!!)

                //重新加载
                cluster()

            }

        }

    }

    /**
     * Parses coord as "lng,lat;lng,lat;…" and adds one polygon to the map. Index 1 is latitude and
     * index 0 is longitude, and empty segments are skipped. So "120.1,30.2;120.3,30.4;" gives the
     * points (30.2, 120.1) and (30.4, 120.3).
     */
    private fun drawFence(siteBean: EarthSiteBean,
                          level: Float){

        val pointStr = siteBean.coord

        Log.d(loggerTag, "点=$pointStr")
        val coordList : MutableList<String>? = pointStr?.split(';')?.toMutableList()

        Log.d(loggerTag, "coordList=$coordList")
        // A null coord makes coordList null, and the !! here then throws.
        Log.d(loggerTag, "coordList的长度=${coordList!!.size}")

        val latLngList = mutableListOf<LatLng>()
        for(i in coordList!!.indices){
            if(coordList[i] != null && coordList[i] != ""){
                latLngList.add(
                    LatLng(
                        coordList[i].split(',')[1].toDouble(),
                        coordList[i].split(',')[0].toDouble()))
            }
        }

        val polygon = PolygonOptions()

        //绘制围栏
        polygon.addAll(latLngList)
        val fieldsLine = LayoutInflater.from(context).inflate(R.layout.poly_line_dash_yellow, null)

        polygon.strokeWidth(5f)  // 多边形的边框
        polygon.strokeColor(Color.parseColor("#32C5FF"))  // 边框颜色

        polygon.lineJoinType(AMapPara.LineJoinType.LineJoinBevel)//连接类型

        polygon.fillColor( resources.getColor(R.color.earth_site_fill_blue))

        // The added polygon is kept in polygonList so the next redraw in the zoom range removes
        // it.
        val jurisdiction: Polygon = aMap!!.addPolygon(polygon)
        polygonList.add(jurisdiction)
    }

    /**
     * Animates to the bounds of all given points. Callers pass only non-empty lists.
     */
    private fun moveToCenter(objList: List<LatLng>){
        val builder: LatLngBounds.Builder = LatLngBounds.builder()
        for (i in objList.indices) {
            builder.include(objList[i])
        }
        aMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100)) //第二个参数为四周留空宽度
    }

    /**
     * Compared against the "type" navigation argument: "0" means EARTH and "1" means DUMP.
     */
    companion object{
        const val EARTH = "0"
        const val DUMP = "1"
    }
}
