/*
 * Registers an annotated listener with NetWorkMonitorManager and feeds it connectivity broadcasts.
 * It checks that each @NetWorkMonitor method receives only the states its monitorFilter allows.
 */
package com.bradevik.electInvoice.util

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.bradevik.electInvoice.AppTest
import com.bradevik.electInvoice.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class NetWorkMonitorManagerTest : AppTest() {
    /**
     * onAny declares no filter and, as asserted below, receives every state.
     */
    class Listener {
        val wifiOnly = mutableListOf<NetWorkState>()
        val any = mutableListOf<NetWorkState>()

        @NetWorkMonitor(monitorFilter = [NetWorkState.WIFI])
        fun onWifi(state: NetWorkState) {
            wifiOnly += state
        }

        @NetWorkMonitor
        fun onAny(state: NetWorkState) {
            any += state
        }
    }

    @Suppress("DEPRECATION")
    private fun network(type: Int?) {
        val cm = Screens.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(type?.let {
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, it, 0, true, NetworkInfo.State.CONNECTED)
        })
        Screens.context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        Screens.idle()
    }

    @Suppress("DEPRECATION")
    @Test
    fun statesReachOnlyTheMethodsWhoseFilterHoldsThem() {
        val listener = Listener()
        NetWorkMonitorManager.getInstance().register(listener)

        // Mobile arrives as GPRS, no network as NONE, and Wi-Fi as WIFI; only the last one passes
        // onWifi's filter.
        network(ConnectivityManager.TYPE_MOBILE)
        network(null)
        network(ConnectivityManager.TYPE_WIFI)

        assertEquals(listOf(NetWorkState.WIFI), listener.wifiOnly)
        assertEquals(listOf(NetWorkState.GPRS, NetWorkState.NONE, NetWorkState.WIFI), listener.any)
        // The active network is still Wi-Fi here, which getAPNType reports as 1.
        assertEquals(1, NetWorkMonitorManager.getAPNType(Screens.context))
    }
}
