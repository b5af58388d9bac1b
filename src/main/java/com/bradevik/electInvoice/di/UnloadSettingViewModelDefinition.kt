/*
 * Koin definition function that builds an UnloadSettingViewModel around the UnloadRepository
 * looked up in the calling scope.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.ui.unload.setting.UnloadRepository
import com.bradevik.electInvoice.ui.unload.setting.UnloadSettingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UnloadSettingViewModelDefinition : Function2<Scope, DefinitionParameters, UnloadSettingViewModel> {
    /**
     * Only the scope is read; if no UnloadRepository is registered, scope.get throws on each call
     * and nothing is constructed.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = UnloadSettingViewModel(
        scope.get<UnloadRepository>()
    )
}
