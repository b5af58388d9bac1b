/*
 * Starts app-wide services when the process starts. It stores the application context in a static
 * field so code without a Context can reach it, then starts network monitoring. Next it boots Koin
 * with six dependency modules, and finally initializes Bugly.
 */
package com.bradevik.electInvoice

import android.app.Application
import android.content.Context

import com.tencent.bugly.Bugly
import com.bradevik.electInvoice.di.dataSourceModule
import com.bradevik.electInvoice.di.repositoryModule
import com.bradevik.electInvoice.di.viewModelModule
import com.bradevik.electInvoice.di.adapterModule
import com.bradevik.electInvoice.di.fragmentModule
import com.bradevik.electInvoice.di.dialogModule
import com.bradevik.electInvoice.util.NetWorkMonitorManager

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class EIApplication :Application(){

    companion object {
        /**
         * lateinit, so reading it before onCreate has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance:Context
        /**
         * Java callers see this getter as context().
         */
        @JvmName("context") fun getInstance(): Context = instance
    }

    override fun onCreate() {
        super.onCreate()
        // Set first because other code reads it, for example CarInfoAdapter's
        // EIApplication.instance.resources.
        instance = applicationContext
        // If getInstance() returns null, the safe call skips init and monitoring stays off.
        NetWorkMonitorManager.getInstance()?.init(this)
        startKoin {
            androidLogger(Level.ERROR)
            androidContext(this@EIApplication)
            androidFileProperties()
            modules(
                dataSourceModule,
                repositoryModule,
                viewModelModule,
                adapterModule,
                fragmentModule,
                dialogModule
            )
        }
        Bugly.init(applicationContext, "YOUR_BUGLY_APP_ID", false);
    }
}
