/*
 * Supplies the Health Connect dev fragment's view model lazily. A factory with a null bundle is
 * wrapped in a ModelProvider built over the fragment, and the view model is fetched on each get().
 */
package com.calmevan.dev.menu.dagger

import com.calmevan.dev.menu.digital.healthconnect.HealthConnectDevFragment
import common.HealthConnectViewModel
import common.LazyProvider
import common.ModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
abstract class HealthConnectDevFragmentModule {

    companion object {

        @Provides
        fun provideViewModel(
            fragment: HealthConnectDevFragment,
            provider: Provider<HealthConnectViewModel>
        ): LazyProvider<HealthConnectViewModel> {
            val factory = HealthConnectViewModelFactory(provider, null)
            return HealthConnectViewModelProvider(ModelProvider(fragment, factory))
        }
    }
}
