/*
 * Lets the user draw a fence polygon on an AMap map and passes the finished outline on to the next
 * screen as a site record. A long press reverse-geocodes the spot and shows a temporary marker
 * whose info window offers an add action. Added points go into objList as type 0 entries, and each
 * redraw rebuilds a FenceAreaOverlay from that list. The close button switches between an open
 * polyline and a closed outline; in the closed outline type 1 entries also appear, and they are
 * stripped again on reopening. The finish button needs at least three type 0 points, serializes
 * the list, reverse-geocodes its centre of gravity and, depending on type, fills the shared
 * AppViewModel and pops back or navigates on with a bundle.
 */
package com.bradevik.electInvoice.ui.draw

import android.app.AlertDialog
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.navigation.fragment.findNavController

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.BaseFragment
import com.bradevik.electInvoice.base.NoDoubleClickListener
import com.bradevik.electInvoice.databinding.FragmentDrawBinding
import com.bradevik.electInvoice.entity.ConsAddBean
import com.bradevik.electInvoice.entity.EarthAddBean
import com.bradevik.electInvoice.entity.SiteBean
import com.bradevik.electInvoice.ui.app.AppViewModel
import com.bradevik.electInvoice.util.AMapUtil
import com.bradevik.electInvoice.util.ConfigConstant
import com.bradevik.electInvoice.util.LatlngUtil
import com.bradevik.electInvoice.widget.map.FenceAreaOverlay
import com.bradevik.electInvoice.widget.map.FenceMarkObj

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * initWithBundle registers this fragment as the map's info window adapter and as the listener for
 * long press, camera, marker drag, map click and reverse-geocode events, so all these callbacks
 * share the fields below.
 */
class DrawFragment : BaseFragment<FragmentDrawBinding>(), AMap.InfoWindowAdapter,
    AMap.OnMapLongClickListener,
    AMap.OnCameraChangeListener, AMap.OnMarkerDragListener, AMap.OnMapClickListener,
    GeocodeSearch.OnGeocodeSearchListener {
    /**
     * Values compared against type in completeCreateSite: CONS and EARTH each pick their own
     * branch, and every other value, DUMP included, takes the dump-point branch.
     */
    companion object {
        const val CONS = "0"
        const val EARTH = "1"
        const val DUMP = "2"
    }

    /**
     * Shared through Koin with the other fragments of the activity, which is how the submit
     * methods hand the drawn site back to the destination they pop to.
     */
    private val mAppViewModel: AppViewModel by sharedViewModel()

    override fun getInfoContents(marker: Marker?): View? {
        return null
    }

    /**
     * Handles results of queryAddress, which onMapLongClick calls after setting byWayLatLon. Only
     * result code 1000 is acted on, and any other code is ignored silently. The label is the first
     * road's name, else the township, else an empty string.
     */
    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
        if (rCode == 1000) {
            if (result != null && result.regeocodeAddress != null) {
                val addressName = if (result.regeocodeAddress.roads.size > 0) {
                    result.regeocodeAddress.roads[0].name
                } else if (!TextUtils.isEmpty(result.regeocodeAddress.township)) {
                    result.regeocodeAddress.township
                } else {
                    ""
                }
                // Only one temporary marker exists at a time, so a visible previous one is removed
                // before a new one is created.
                if (byWayMarker != null) {
                    if (byWayMarker!!.isVisible) {
                        byWayMarker!!.remove()
                    }
                }
                // This marker carries no object, so getInfoWindow skips its second address lookup
                // for it and keeps the title set below.
                byWayMarker = aMap!!.addMarker(
                    MarkerOptions()
                        .anchor(0.5f, 0.9f)
                        .icon(
                            BitmapDescriptorFactory.fromView(
                                layoutInflater.inflate(
                                    R.layout.fence_mark_drag, null
                                )
                            )
                        )
                )

                byWayMarker!!.title = addressName
                byWayMarker!!.position = byWayLatLon
                // Showing the info window calls getInfoWindow, which builds the view holding the
                // add action for this spot.
                byWayMarker!!.showInfoWindow()
            } else {
                // Reached with code 1000 but no address in the result, which is treated as a spot
                // outside the supported area.
                Toast.makeText(context, "请选择正确的位置， 途经点不在支持范围", Toast.LENGTH_SHORT).show()
                Log.d(loggerTag, "rCode: $rCode")
            }
        }
    }

    override fun onGeocodeSearched(geocodeResult: GeocodeResult?, i: Int) {

    }

    override fun onMarkerDragStart(marker: Marker?) {
        Log.d(loggerTag, "onMarkerDragStart marker id: " + marker!!.id)
    }

    override fun onMarkerDrag(marker: Marker?) {
    }

    /**
     * Called once a fence marker has been dragged. objList is replaced by the overlay's
     * throughPointList, and every entry equal to the marker's object is flagged as dragged. The
     * last equal entry becomes a type 0 point at the marker's new position, so a dragged type 1
     * entry turns into a real point that checkObjList counts and generateCoord keeps. The overlay
     * is then rebuilt from the edited list with the current closed flag.
     */
    override fun onMarkerDragEnd(marker: Marker?) {
        tvTip.visibility = View.GONE
        // fenceAreaOverlay must already exist here, since the list is read from it.
        objList = fenceAreaOverlay!!.throughPointList
        val obj = marker?.`object` as FenceMarkObj
        var i = 0
        while (i < objList.size) {
            if (objList[i].equals(obj)) {
                objList[i].isDraged = true
            }
            i++
        }
        var index: Int

        run{
            index = -1
            i = 0
            while (i < objList.size) {
                if (objList[i].equals(obj)) {
                    index = i
                }
                i++
            }
            // index stays -1 when no entry equals the dragged marker's object, and then only the
            // redraw below happens.
            if (index != -1 && index < objList.size) {
                objList[index].type = 0
                objList[index].latLonPoint = AMapUtil.convertToLatLonPoint(marker!!.position)
            }


            // A new overlay is built from the edited list instead of updating the old one.
            fenceAreaOverlay = FenceAreaOverlay(context, aMap, objList, isClosed)
            fenceAreaOverlay!!.closeLines(false)
        }
    }

    /**
     * Temporary marker for a long-pressed spot that has not been added yet. It is replaced on each
     * geocode result and removed on add or on a map tap.
     */
    private var byWayMarker: Marker? = null
    /**
     * Set by every long press, including while the fence is closed, and read when the geocode
     * result places byWayMarker.
     */
    private var byWayLatLon: LatLng? = null
    private var mapView: TextureMapView? = null
    private var aMap: AMap? = null
    var mLocationClient: AMapLocationClient? = null
    private var locationLatLng: LatLng? = null
    private var locationMarker: Marker? = null
    private var geocodeSearch: GeocodeSearch? = null
    private var fenceAreaOverlay: FenceAreaOverlay? = null
    /**
     * Raised each time the drag hint is shown. The close button shows the hint only while this is
     * still 0.
     */
    private var tipDragCount = 0
    //默认判断是否第一次绘制
    private var isFirst = false
    /**
     * While true, long presses no longer query addresses, so no new points can be added until the
     * outline is reopened.
     */
    private var isClosed = false//是否闭合
    lateinit var btnClear: TextView
    lateinit var btnClose: TextView
    lateinit var btnFinish: TextView
    lateinit var tvTip: TextView
    /**
     * True while objList is empty. It drives the clear button's color and enabled state.
     */
    private var isMapCleared = true
    /**
     * Fence points in drawing order. Type 0 entries are points the user placed or dragged. Type 1
     * entries are stripped whenever the outline is reopened.
     */
    private var objList: MutableList<FenceMarkObj> = ArrayList()
    /**
     * Only a false value together with a non-empty objList takes the edit path in initWithBundle.
     */
    private var isAdd = true
    var mLocationOption: AMapLocationClientOption? = null
    var newSiteItem: ConsAddBean? = null
    var district: String? = null
    /**
     * Cleared after the first location fix, so the camera jumps to the device only once.
     */
    private var isFirstLocate = true
    /**
     * Position of the first location fix. The locate button moves back to it and does nothing
     * while it is still null.
     */
    internal var initialLatLng: LatLng? = null
    private val mDrawSiteViewModel by viewModel<DrawSiteViewModel>()

    override fun getLayoutId(): Int =
        R.layout.fragment_draw
    override fun getToolBarId(): Int =
        R.id.toolbar

    /**
     * Read from the arguments in initFragment. It decides which record completeCreateSite builds.
     */
    var type: String = CONS


    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        // When arguments exist, getString returns the default CONS for a missing key, so type is
        // left untouched only when there are no arguments at all.
        if (arguments?.getString("type", CONS) != null) {
            type = arguments?.getString("type", CONS)!!
            Log.d(loggerTag, "土场地图 获取类型=$type")
        }
        mBinding!!.vm = mDrawSiteViewModel
        mBinding?.title = "围栏编辑"

        mBinding?.setOnClickSearch(NoDoubleClickListener { }) //搜索
        mBinding?.setOnClickBack(NoDoubleClickListener { findNavController().navigateUp() })
        mBinding?.setOnClickLocate(NoDoubleClickListener { locate(initialLatLng) })
        // init must run before initWithBundle, because initWithBundle writes tvTip and, on the
        // edit path, btnClose.
        init()
        initWithBundle(savedInstanceState)
        // initLocation first destroys any running client, so the client started inside
        // initWithBundle is replaced and only one stays active.
        initLocation()

    }

    private fun init() {
        btnClose = mBinding!!.tvClose
        btnClear = mBinding!!.tvClear
        btnFinish = mBinding!!.tvFinish
        tvTip = mBinding!!.tvTip
        btnClear.setTextColor(resources.getColor(if (isMapCleared) R.color.gray_edit else R.color.blue))
        btnClear.isEnabled = !isMapCleared
        btnClear.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showAlertDialog("是否确认清除已绘制点？")
            }

        })
        // Toggles between the open polyline and the closed outline. Closing needs more than two
        // entries, and on an open fence with two or fewer entries the tap does nothing.
        btnClose.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                if (objList.size > 2 && !isClosed) {
                    fenceAreaOverlay!!.closeLines(false)
                    isClosed = true
                    btnClose.isEnabled = true
                    btnClose.setTextColor(resources.getColor(R.color.blue))
                    btnClose.text = "拆解"
                    // The drag hint appears only the first time the fence is closed.
                    if (tipDragCount < 1) {
                        tvTip.visibility = View.VISIBLE
                        tvTip.text = "长按点，进行拖动"
                        tipDragCount++
                    }
                } else {
                    if (isClosed){
                        isClosed = false
                        // Reopening drops every type 1 entry, so the open line runs only through
                        // type 0 points, and then draws a fresh overlay from what remains.
                        val iterator = objList.iterator()
                        while (iterator.hasNext()) {
                            if (iterator.next().type == 1) {
                                iterator.remove()
                            }
                        }
                        fenceAreaOverlay = FenceAreaOverlay(context, aMap, objList, isClosed)
                        fenceAreaOverlay!!.addLineToMap()
                        btnClose.isEnabled = true
                        btnClose.text = "闭合"
                        btnClose.setTextColor(resources.getColor(R.color.blue))
                    }
                }
            }

        })
        btnFinish.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                completeCreateSite()
            }

        })
    }

    /**
     * Attaches the map view to the fragment lifecycle through onCreate and disables rotate,
     * zoom-button and tilt controls. It also registers this fragment for all map and geocode
     * callbacks before choosing the edit or add path.
     */
    private fun initWithBundle(savedInstanceState: Bundle?) {
        mapView = mBinding?.mapView
        mapView?.onCreate(savedInstanceState)
        if (aMap == null) {
            aMap = mapView?.map
        }
        aMap!!.uiSettings.isRotateGesturesEnabled = false
        aMap!!.uiSettings.isZoomControlsEnabled = false
        aMap!!.uiSettings.isTiltGesturesEnabled = false
        aMap!!.setInfoWindowAdapter(this)
        aMap!!.setOnMapLongClickListener(this)
        aMap!!.setOnCameraChangeListener(this)
        aMap!!.setOnMarkerDragListener(this)
        aMap!!.setOnMapClickListener(this)
        geocodeSearch = GeocodeSearch(context)
        geocodeSearch!!.setOnGeocodeSearchListener(this)
        // initCloseLines builds camera bounds from every entry, so the edit path also requires a
        // non-empty list.
        if (!isAdd && objList.isNotEmpty()) {
            initCloseLines()
            tvTip.visibility = View.VISIBLE
            tvTip.text = "长按点，进行拖动"
            tipDragCount++
        } else {
            initLocation()
            tvTip.visibility = View.VISIBLE
            tvTip.text = "长按地图，进行添加"
        }
    }

    /**
     * Creates a continuous high-accuracy location client. Each fix with error code 0 moves the
     * device marker, and the first such fix also animates the camera to zoom 14 and records
     * initialLatLng. Null fixes and fixes with any other error code are ignored.
     */
    private fun initLocation() {
        // 释放之前创建的定位客户端，避免重复定位
        mLocationClient?.onDestroy()
        mLocationClient = AMapLocationClient(context)
        //设置定位监听
        mLocationClient!!.setLocationListener { location ->
            if (null != location) {
                if (location.errorCode == 0) {
                    locationLatLng = LatLng(location.latitude, location.longitude)//获取位置的坐标
                    if (isFirstLocate) {
                        aMap?.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                locationLatLng,
                                14f
                            )
                        )
                        initialLatLng = locationLatLng
                        isFirstLocate = false
                    }
                    // The old device marker is removed before the new one is added, so only one is
                    // on the map.
                    locationMarker?.remove()
                    locationMarker = aMap?.addMarker(
                        MarkerOptions().anchor(0.5f, 0.5f).icon(
                            BitmapDescriptorFactory.fromBitmap(
                                BitmapFactory.decodeResource(
                                    resources,
                                    R.mipmap.move_point
                                )
                            )
                        ).position(locationLatLng)
                    )
                }
            }
        }
        //定位参数配置
        mLocationOption = AMapLocationClientOption()
        // 设置定位模式为高精度定位模式
        mLocationOption!!.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        //获取地址信息
        mLocationOption!!.isNeedAddress = true
        //方向传感器
        mLocationOption!!.isSensorEnable = true
        //是否是单次定位
        mLocationOption!!.isOnceLocation = false
        // Because isOnceLocation is false, fixes repeat every 3000 ms, and mock locations are
        // rejected.
        mLocationOption!!.interval = (3000).toLong()
        mLocationOption!!.isWifiActiveScan = true
        mLocationOption!!.isMockEnable = false
        //设置参数
        mLocationClient!!.setLocationOption(mLocationOption)
        //开启定位
        mLocationClient!!.startLocation()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
        Log.d(loggerTag, "摄像头变更结束")
    }

    override fun onCameraChange(cameraPosition: CameraPosition?) {
        Log.d(loggerTag, "摄像头发生变更")
    }

    override fun onDestroyView() {
        // The retained binding keeps the map view for the next onCreateView; initLocation starts a
        // new client then.
        mLocationClient?.onDestroy()
        mLocationClient = null
        super.onDestroyView()
    }

    /**
     * After onDestroyView has run, mLocationClient is already null and this destroy call does
     * nothing; the map view itself is released here.
     */
    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
        mLocationClient?.onDestroy()
    }

    /**
     * The map view writes its own state into the bundle that initWithBundle later passes back to
     * onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    /**
     * Builds the info window for any marker. The temporary long-press marker gets the add action
     * and every other marker gets delete. For markers carrying a FenceMarkObj with a position, a
     * separate GeocodeSearch fetches the formatted address and overwrites the title text when the
     * answer has code 1000. Both click handlers capture this marker, so they act on the marker the
     * window was built for.
     */
    override fun getInfoWindow(marker: Marker?): View? {
        val view = layoutInflater.inflate(R.layout.fence_mark_infoview, null)
        val addTv = view.findViewById<TextView>(R.id.txt_address)
        addTv.text = marker!!.title
        val addView = view.findViewById<View>(R.id.mark_addview)
        val deleteView = view.findViewById<View>(R.id.mark_deleteview)
        if (marker == byWayMarker) {
            addView.visibility = View.VISIBLE
            deleteView.visibility = View.GONE
        } else {
            addView.visibility = View.GONE
            deleteView.visibility = View.VISIBLE
        }
        // byWayMarker carries no object, so the cast yields null and the address lookup is skipped
        // for it.
        val fenceObj = marker.`object` as FenceMarkObj?
        if (fenceObj?.latLonPoint != null) {
            val geocodeSearch = GeocodeSearch(context)
            // The search radius is 200 m around the point, as in the other queries of this class.
            val query = RegeocodeQuery(fenceObj.latLonPoint, 200f, GeocodeSearch.AMAP)
            geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
                override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                    if (rCode == 1000 && result?.regeocodeAddress != null) {
                        addTv.text = result.regeocodeAddress.formatAddress
                    }
                }

                override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {
                }
            })
            geocodeSearch.getFromLocationAsyn(query)
        }
        // Appends the temporary spot as a type 0 entry, removes the temporary marker and redraws
        // the open line. Adding the third entry makes the size 3, which enables the close button.
        addView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                tvTip.visibility = View.GONE
                val position = marker.position
                val obj = FenceMarkObj()
                obj.latLonPoint = LatLonPoint(position.latitude, position.longitude)
                obj.address = marker.title
                obj.type = 0
                obj.isVisible = true
                objList.add(obj)
                if (objList.size > 2) {
                    btnClose.setTextColor(resources.getColor(R.color.blue))
                    btnClose.text = "闭合"
                    btnClose.isEnabled = true
                }
                byWayMarker!!.remove()
                isMapCleared = false
                btnClear.setTextColor(
                    resources.getColor(
                        if (isMapCleared) R.color.gray else R.color.blue
                    )
                )
                btnClear.isEnabled = !isMapCleared
                drawFenceLines()
            }
        })

        // Deletes the fence point behind this marker. In the closed state the code treats the list
        // as alternating type 0 and type 1 entries. Removing one point therefore removes it with
        // both neighbouring entries and inserts one new type 1 midpoint between the entries that
        // become adjacent.
        deleteView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val obj = marker.`object` as FenceMarkObj
                if (isClosed) {
                    var index = -1
                    for (i in 0 until objList.size) {
                        if (objList[i].equals(obj)) {
                            index = i
                            break
                        }
                    }
                    if (index != -1) {
                        // Both removals use the same index: the first drops the tapped entry and
                        // the second the entry that followed it. Example: with
                        // [P0,V0,P1,V1,P2,V2,P3,V3] and P1 at index 2, this leaves
                        // [P0,V0,P2,V2,P3,V3].
                        objList.removeAt(index)
                        objList.removeAt(index)
                        // For the first entry the last entry, the one between the last point and
                        // the first, is removed too. A midpoint of the new first and last entries
                        // is then appended, closing the ring again.
                        if (index == 0) {
                            objList.removeAt(objList.size-1)
                            val newObj = FenceMarkObj()
                            newObj.isVisible = true
                            newObj.latLonPoint =
                                LatLonPoint(
                                    (objList[0].latLonPoint.latitude + objList[objList.size-1].latLonPoint.latitude) / 2,
                                    (objList[0].latLonPoint.longitude + objList[objList.size-1].latLonPoint.longitude) / 2
                                )
                            newObj.type = 1
                            newObj.address = ""
                            objList.add(newObj)
                        } else if (index < objList.size) {
                            objList.removeAt(index-1)
                            val newObj = FenceMarkObj()
                            newObj.isVisible = true
                            newObj.latLonPoint =
                                LatLonPoint(
                                    (objList[index-2].latLonPoint.latitude + objList[index-1].latLonPoint.latitude ) / 2,
                                    (objList[index-2].latLonPoint.longitude + objList[index-1].latLonPoint.longitude) / 2
                                )
                            newObj.type = 1
                            newObj.address = ""
                            objList.add(index-1,newObj)
                        } else {
                            // Reached when the tapped point was the second-to-last entry. With P3
                            // at index 6, the list shrinks to [P0,V0,P1,V1,P2], and the midpoint
                            // of P0 and P2 is appended as the new closing entry.
                            objList.removeAt(index-1)
                            val newObj = FenceMarkObj()
                            newObj.isVisible = true
                            newObj.latLonPoint =
                                LatLonPoint(
                                    (objList[0].latLonPoint.latitude + objList[index-2].latLonPoint.latitude) / 2,
                                    (objList[0].latLonPoint.longitude + objList[index-2].latLonPoint.longitude) / 2
                                )
                            newObj.type = 1
                            newObj.address = ""
                            objList.add(newObj)
                        }
                    }
                    // Below five entries the alternating ring holds fewer than three points. The
                    // outline is then reopened, type 1 entries stripped and the map redrawn as an
                    // open line with the close button disabled.
                    if(objList.size < 5){
                        aMap!!.clear()
                        isClosed = false
                        val iterator = objList.iterator()
                        while (iterator.hasNext()) {
                            if (iterator.next().type == 1) {
                                iterator.remove()
                            }
                        }
                        drawFenceLines()
                        btnClose.setTextColor(resources.getColor(R.color.gray))
                        btnClose.isEnabled = false
                        btnClose.text = "闭合"
                    }else {
                        // Otherwise the ring is redrawn closed. closeLines gets true here, as in
                        // initCloseLines when type 1 entries already exist.
                        fenceAreaOverlay = FenceAreaOverlay(context, aMap, objList, true)
                        fenceAreaOverlay!!.closeLines(true)

                        btnClose.setTextColor(resources.getColor(R.color.blue))
                        btnClose.isEnabled = true
                        btnClose.text = "拆解"
                    }
                } else {
                    // In the open state the entry is simply removed and the line redrawn. The
                    // close button stays enabled only with three or more entries left.
                    objList.remove(obj)
                    aMap!!.clear()
                    drawFenceLines()
                    if (objList.size < 3) {
                        btnClose.setTextColor(resources.getColor(R.color.gray))
                        btnClose.isEnabled = false
                        btnClose.text = "闭合"
                    } else {
                        btnClose.setTextColor(resources.getColor(R.color.blue))
                        btnClose.isEnabled = true
                        btnClose.text = "闭合"
                    }
                }
                // The clear button's state follows whatever is left in objList after either
                // branch.
                isMapCleared = objList.isEmpty()
                btnClear.setTextColor(
                    resources.getColor(
                        if (!isMapCleared) R.color.blue else R.color.gray
                    )
                )
                btnClear.isEnabled = !isMapCleared
            }
        })
        return view
    }

    /**
     * Stores the spot and, on an open fence, asks for its address. The answer arrives in
     * onRegeocodeSearched, which places the temporary marker.
     */
    override fun onMapLongClick(latLng: LatLng?) {
        byWayLatLon = latLng
        if (!isClosed) {
            queryAddress(
                LatLonPoint(
                    latLng!!.latitude,
                    latLng.longitude
                )
            )
        }

    }

    /**
     * A tap on the map discards the temporary spot that was not added and hides every info window
     * on screen.
     */
    override fun onMapClick(latLng: LatLng?) {
        if (byWayMarker != null) {
            if (!byWayMarker!!.isRemoved) {
                byWayMarker!!.remove()
            }
        }
        val count = aMap!!.mapScreenMarkers.size
        Log.d(loggerTag, "marker count: $count")
        for (marker in aMap!!.mapScreenMarkers) {
            marker.hideInfoWindow()
        }
    }

    /**
     * Redraws the current list through a fresh overlay that uses isClosed.
     */
    private fun drawFenceLines() {
        fenceAreaOverlay = FenceAreaOverlay(context, aMap, objList, isClosed)
        fenceAreaOverlay!!.addLineToMap()
        if (isFirst) {
            fenceAreaOverlay!!.zoomToSpan()
            isFirst = false
        }
    }

    /**
     * Confirmation dialog for the clear button. Confirm wipes everything drawn and resets to an
     * empty, open fence with a disabled close button; cancel only dismisses.
     */
    private fun showAlertDialog(message: String) {
        val mAlertDialog = AlertDialog.Builder(context).create()
        // The custom layout is set on the window after show(), replacing the dialog's default
        // content.
        mAlertDialog.show()
        val window = mAlertDialog.window
        window?.setContentView(R.layout.alert_dialog)
        val aletMessage = window?.findViewById<TextView>(R.id.tv_message)!!
        aletMessage.text = message
        window.findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener {
            mAlertDialog.dismiss()
            aMap!!.clear()
            objList.clear()
            isClosed = false
            isMapCleared = true
            btnClear.setTextColor(resources.getColor(if (isMapCleared) R.color.gray else R.color.blue))
            btnClear.isEnabled = !isMapCleared
            btnClose.isEnabled = false
            btnClose.setTextColor(resources.getColor(R.color.gray))
            btnClose.text = "闭合"
            fenceAreaOverlay = null
        }
        window.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            mAlertDialog.dismiss()
        }
    }


    /**
     * Reverse-geocodes the point with a 200 m radius through the fragment-level GeocodeSearch.
     * Whatever listener that search holds receives the result.
     */
    private fun queryAddress(latLonPoint: LatLonPoint) {
        val query = RegeocodeQuery(latLonPoint, 200f, GeocodeSearch.AMAP)
        geocodeSearch!!.getFromLocationAsyn(query)
    }

    /**
     * True when at least three entries are type 0, because type 1 entries are not counted.
     * Example: [P0,V0,P1,V1] has two, so it fails and finishing shows the three-points toast.
     */
    private fun checkObjList(): Boolean {
        var count = 0
        for (i in 0 until objList.size) {
            if (objList[i].type == 0) {
                count++
            }
        }
        return count > 2
    }

    /**
     * Writes each kept entry as longitude,latitude followed by a semicolon, and skips type 1
     * entries unless they were dragged. Example: points (lat 30.2, lng 120.1) and (lat 30.4, lng
     * 120.3) give "120.1,30.2;120.3,30.4;".
     */
    private fun generateCoord(): String {
        val coord = StringBuilder()
        for (i in 0 until objList.size) {
            if (objList[i].type == 1 && !objList[i].isDraged) {
                continue
            }
            coord.append(objList[i].latLonPoint.longitude).append(",")
                .append(objList[i].latLonPoint.latitude)
                .append(";")
        }
        Log.d(loggerTag, "coord $coord")
        return coord.toString()
    }

    /**
     * Shows an existing fence as a closed outline and frames it on screen. closeLines receives
     * true only when the list already contains type 1 entries. The camera bounds cover every entry
     * with 100 px padding.
     */
    private fun initCloseLines() {
        isClosed = true
        btnClose.isEnabled = true
        btnClose.setTextColor(resources.getColor(R.color.blue))
        btnClose.text = "拆解"
        var hasVirtualPoint = false
        for (i in objList) {
            if (i.type == 1) {
                hasVirtualPoint = true
                break
            }
        }
        val closeLines = hasVirtualPoint
        fenceAreaOverlay = FenceAreaOverlay(context, aMap, objList, isClosed)
        fenceAreaOverlay!!.closeLines(closeLines)
        val b = LatLngBounds.builder()
        for (obj in objList) {
            val l = AMapUtil.convertToLatLng(obj.latLonPoint)
            b.include(l)
        }//初始化地图位置
        aMap!!.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                b.build(),
                100
            )
        )
    }

    /**
     * Copies the site's fields into the shared AppViewModel, blanks the fields the next screen
     * fills in, and pops back to addProjectFragment while keeping it on the stack. cityDistrict
     * joins city and district name with a trailing bar, so "A" and "B" give "AB|".
     */
    private fun submitNewConsSite(bean: ConsAddBean) {
        mAppViewModel.isAdd.value = true
        mAppViewModel.cityDistrict.value =
            bean.site.parentDistrictName + bean.site.districtName + "|"
        mAppViewModel.district.value = bean.site.district
        mAppViewModel.districtName.value = bean.site.districtName
        mAppViewModel.parentDistrictName.value = bean.site.parentDistrictName
        mAppViewModel.address.value = bean.site.address
        mAppViewModel.areaName.value = bean.site.areaName
        mAppViewModel.coordinate.value = bean.site.coord
        mAppViewModel.siteName.value = ""
        mAppViewModel.validPeriod.value = ""

        mAppViewModel.capacity.value = ""
        mAppViewModel.external.value = 0
        findNavController().popBackStack(R.id.addProjectFragment, false)
    }

    /**
     * Same hand-over as submitNewConsSite, but it also stores the whole EarthAddBean in the shared
     * view model.
     */
    private fun submitNewEarthSite(bean: EarthAddBean) {
        mAppViewModel.isAdd.value = true
        mAppViewModel.earthAddBean.value = bean
        mAppViewModel.cityDistrict.value =
            bean.site.parentDistrictName + bean.site.districtName + "|"
        mAppViewModel.district.value = bean.site.district
        mAppViewModel.districtName.value = bean.site.districtName
        mAppViewModel.address.value = bean.site.address
        mAppViewModel.coordinate.value = bean.site.coord
        mAppViewModel.parentDistrictName.value = bean.site.parentDistrictName
        mAppViewModel.areaName.value = bean.site.areaName
        mAppViewModel.siteName.value = ""
        mAppViewModel.validPeriod.value = ""

        mAppViewModel.capacity.value = ""
        mAppViewModel.external.value = 0
        findNavController().popBackStack(R.id.addProjectFragment, false)
    }

    /**
     * Passes the dump point on as a parcelable in the navigation bundle instead of through
     * AppViewModel.
     */
    private fun submitNewDumpPoint(bean: EarthAddBean) {
        Log.d(loggerTag, "新增卸土点")
        val bundle = Bundle()
        bundle.putBoolean("fromMap", true)
        bundle.putParcelable("dumpBean", bean)
        bundle.putBoolean("isAdd", true)
        findNavController().navigate(R.id.action_drawFragment_to_unloadSettingFragment,bundle)
    }

    /**
     * With too few type 0 points, finishing only shows a toast. Otherwise the coordinates are
     * serialized and the centre of gravity is computed from them and reverse-geocoded. The result
     * handler then builds the record for the current type and submits it.
     */
    private fun completeCreateSite() {
        if (checkObjList()) {
            val coord = generateCoord()
            Log.d(loggerTag, "COORD=$coord")
            val points = LatlngUtil.getLatLngListFromString(coord)
            val latLng = LatlngUtil.getCenterOfGravity(points)
            Log.d(loggerTag, "新增的工地围栏重心点=$latLng")

            val query = RegeocodeQuery(latLng, 200f, GeocodeSearch.AMAP)
            geocodeSearch?.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
                override fun onGeocodeSearched(geocodeResult: GeocodeResult?, p1: Int) {
                }

                override fun onRegeocodeSearched(
                    result: RegeocodeResult?,
                    p1: Int
                ) {
                    // The handler does not check the result code. A missing result leaves the
                    // district fields null and the address empty, and the record is still built
                    // and submitted.
                    var addressName: String
                    val adCode = result?.regeocodeAddress?.adCode
                    val city = result?.regeocodeAddress?.city
                    val area = result?.regeocodeAddress?.district
                    // district is a fragment field, so the adcode from the last finished query
                    // stays available after this call.
                    district = adCode
                    Log.d(loggerTag, "获取行政区编号=" + district)
                    val areaName = result?.regeocodeAddress?.district

                    if (result != null && result.regeocodeAddress != null) {
                        addressName = if (result.regeocodeAddress.roads.size > 0) {
                            result.regeocodeAddress.roads[0].name
                        } else if (!TextUtils.isEmpty(result.regeocodeAddress.township)) {
                            result.regeocodeAddress.township
                        } else {
                            ""
                        }
                    } else {
                        addressName = ""
                    }
                    if (type == CONS) {
                        //新增工地
                        val cPoint = "${coord.substring(0, coord.length-1)}"
                        val nbean = ConsAddBean(
                            site = SiteBean(
                                address = addressName,
                                coord = cPoint,
                                companyId = ConfigConstant.companyId,
                                district = district,
                                districtName = area,
                                parentDistrictName = city,
                                areaName = areaName,
                                validPeriod = " ",
                                expiredPeriod = ""
                            )
                        )
                        submitNewConsSite(nbean)
                    } else if (type == EARTH) {
                        //新增表土场
                        val cPoint = "${coord.substring(0, coord.length-1)}"
                        val nbean = EarthAddBean(
                            "", null, "", "2", "", "", null, arrayListOf(), "1",
                            site = SiteBean(
                                address = addressName,
                                coord = cPoint,
                                companyId = ConfigConstant.companyId,
                                district = district,
                                districtName = area,
                                parentDistrictName = city,
                                areaName = areaName,
                                validPeriod = "",
                                expiredPeriod = "",
                                lat = latLng.latitude,
                                lng = latLng.longitude
                            )
                        )
                        submitNewEarthSite(nbean)
                    } else {
                        //新增卸土点
                        val validPeriod = SimpleDateFormat("yyyy-MM-dd").format(Date())
                        val cPoint = "${coord.substring(0, coord.length-1)}"
                        val nbean = EarthAddBean(
                            site = SiteBean(
                                address = addressName,
                                coord = cPoint,
                                companyId = ConfigConstant.companyId,
                                district = district,
                                areaName = areaName,
                                lat = latLng.latitude,
                                lng = latLng.longitude,
                                validPeriod = validPeriod,
                                expiredPeriod = "2099-12-31"
                            )
                        )
                        submitNewDumpPoint(nbean)
                    }
                }
            })
            geocodeSearch!!.getFromLocationAsyn(query)
        } else {
            Toast.makeText(context, "请添加至少三个围栏点", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Moves the camera without animation to zoom 14. A null position leaves the camera where it
     * is.
     */
    internal fun locate(latLng: LatLng?) {
        if (latLng != null) {
            aMap!!.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    latLng,
                    14f
                )
            )
        }
    }
}
