/*
 * Builds two things for the tier comparison sheet: a navigator that closes the sheet and then
 * reports to its host, and a source of the sheet's view model. The source wraps an isV1Bike made
 * from the fragment and a factory, and each get() asks that isV1Bike for the view model through
 * accessgetALLcp. When the factory runs, it takes a fresh instance from the Dagger Provider and
 * applies the fragment's arguments before initialize().
 */
package com.calmevan.membership.gating.dagger

import android.os.Bundle
import com.calmevan.membership.gating.tiercomparison.TierComparisonSheetFragment
import com.calmevan.membership.gating.tiercomparison.TierComparisonSheetFragmentViewModel
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import common.ArgumentsAware
import common.Initializable
import o.KPropertyImplAccessor
import o.InstanceSource
import o.isV1Bike

@Module
internal abstract class TierComparisonSheetFragmentModule {

    companion object {
        /**
         * The sheet's navigator closes the sheet and tells the screen that shows it (the parent
         * fragment, else the activity), as its Listener: closing is its secondary answer,
         * confirming its primary one.
         */
        @Provides
        fun provideNavigator(fragment: TierComparisonSheetFragment): TierComparisonSheetFragment.Navigator {
            // The parent fragment is checked first, so a sheet nested in a fragment reports there
            // even if the activity is also a Listener. If neither is a Listener, the listener is
            // null and close() and confirm() only dismiss the sheet.
            val listener = fragment.parentFragment as? TierComparisonSheetFragment.Listener
                ?: fragment.activity as? TierComparisonSheetFragment.Listener
            return object : TierComparisonSheetFragment.Navigator {
                override fun close() {
                    // Dismissal comes before the listener call, so the host is told only after the
                    // sheet has been asked to close.
                    fragment.dismiss()
                    listener?.onSecondaryAction()
                }

                override fun confirm() {
                    fragment.dismiss()
                    listener?.onPrimaryAction()
                }
            }
        }

        @Provides
        fun provideViewModel(
            fragment: TierComparisonSheetFragment,
            viewModelProvider: Provider<TierComparisonSheetFragmentViewModel>,
        ): InstanceSource<TierComparisonSheetFragmentViewModel> {
            // Read once when the source is provided and captured by the factory; it may be null,
            // and then applyArguments receives null.
            val arguments: Bundle? = fragment.arguments
            // Hands the fragment's arguments to the view model as it is created
            val viewModelFactory = object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                    if (TierComparisonSheetFragmentViewModel::class.java.isAssignableFrom(modelClass)) {
                        // Arguments are applied before initialize(), and both run before the
                        // instance is handed back.
                        return (viewModelProvider.get() as KPropertyImplAccessor).apply {
                            (this as? ArgumentsAware)?.applyArguments(arguments)
                            (this as? Initializable)?.initialize()
                        } as T
                    }
                    // Any requested class that is neither TierComparisonSheetFragmentViewModel nor
                    // a subtype of it ends here, and error() throws IllegalStateException.
                    error(
                        "Cannot process request for $modelClass, this factory only supports ${
                            TierComparisonSheetFragmentViewModel::class
                        }",
                    )
                }
            }
            val viewModelProvider: isV1Bike = isV1Bike(fragment, viewModelFactory)
            return object : InstanceSource<TierComparisonSheetFragmentViewModel> {
                override fun get(): TierComparisonSheetFragmentViewModel =
                    viewModelProvider.accessgetALLcp(TierComparisonSheetFragmentViewModel::class.java)
            }
        }
    }
}
