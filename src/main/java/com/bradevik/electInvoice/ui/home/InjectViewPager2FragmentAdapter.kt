package com.bradevik.electInvoice.ui.home

import android.content.ComponentCallbacks
import com.bradevik.electInvoice.base.ViewPager2FragmentAdapter
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Koin 注入的 ViewPager2FragmentAdapter
 */
class InjectViewPager2FragmentAdapter(callbacks: ComponentCallbacks,
                                      qualifier: Qualifier?,
                                      parameters: ParametersDefinition?):
    () -> Any by { callbacks.getKoin()._scopeRegistry.rootScope.get(ViewPager2FragmentAdapter::class, qualifier, parameters) }
