package com.bradevik.electInvoice.ui.unload.setting

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest cancels an unfinished collector block whenever a newer cargo-type emission
 * arrives.
 */
suspend fun UnloadSettingFragment.fetchCargoTypes() {
    mCargoViewModel.getCargoTypes().catch(cargoTypesCatchHandler()).collectLatest(cargoTypesCollector())
}
