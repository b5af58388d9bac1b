/*
 * Hands Koin a new GlideEngine, which needs no other dependencies.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.util.GlideEngine

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GlideEngineDefinition : Function2<Scope, DefinitionParameters, GlideEngine> {
    /**
     * Both the scope and the parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GlideEngine = GlideEngine()
}
