/*
 * Registers three Koin singletons, each created on first request and then reused: the API service,
 * a Calendar and the app database.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.data.db.AppDatabase
import com.bradevik.electInvoice.network.RetrofitManager
import java.util.Calendar
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

internal val dataSourceModule = module {
    single { RetrofitManager.getApiService() }
    single { Calendar.getInstance() }
    // androidContext() needs the Android context supplied when Koin starts.
    single { AppDatabase.getInstance(androidContext()) }
}
