package com.calmevan.membership.gating.dagger

import android.os.Bundle
import com.calmevan.membership.gating.tiercomparison.TierComparisonSheetFragment
import com.calmevan.membership.gating.tiercomparison.TierComparisonSheetFragmentViewModel
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import common.ArgumentsAware
import common.Clearable
import o.KPropertyImplAccessor
import o.LazyViewModel
import o.isV1Bike

@Module
internal abstract class TierComparisonSheetFragmentModule {

    companion object {
        @Provides
        fun provideViewModel(
            fragment: TierComparisonSheetFragment,
            viewModelProvider: Provider<TierComparisonSheetFragmentViewModel>,
        ): LazyViewModel<TierComparisonSheetFragmentViewModel> {
            // Read once when the module provides the value, so later changes to the fragment's
            // arguments are not seen. It may be null, and that null is passed on to
            // applyArguments.
            val arguments: Bundle? = fragment.arguments
            // Hands the fragment's arguments to the view model as it is created
            val viewModelFactory = object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                    // Any other requested class reaches error(), which throws
                    // IllegalStateException.
                    if (TierComparisonSheetFragmentViewModel::class.java.isAssignableFrom(modelClass)) {
                        // Arguments are applied before clear(), and both run before the instance
                        // is handed back.
                        return (viewModelProvider.get() as KPropertyImplAccessor).apply {
                            (this as? ArgumentsAware)?.applyArguments(arguments)
                            (this as? Clearable)?.clear()
                        } as T
                    }
                    error(
                        "Cannot process request for $modelClass, this factory only supports ${
                            TierComparisonSheetFragmentViewModel::class
                        }",
                    )
                }
            }
            val viewModelProvider: isV1Bike = isV1Bike(fragment, viewModelFactory)
            // Nothing is looked up until get() is called.
            return object : LazyViewModel<TierComparisonSheetFragmentViewModel> {
                override fun get(): TierComparisonSheetFragmentViewModel =
                    viewModelProvider.accessgetALLcp(TierComparisonSheetFragmentViewModel::class.java)
            }
        }
    }
}
