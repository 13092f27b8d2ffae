/*
 * Builds the add-metrics view model source for a fragment. The fragment's arguments and the
 * injected provider go into an AddMetricsFactory, which is bound to the fragment through isV1Bike
 * and wrapped in an AddMetricsProvider.
 */
package com.calmevan.inclass.instructed.addmetrics

import javax.inject.Provider
import o.checkOffset
import o.isV1Bike
import o.AddMetricsViewModel
import dagger.Module
import dagger.Provides

@Module
abstract class AddMetricsFragmentModule {
    @Module
    companion object {
        @Provides
        fun provideViewModel(
            fragment: AddMetricsFragment,
            provider: Provider<AddMetricsViewModel>
        ): checkOffset<AddMetricsViewModel> {
            // requireArguments throws if the fragment has no arguments, so this runs only after
            // they are set.
            val arguments = fragment.requireArguments()
            val viewModelProvider = isV1Bike(fragment, AddMetricsFactory(provider, arguments))
            return AddMetricsProvider(viewModelProvider)
        }
    }
}
