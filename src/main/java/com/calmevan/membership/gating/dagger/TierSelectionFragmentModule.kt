/*
 * Dagger module that gives the tier selection screen a lazily read view model and a config built
 * by a PlatformVariantSelector. provideViewModel reads the fragment's arguments at injection time.
 * It wraps the injected provider in a factory that hands those arguments to each new view model,
 * then builds an isV1Bike from the fragment and that factory. Only get() on the returned
 * checkOffset asks that isV1Bike for an instance. provideConfig passes its two dependencies on
 * still wrapped in dagger Lazy, so this method itself creates neither.
 */
package com.calmevan.membership.gating.dagger

import com.calmevan.membership.gating.tierselection.TierSelectionFragment
import com.calmevan.membership.gating.tierselection.TierSelectionFragmentViewModel

import dagger.Lazy
import dagger.Module
import dagger.Provides

import javax.inject.Provider

import o.FeedItemWorkoutClassView
import o.KPropertyImplAccessor
import o.KotshiContentTypeJsonAdapter
import o.checkOffset
import o.PlatformVariantSelector
import o.isV1Bike
import o.FragmentArgumentsReceiver
import o.resolveClassAnnotations
import o.setLookasideConfig

@Module
abstract class TierSelectionFragmentModule {

    @Module
    companion object {

        // The factory hands out the injected view model and passes it the fragment arguments first;
        // the view model itself is only fetched when the returned value is read.
        @Provides
        fun provideViewModel(
            fragment: TierSelectionFragment,
            provider: Provider<TierSelectionFragmentViewModel>
        ): checkOffset<TierSelectionFragmentViewModel> {

            // requireArguments throws when the fragment was given no arguments, so injection fails
            // at once rather than when the view model is first built; the factory below captures
            // this bundle.
            val bundle = fragment.requireArguments()
            val factory: isV1Bike.BuiltInFictitiousFunctionClassFactory =
                object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
                    override fun <ViewModelProvider : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass:
                                                                                 Class<ViewModelProvider>
                    ): ViewModelProvider {
                        // Only the view model class or a subclass of it passes this check; any
                        // other requested class reaches the throw below.
                        if (TierSelectionFragmentViewModel::class.java.isAssignableFrom(modelClass)) {
                            val viewModel = provider.get()
                            // Each optional interface is checked separately, so a view model may
                            // receive the bundle, the accessgetALLcp call, both or neither, and
                            // the bundle always arrives before accessgetALLcp.
                            if (viewModel is FragmentArgumentsReceiver) {
                                (viewModel as FragmentArgumentsReceiver).cDp_(bundle)
                            }
                            if (viewModel is FeedItemWorkoutClassView) {
                                (viewModel as FeedItemWorkoutClassView).accessgetALLcp()
                            }
                            return viewModel as ViewModelProvider
                        }
                        throw IllegalStateException(
                            "Cannot process request for $modelClass, this factory only" +
                                " supports ${TierSelectionFragmentViewModel::class}"
                        )
                    }
                }

            val viewModelProvider = isV1Bike(fragment, factory)
            return object : checkOffset<TierSelectionFragmentViewModel> {
                override fun get(): TierSelectionFragmentViewModel =
                    viewModelProvider.accessgetALLcp(TierSelectionFragmentViewModel::class.java)
            }
        }

        @Provides
        fun provideConfig(
            config: PlatformVariantSelector,
            adapter: Lazy<KotshiContentTypeJsonAdapter>,
            customStore: Lazy<resolveClassAnnotations>
        ): setLookasideConfig {
            return config.BuiltInFictitiousFunctionClassFactory(adapter, customStore = customStore) as setLookasideConfig
        }
    }
}
