package com.bradevik.electInvoice.ui.unload.setting

import com.bradevik.electInvoice.entity.CargoTypeBean
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest cancels an unfinished collector block whenever a newer cargo-type emission
 * arrives.
 */
suspend fun UnloadSettingFragment.fetchCargoTypes() {
    mCargoViewModel.getCargoTypes().catch(cargoTypesCatchHandler()).collectLatest(cargoTypesCollector())
}

/**
 * A failed request goes to FetchCargoTypesErrorHandler.
 */
internal fun UnloadSettingFragment.cargoTypesCatchHandler(): suspend FlowCollector<List<CargoTypeBean>>.(Throwable) -> Unit =
    { e -> FetchCargoTypesErrorHandler(this@cargoTypesCatchHandler).handle(e) }

/**
 * Each fetched list goes to FetchCargoTypesHandler, which fills the dialog's adapter.
 */
internal fun UnloadSettingFragment.cargoTypesCollector(): suspend (List<CargoTypeBean>) -> Unit =
    { FetchCargoTypesHandler(this).handle(it.toMutableList()) }
