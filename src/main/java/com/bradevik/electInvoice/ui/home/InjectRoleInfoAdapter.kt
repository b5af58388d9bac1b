package com.bradevik.electInvoice.ui.home

import com.bradevik.electInvoice.adapter.RoleInfoAdapter
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Koin 注入的 RoleInfoAdapter
 */
class InjectRoleInfoAdapter(scope: Scope, qualifier: Qualifier?, parameters: ParametersDefinition?):
    () -> Any by { scope.get(RoleInfoAdapter::class, qualifier, parameters) }
