/*
 * Extracts a CostType's typeName so the view model can join cost types into comma-separated text.
 */
package com.bradevik.electInvoice.ui.unload.setting

import com.bradevik.electInvoice.entity.CostType
import java.util.function.Function

internal object CostTypeNameFunction : Function<CostType, String?>
{
    override fun apply(bean: CostType): String? = bean.typeName
}
