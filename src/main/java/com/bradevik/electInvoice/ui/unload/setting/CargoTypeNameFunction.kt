/*
 * Maps a CargoTypeBean to its name so cargo lists can be streamed into comma-joined text.
 */
package com.bradevik.electInvoice.ui.unload.setting

import com.bradevik.electInvoice.entity.CargoTypeBean
import java.util.function.Function

internal object CargoTypeNameFunction : Function<CargoTypeBean, String?>
{
    override fun apply(bean: CargoTypeBean): String? = bean.name
}
