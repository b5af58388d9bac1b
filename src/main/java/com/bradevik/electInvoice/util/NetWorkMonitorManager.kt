/*
 * Delivers connectivity changes to annotated methods of registered objects. init registers one
 * broadcast receiver on the Application. Each broadcast is reduced by getAPNType to 0, 1 or 2,
 * mapped to a NetWorkState, and passed to postNetState. postNetState calls by reflection every
 * stored method whose monitorFilter contains that state. register scans an object once and keeps
 * it as a key of an insertion-ordered map, which every access locks. The receiver has no handler,
 * so callbacks run on the main thread, where such broadcasts are delivered by default.
 */
package com.bradevik.electInvoice.util

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.util.Log
import java.lang.reflect.InvocationTargetException

/**
 * 网络状态监听管理
 * 注册的对象中, 以 @NetWorkMonitor 标注且只有一个 NetWorkState 参数的方法,
 * 在网络变化为其 monitorFilter 包含的状态时被调用
 */
class NetWorkMonitorManager private constructor() {

    /**
     * Remembered so that repeated init calls with the same Application register nothing more.
     */
    private var application: Application? = null

    /**
     * 注册对象 -> 其监听方法
     */
    private val netWorkStateChangedMethodMap = LinkedHashMap<Any, MutableList<NetWorkStateReceiverMethod>>()

    /**
     * Only the connectivity action is filtered, and the check in onReceive ignores anything else.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (ConnectivityManager.CONNECTIVITY_ACTION == intent.action) {
                // The state comes from the currently active network, not from the intent's extras.
                postNetState(getNetWorkState(getAPNType(context)))
            }
        }
    }

    /**
     * 开始监听系统网络变化, 在Application.onCreate中调用, 同一个Application只注册一次
     */
    @Suppress("DEPRECATION")
    fun init(application: Application) {
        if (this.application === application) return
        this.application = application
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        // From Android 13 a dynamic receiver states whether other apps may reach it; the system's
        // connectivity broadcast still arrives at a not-exported one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            application.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            application.registerReceiver(receiver, filter)
        }
    }

    /**
     * 注册监听对象, 同一对象重复注册时只保留一份
     */
    fun register(any: Any) {
        synchronized(netWorkStateChangedMethodMap) {
            // Keys compare by equals. Registering the same or an equal object again keeps the
            // first method list, so callbacks are never doubled.
            if (!netWorkStateChangedMethodMap.containsKey(any)) {
                netWorkStateChangedMethodMap[any] = findAnnotationMethods(any)
            }
        }
    }

    /**
     * Collects the object's methods that carry @NetWorkMonitor and take exactly one NetWorkState.
     * Any other signature is skipped with a log line, since it could not be invoked with a state.
     */
    private fun findAnnotationMethods(any: Any): MutableList<NetWorkStateReceiverMethod> {
        val list = mutableListOf<NetWorkStateReceiverMethod>()
        // Class.methods lists only public methods, inherited ones included, so a private annotated
        // method is never found.
        for (method in any.javaClass.methods) {
            val annotation = method.getAnnotation(NetWorkMonitor::class.java) ?: continue
            val types = method.parameterTypes
            // fun onNet(state: NetWorkState) is kept, while fun onNet() or fun onNet(state:
            // NetWorkState, extra: Int) is skipped.
            if (types.size != 1 || types[0] != NetWorkState::class.java) {
                Log.w(TAG, "${method.name} 参数必须只有一个NetWorkState")
                continue
            }
            val receiverMethod = NetWorkStateReceiverMethod()
            receiverMethod.objectCls = any
            receiverMethod.method = method
            // The annotation's filter is stored here and checked against each new state in
            // postNetState.
            receiverMethod.netWorkState = annotation.monitorFilter
            list.add(receiverMethod)
        }
        return list
    }

    /**
     * 把网络状态分发给 filter 包含该状态的方法
     */
    private fun postNetState(state: NetWorkState) {
        Log.d(TAG, "网络状态=$state")
        // A copy is walked, so a listener may register another object without breaking the loop.
        val methods = synchronized(netWorkStateChangedMethodMap) {
            // flatten keeps registration order, so objects are called in the order they were
            // registered.
            netWorkStateChangedMethodMap.values.flatten()
        }
        for (receiverMethod in methods) {
            // A method whose filter holds only WIFI is skipped when the state is NONE or GPRS.
            if (state in receiverMethod.netWorkState) {
                try {
                    // The method is invoked on the object it was found on. An exception it throws
                    // is unwrapped and logged, so the remaining listeners still run.
                    receiverMethod.method?.invoke(receiverMethod.objectCls, state)
                } catch (e: InvocationTargetException) {
                    Log.e(TAG, "网络状态回调异常", e.targetException)
                } catch (e: IllegalAccessException) {
                    Log.e(TAG, "网络状态回调异常", e)
                }
            }
        }
    }

    /**
     * Only 0 and 1 have their own states; 2 and any other value map to GPRS.
     */
    private fun getNetWorkState(apnType: Int): NetWorkState = when (apnType) {
        0 -> NetWorkState.NONE
        1 -> NetWorkState.WIFI
        else -> NetWorkState.GPRS
    }

    companion object {
        private const val TAG = "NetWorkMonitorManager"

        /**
         * by lazy is synchronized by default, so concurrent first calls still build a single
         * manager.
         */
        private val sInstance: NetWorkMonitorManager by lazy { NetWorkMonitorManager() }

        @JvmStatic
        fun getInstance(): NetWorkMonitorManager {
            return sInstance
        }

        /**
         * 当前网络类型: 0 无网络, 1 WIFI, 2 移动网络(及其他已连接的网络)
         */
        @Suppress("DEPRECATION")
        @JvmStatic
        fun getAPNType(context: Context): Int {
            // A missing ConnectivityManager leaves info null, which reports 0.
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val info = manager?.activeNetworkInfo
            if (info == null || !info.isConnected) return 0
            return if (info.type == ConnectivityManager.TYPE_WIFI) 1 else 2
        }
    }
}
