package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.util.MsgDialogFragment
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Identical to MsgDialogFragmentDefinition1: a new instance each call, inputs ignored.
 */
internal object MsgDialogFragmentDefinition2 : Function2<Scope, DefinitionParameters, MsgDialogFragment> {
    override fun invoke(scope: Scope, params: DefinitionParameters): MsgDialogFragment =
            MsgDialogFragment()
}
