package com.bradevik.electInvoice.ui.home

import com.bradevik.electInvoice.ui.common.CommonDialogFragment
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Koin 注入的 CommonDialogFragment
 */
class InjectCommonDialogFragment(scope: Scope, qualifier: Qualifier?, parameters: ParametersDefinition?):
    () -> Any by { scope.get(CommonDialogFragment::class, qualifier, parameters) }
