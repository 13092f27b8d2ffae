/*
 * Dagger module that builds a supplier for the Hestia dev view model from the fragment and a
 * factory over the injected provider.
 */
package com.calmevan.companion.devices.digital.hestia.dagger

import com.calmevan.companion.devices.digital.hestia.dev.HestiaDevFragment
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import o.HestiaDevViewModel
import common.ViewModelSupplier
import o.isV1Bike

@Module
public abstract class HestiaDevFragmentModule {
    public companion object {
        @Provides
        public fun provideHestiaDevViewModel(
            fragment: HestiaDevFragment,
            provider: Provider<HestiaDevViewModel>,
        ): ViewModelSupplier<HestiaDevViewModel> =
            HestiaDevViewModelSupplier(
                isV1Bike(fragment, HestiaDevViewModelFactory(provider, null)),
            )
    }
}
