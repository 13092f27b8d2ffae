/*
 * Dagger module for the term selection sheet that provides its Navigator and a supplier for its
 * view model. The navigator reports picks to a listener that is looked up once, when the navigator
 * is provided. The supplier goes through isV1Bike with a factory that builds only
 * TermSelectionSheetFragmentViewModel. That factory takes an instance from the injected Provider,
 * hands it the sheet's arguments when it is a common.ArgumentsReceiver (imported here as
 * SavedStateRestorable), then calls refresh when it is a RefreshableView.
 */
package com.calmevan.membership.gating.dagger

import android.os.Bundle
import com.calmevan.membership.gating.terms.TermSelectionSheetFragment
import com.calmevan.membership.gating.terms.TermSelectionSheetFragmentViewModel
import com.calmevan.membership.tiers.TierWithTerm
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import o.KPropertyImplAccessor
import common.ArgumentsReceiver as SavedStateRestorable
import o.RefreshableView
import common.ViewModelSupplier
import o.isV1Bike

@Module
public abstract class TermSelectionSheetFragmentModule {

    public companion object {
        /**
         * The sheet's navigator closes the sheet; a picked term is told to the screen that shows
         * it (the parent fragment, else the activity), as its Listener: the picked term and the
         * member's current one (the picked one when the member has none).
         */
        @Provides
        public fun provideNavigator(fragment: TermSelectionSheetFragment): TermSelectionSheetFragment.Navigator {
            // The parent fragment is checked first, so it wins over the activity. When neither is
            // a Listener, listener stays null and a pick only closes the sheet.
            val listener = fragment.parentFragment as? TermSelectionSheetFragment.Listener
                ?: fragment.activity as? TermSelectionSheetFragment.Listener
            return object : TermSelectionSheetFragment.Navigator {
                override fun navigateToTerm(fromTierWithTerm: TierWithTerm?, toTierWithTerm: TierWithTerm) {
                    // The sheet is dismissed before the listener is told, and the listener call is
                    // skipped when no listener was found.
                    fragment.dismiss()
                    listener?.onTierChanged(toTierWithTerm, fromTierWithTerm ?: toTierWithTerm)
                }

                override fun dismiss() {
                    fragment.dismiss()
                }
            }
        }

        @Provides
        public fun provideViewModelSupplier(
            fragment: TermSelectionSheetFragment,
            viewModelProvider: Provider<TermSelectionSheetFragmentViewModel>
        ): ViewModelSupplier<TermSelectionSheetFragmentViewModel> {
            return TermViewModelSupplier(isV1Bike(
                fragment,
                TermViewModelFactory(viewModelProvider, fragment.requireArguments())
            ))
        }

        private class TermViewModelFactory(
            private val viewModelProvider: Provider<TermSelectionSheetFragmentViewModel>,
            private val bundle: Bundle
        ) : isV1Bike.BuiltInFictitiousFunctionClassFactory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                // Accepts only this view model class or a subtype of it; any other class throws
                // IllegalStateException.
                if (!TermSelectionSheetFragmentViewModel::class.java.isAssignableFrom(modelClass)) {
                    error("Cannot process request for ${modelClass}, this factory only supports ${TermSelectionSheetFragmentViewModel::class}")
                }
                // Hands the fragment arguments to the new view model, then lets it load its subscription
                return viewModelProvider.get()!!.apply {
                    (this as? SavedStateRestorable)?.restoreState(bundle)
                    (this as? RefreshableView)?.refresh()
                } as T
            }
        }

        private class TermViewModelSupplier(private val creator: isV1Bike) : ViewModelSupplier<TermSelectionSheetFragmentViewModel> {
            override fun get(): TermSelectionSheetFragmentViewModel {
                return creator.accessgetALLcp(TermSelectionSheetFragmentViewModel::class.java)
            }
        }
    }
}
