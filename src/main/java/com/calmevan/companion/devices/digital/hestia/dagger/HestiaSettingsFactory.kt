/*
 * Builds the settings view model for a StoreProvider: create takes an instance from the injected
 * provider, hands it the saved bundle if it is Restorable, then calls clear if it is Clearable, so
 * restore always runs before clear.
 */
package com.calmevan.companion.devices.digital.hestia.dagger

import android.os.Bundle
import o.HestiaSettingsViewModel
import common.Clearable
import o.Restorable
import o.StoreProvider
import androidx.lifecycle.ViewModel

/**
 * Hands out the injected [HestiaSettingsViewModel], restoring it from [bundle] when it supports that.
 */
internal class HestiaSettingsFactory(
    private val provider: javax.inject.Provider<HestiaSettingsViewModel>,
    private val bundle: Bundle?
) : StoreProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // Matches HestiaSettingsViewModel or any subclass of it; every other requested class
            // throws, and the provider's instance is cast to T unchecked.
            HestiaSettingsViewModel::class.java.isAssignableFrom(modelClass) -> {
                (provider.get()!! as T).apply {
                    (this as? Restorable)?.restore(bundle)
                    (this as? Clearable)?.clear()
                }
            }
            else -> throw IllegalStateException(
                "Cannot process request for $modelClass, this factory only supports ${HestiaSettingsViewModel::class}"
            )
        }
    }
}
