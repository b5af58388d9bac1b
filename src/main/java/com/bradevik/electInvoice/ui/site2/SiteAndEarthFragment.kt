/*
 * Shows an AMap map with the device's live location and loads site data through Retrofit calls
 * wrapped in coroutine flows. The map view's lifecycle is forwarded from the fragment's resume,
 * pause and destroy callbacks. The location client is created in initFragment and stopped and
 * released in onDestroyView. Each location fix may move the camera and always redraws one marker.
 * Edits in the search box trigger a site query by name, and the results fill a list adapter.
 * initBindings must run before initLocation so that aMap exists when fixes arrive and when
 * getVertexCoord reads the projection.
 */
package com.bradevik.electInvoice.ui.site2

import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.navigation.fragment.findNavController
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.Projection
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.adapter.CommonSiteAdapter
import com.bradevik.electInvoice.base.BaseFragment
import com.bradevik.electInvoice.base.NoDoubleClickListener
import com.bradevik.electInvoice.databinding.FragmentSiteAndEarthBinding
import com.bradevik.electInvoice.entity.site.SiteQueryBean
import com.bradevik.electInvoice.entity.site.SiteResultBean
import com.bradevik.electInvoice.util.ConfigConstant
import com.bradevik.electInvoice.util.HttpUtil
import com.bradevik.electInvoice.network.RetrofitManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class SiteAndEarthFragment : BaseFragment<FragmentSiteAndEarthBinding>() {
    private var aMap: AMap? = null
    /**
     * The single marker this code draws for the current position; it is removed before each
     * replacement, so updates never stack markers.
     */
    private var locationMarker: Marker? = null
    private var locationLatLng: LatLng? = null
    var mLocationClient: AMapLocationClient? = null //声明AMapLocationClient类对象
    var mLocationOption: AMapLocationClientOption? = null  //声明AMapLocationClientOption对象
    /**
     * Starts true and is set false only after the first successful fix animates the camera, so
     * later fixes move the marker without pulling the camera away from where the user has panned.
     */
    private var isFirstLocate = true


    override fun getLayoutId(): Int {
        return R.layout.fragment_site_and_earth
    }

    override fun onResume() {
        super.onResume()
        mBinding?.mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding?.mapView?.onPause()
    }

    override fun onDestroyView() {
        // initFragment starts a new client when the view is re-created.
        mLocationClient?.stopLocation()
        // onDestroy releases the client's resources after stopLocation has halted updates; nulling
        // the field drops the released instance.
        mLocationClient?.onDestroy()
        mLocationClient = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The retained binding keeps the map view until the fragment itself goes.
        mBinding?.mapView?.onDestroy()
    }

    /**
     * The order matters: the map must be created in initBindings before initLocation registers
     * callbacks that use aMap.
     */
    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        initBindings(savedInstanceState)
        initLocation()
        // This value is only logged; the query below sends a fixed company-scoped latitude,
        // longitude and range string instead.
        val vertexCoord = getVertexCoord()
        val compId = ConfigConstant.compId
        Log.d(loggerTag, "可视区域坐标范围===$vertexCoord")
        querySites(
            SiteQueryBean(
                compId.toInt(),
                31.932924434932236,
                118.7931737842961,
                "119.13978089721157,32.392076532353585;119.13978089721157,31.471487053364278",
                0,
                ""
            )
        )
    }

    /**
     * Wires the back and search buttons and the search text watcher, then creates the map view and
     * obtains its AMap.
     */
    private fun initBindings(savedInstanceState: Bundle?) {
        mBinding?.apply {
            setOnClickBack(NoDoubleClickListener {
                setSingleTap {
                    findNavController().navigateUp()
                }
            })
            searchView.edtSearch.isEnabled = true
            searchView.edtSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // This fires after every edit, so each typed or deleted character starts a
                // separate searchSites request with the full current text.
                override fun afterTextChanged(s: Editable?) {
                    Log.d(loggerTag, s.toString())
                    searchSites(s.toString())
                }

            })

            setOnClickSearch(NoDoubleClickListener {
                setSingleTap {
                    Log.d(loggerTag, "键入进行搜素")
                }
            })

            // AMap's MapView must receive onCreate with the saved state before its map is used,
            // matching the onResume, onPause and onDestroy forwarding above.
            mapView.onCreate(savedInstanceState)
            // Obtains the map only when none is held yet, and hides the built-in zoom buttons at
            // that point.
            if (aMap == null) {
                aMap = mapView.map
                aMap?.uiSettings?.isZoomControlsEnabled = false
            }

            aMap?.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
                override fun onCameraChange(p0: CameraPosition?) {
                    //视角改变时会调用

                }

                override fun onCameraChangeFinish(p0: CameraPosition?) {
                    //视角改变后调用

                }

            })
        }

    }


    //初始化定位
    private fun initLocation() {
        //初始化client
        mLocationClient = AMapLocationClient(activity)
        //设置定位回调监听
        mLocationClient!!.setLocationListener(object : AMapLocationListener {
            // Called repeatedly, every 3000 ms as configured below, because once-location is off;
            // an errorCode of 0 marks a usable fix, and any other code leaves the camera and
            // marker unchanged.
            override fun onLocationChanged(amapLocation: AMapLocation?) {
                amapLocation?.apply {
                    val vertexCoord = getVertexCoord()
                    if (amapLocation.errorCode == 0) {
                        locationLatLng = LatLng(latitude, longitude)

                        if (isFirstLocate) {
                            // Zoom level 10 is applied only on this first centering; later fixes
                            // keep the user's zoom.
                            aMap?.animateCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    locationLatLng,
                                    10f
                                )
                            )
                            isFirstLocate = false
                        }

                        // Removing the old marker before adding the new one keeps exactly one
                        // position marker on the map.
                        locationMarker?.remove()
                        locationMarker = aMap?.addMarker(MarkerOptions().apply {
                            // Anchor (0.5, 0.5) places the icon's centre, rather than its bottom
                            // edge, on the coordinate.
                            anchor(0.5f, 0.5f)
                            icon(
                                BitmapDescriptorFactory.fromBitmap(
                                    BitmapFactory.decodeResource(
                                        resources,
                                        R.mipmap.move_point
                                    )
                                )
                            )
                            position(locationLatLng)
                        })
                    }

                }
            }
        })
        //初始化AMapLocationClientOption对象
        mLocationOption = AMapLocationClientOption()
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //是否返回地址描述信息，设置为true表示返回地址描述，false则不返回地址描述信息。
        mLocationOption!!.isNeedAddress = true
        //是否使用传感器。
        mLocationOption!!.isSensorEnable = true
        //是否设置为单次定位
        mLocationOption!!.isOnceLocation = false
        //设置发起定位请求的间隔，单位毫秒
        mLocationOption!!.interval = 3000
        //通过周围是否有可用的WIFI来选择更优质的定位结果
        mLocationOption!!.isWifiActiveScan = true;
        //设置是否允许模拟位置。
        mLocationOption!!.isMockEnable = false

        //给定位客户端对象设置定位参数
        mLocationClient!!.setLocationOption(mLocationOption)
        // Updates continue until onDestroyView calls stopLocation.
        mLocationClient!!.startLocation()
    }

    /**
     * Runs the request on the IO dispatcher inside a flow. Any thrown exception is routed to
     * HttpUtil.catchException with the fragment's context, and a successful result is only logged
     * by size.
     */
    private fun querySites(query: SiteQueryBean) {
        launch {
            flow<List<SiteResultBean>> {
                val result = withContext(Dispatchers.IO) {
                    RetrofitManager.apiService.fetchConsAndEarth(query)
                }
                emit(result)
            }.catch {
                HttpUtil.catchException(it, context)
            }.collectLatest {
                Log.d(loggerTag, "获取到列表数据======${it.size}")
            }
        }
    }

    /**
     * 获取当前地图的可视区域的顶点坐标
     */
    private fun getVertexCoord(): String {
        // With no map, every corner below is null. The string templates then render "null", giving
        // "null,null;null,null" rather than throwing.
        val projection: Projection? = aMap?.projection
        val region = projection?.visibleRegion
        val farLeft = region?.farLeft
        val farRight = region?.farRight
        val nearLeft = region?.nearLeft
        val nearRight = region?.nearRight
        Log.d(
            loggerTag,
            "左上角=${farLeft}\n右上角=${farRight}\n左下角=${nearLeft}\n右下角${nearRight}"
        )


        /**
         * farLeft 左上角, nearRight 右下角
         *
         * 范围坐标：119.13978089721157,32.392076532353585;119.13978089721157,31.471487053364278
         * 两点之间用 ; 分割, 经纬度用逗号隔开
         */
        return "${farLeft?.longitude}" + "," + "${farLeft?.latitude}" + ";" + "${nearRight?.longitude}" + "," + "${nearRight?.latitude}"

    }

    /**
     * Builds a new CommonSiteAdapter and attaches it before the request starts, so the list shows
     * the new adapter's initial contents until results arrive.
     */
    private fun searchSites(name: String) {
        val commonSiteAdapter = CommonSiteAdapter()
        mBinding?.apply {
            rcvSite?.apply {
                adapter = commonSiteAdapter
            }
        }
        launch {
            flow<List<SiteResultBean>> {
                val result = withContext(Dispatchers.IO) {
                    // The query matches the one in initFragment except that the last field carries
                    // the typed name.
                    val compId = ConfigConstant.compId
                    RetrofitManager.apiService.fetchConsAndEarth(
                        SiteQueryBean(
                            compId.toInt(),
                            31.932924434932236,
                            118.7931737842961,
                            "119.13978089721157,32.392076532353585;119.13978089721157,31.471487053364278",
                            0,
                            name
                        )
                    )
                }
                emit(result)
            }.catch {
                // When the call fails, nothing is collected, so the list keeps whatever the new
                // adapter held.
                HttpUtil.catchException(it, context)
            }.collectLatest {
                // setNewData puts the fetched sites into the adapter attached at the start of this
                // call.
                commonSiteAdapter.setNewData(it)
            }
        }
    }
}
