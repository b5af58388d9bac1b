/*
 * Loads fetched cargo types into the fragment's adapter. In edit mode it first swaps each fetched
 * entry for the held entry of the same name.
 */
package com.bradevik.electInvoice.ui.unload.setting

import android.util.Log

import com.bradevik.electInvoice.entity.CargoTypeBean

// Handles the fetchCargoTypes() flow`s collectLatest callback, including the merge logic for editing mode.
class FetchCargoTypesHandler(
    private val fragment: UnloadSettingFragment
) {
    fun handle(listCargoTypes: MutableList<CargoTypeBean>) {
        if (fragment.isEdit) {
            Log.d(fragment.loggerTag, "卸土点内容=$listCargoTypes")
            val listBeforeCargoTypes = fragment.mUnloadSettingViewModel.cargoList.value
            // Edit mode requires cargoList to hold a list. If held names repeat, the last held
            // match wins; for example, fetched [A, B] with a held B keeps the held B.
            for (index in listCargoTypes.indices) {
                for (indexBefore in listBeforeCargoTypes!!.indices) {
                    if (listCargoTypes[index]!!.name == listBeforeCargoTypes[indexBefore]!!.name) {
                        listCargoTypes[index] = listBeforeCargoTypes[indexBefore]
                    }
                }
            }
            fragment.mCargoAdapter.update(listCargoTypes)
        } else {
            fragment.mCargoAdapter.update(listCargoTypes)
        }
    }
}
