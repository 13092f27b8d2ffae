/*
 * Supplies the Hestia settings screen with a SettingsViewModel tied to its fragment. The companion
 * builds a factory that draws instances from the injected Provider, passes it with the fragment to
 * an isV1Bike delegate, and returns a ValueProvider whose get asks that delegate for
 * SettingsViewModel. The abstract members declare HestiaSettingsName and HestiaSettingsInfo as the
 * module's other outputs.
 */
package com.calmevan.companion.devices.digital.hestia.dagger

import com.calmevan.companion.devices.digital.hestia.settings.HestiaSettingsFragment
import com.calmevan.companion.devices.digital.hestia.settings.epoxy.HestiaSettingsInfo
import com.calmevan.companion.devices.digital.hestia.settings.epoxy.HestiaSettingsName
import javax.inject.Provider
import o.ClearableViewModel
import o.KPropertyImplAccessor
import o.RestorableViewModel
import o.SettingsViewModel
import o.ValueProvider
import o.isV1Bike

abstract class HestiaSettingsFragmentModule {
    abstract fun settingsName(): HestiaSettingsName

    abstract fun settingsInfo(): HestiaSettingsInfo

    companion object {
        fun provideSettingsViewModel(
            fragment: HestiaSettingsFragment,
            viewModelProvider: Provider<SettingsViewModel>
        ): ValueProvider<SettingsViewModel> {
            // Factory that only creates SettingsViewModel instances from the injected provider
            val viewModelFactory = object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                    // This passes only when modelClass is SettingsViewModel itself or a subclass
                    // of it; any other class reaches the exception below.
                    return if (SettingsViewModel::class.java.isAssignableFrom(modelClass)) {
                        // Each call takes a new instance from the provider. A RestorableViewModel
                        // first gets restoreState(null), and then a ClearableViewModel gets
                        // clearResources, in that order.
                        viewModelProvider.get().also {
                            if (it is RestorableViewModel) {
                                it.restoreState(null)
                            }
                        }.also {
                            if (it is ClearableViewModel) {
                                it.clearResources()
                            }
                        } as T
                    } else {
                        throw IllegalStateException(
                            "Cannot process request for $modelClass, this factory only supports ${SettingsViewModel::class}"
                        )
                    }
                }
            }
            // The factory is handed over only here, so every get on the returned ValueProvider
            // goes through this delegate.
            val viewModelProviderDelegate = isV1Bike(fragment, viewModelFactory)

            return object : ValueProvider<SettingsViewModel> {
                override fun get(): SettingsViewModel {
                    return viewModelProviderDelegate.accessgetALLcp(SettingsViewModel::class.java)
                }
            }
        }
    }
}
