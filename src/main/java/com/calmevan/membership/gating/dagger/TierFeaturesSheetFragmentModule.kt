package com.calmevan.membership.gating.dagger

import android.os.Bundle
import com.calmevan.membership.gating.tierfeatures.TierFeaturesSheetFragment
import com.calmevan.membership.gating.tierfeatures.TierFeaturesSheetFragmentDelegate
import com.calmevan.membership.gating.tierfeatures.TierFeaturesSheetFragmentViewModel
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import common.ArgumentsAware
import common.Clearable
import o.KPropertyImplAccessor
import o.LazyViewModel
import o.TierFeaturesFactory
import o.TierFeaturesOwner
import o.ViewModelDelegates
import o.isV1Bike

@Module
internal abstract class TierFeaturesSheetFragmentModule {

    companion object {
        // Hands the fragment's arguments to the view model as it is created
        @Provides
        fun provideViewModel(
            fragment: TierFeaturesSheetFragment,
            viewModelProvider: Provider<TierFeaturesSheetFragmentViewModel>,
        ): LazyViewModel<TierFeaturesSheetFragmentViewModel> {
            // requireArguments() throws IllegalStateException when the fragment has no arguments.
            // This happens when the module provides the value, not when the view model is first
            // requested.
            val arguments: Bundle = fragment.requireArguments()
            val viewModelFactory = object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                    // Any other requested class reaches error(), which throws
                    // IllegalStateException.
                    if (TierFeaturesSheetFragmentViewModel::class.java.isAssignableFrom(modelClass)) {
                        // Arguments are applied before clear(), so every instance built here gets
                        // both before it is returned.
                        return (viewModelProvider.get() as KPropertyImplAccessor).apply {
                            (this as? ArgumentsAware)?.applyArguments(arguments)
                            (this as? Clearable)?.clear()
                        } as T
                    }
                    error(
                        "Cannot process request for $modelClass, this factory only supports ${
                            TierFeaturesSheetFragmentViewModel::class
                        }",
                    )
                }
            }
            val viewModelProvider: isV1Bike = isV1Bike(fragment, viewModelFactory)

            // The view model is looked up on each get() call, not when this value is provided.
            return object : LazyViewModel<TierFeaturesSheetFragmentViewModel> {
                override fun get(): TierFeaturesSheetFragmentViewModel =
                    viewModelProvider.accessgetALLcp(TierFeaturesSheetFragmentViewModel::class.java)
            }
        }

        /**
         * dagger.Lazy keeps the owner and the factory from being built until get() is called on
         * them.
         */
        @Provides
        fun provideDelegate(
            delegates: ViewModelDelegates,
            ownerProducer: Lazy<TierFeaturesOwner>,
            factoryProducer: Lazy<TierFeaturesFactory>,
        ): TierFeaturesSheetFragmentDelegate {
            return delegates.viewModelLazy(ownerProducer, factoryProducer = factoryProducer)
        }
    }
}
