/*
 * Supplies the settings view model by asking the wrapped StoreProvider for it by class each time
 * get is called.
 */
package com.calmevan.companion.devices.digital.hestia.dagger

import o.HestiaSettingsViewModel
import common.Producer
import o.StoreProvider

internal class HestiaSettingsProducer(
    private val storeProvider: StoreProvider
) : Producer<HestiaSettingsViewModel> {
    override fun get(): HestiaSettingsViewModel {
        return storeProvider.get(HestiaSettingsViewModel::class.java)
    }
}
