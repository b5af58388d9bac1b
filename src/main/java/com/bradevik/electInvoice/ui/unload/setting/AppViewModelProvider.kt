/*
 * Supplies the AppViewModel as a zero-argument function, resolving it through Koin against the
 * fragment's host activity so every fragment of that activity gets the same instance.
 */
package com.bradevik.electInvoice.ui.unload.setting

import androidx.fragment.app.Fragment

import com.bradevik.electInvoice.ui.app.AppViewModel

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * 获取与宿主Activity共享的AppViewModel
 */
class AppViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> AppViewModel {
    override fun invoke(): AppViewModel {
        return fragment.getSharedViewModel(AppViewModel::class, qualifier, parameters)
    }
}
