package com.bradevik.electInvoice.ui.home

import com.bradevik.electInvoice.ui.sign.SignFragment
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Koin 注入的 SignFragment
 */
class InjectSignFragment2(scope: Scope, qualifier: Qualifier?, parameters: ParametersDefinition?):
    () -> Any by { scope.get(SignFragment::class, qualifier, parameters) }
