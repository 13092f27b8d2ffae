/*
 * Builds the simplified tier-selection paywall's view model through a supplier: provideFactory
 * wraps a factory and the fragment in an isV1Bike, and each get on the returned supplier asks that
 * isV1Bike for the view model class via accessgetALLcp. The factory makes only this one view model
 * type. It takes an instance from the injected Provider, gives it the fragment's arguments when it
 * is SavedStateRestorable, then calls attach when it is ViewModelAttachable, in that order.
 */
package com.calmevan.membership.gating.dagger

import android.os.Bundle
import com.calmevan.membership.gating.simplifiedpaywall.SimplifiedTierSelectionPaywallFragment
import javax.inject.Provider
import o.KPropertyImplAccessor
import o.SavedStateRestorable
import o.SimplifiedTierSelectionPaywallViewModel
import o.ViewModelAttachable
import common.ViewModelSupplier
import o.isV1Bike

public abstract class SimplifiedTierSelectionPaywallFragmentModule {

    public companion object {
        public fun provideFactory(
            fragment: SimplifiedTierSelectionPaywallFragment,
            viewModelProvider: Provider<SimplifiedTierSelectionPaywallViewModel>
        ): ViewModelSupplier<SimplifiedTierSelectionPaywallViewModel> {
            // fragment.arguments may be null, and that null is passed on to restoreState
            // unchanged.
            return SimplifiedViewModelSupplier(isV1Bike(fragment, SimplifiedViewModelFactory(viewModelProvider, fragment.arguments)))
        }

        private class SimplifiedViewModelFactory(
            private val viewModelProvider: Provider<SimplifiedTierSelectionPaywallViewModel>,
            private val bundle: Bundle?
        ) : isV1Bike.BuiltInFictitiousFunctionClassFactory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                // Passes only when modelClass is this view model class or a subtype of it; any
                // other class makes error throw IllegalStateException.
                if (!SimplifiedTierSelectionPaywallViewModel::class.java.isAssignableFrom(modelClass)) {
                    error("Cannot process request for ${modelClass}, this factory only supports ${SimplifiedTierSelectionPaywallViewModel::class}")
                }
                // Hands the fragment arguments to the new view model, then lets it attach
                return viewModelProvider.get()!!.apply {
                    (this as? SavedStateRestorable)?.restoreState(bundle)
                    (this as? ViewModelAttachable)?.attach()
                } as T
            }
        }

        private class SimplifiedViewModelSupplier(private val creator: isV1Bike) : ViewModelSupplier<SimplifiedTierSelectionPaywallViewModel> {
            override fun get(): SimplifiedTierSelectionPaywallViewModel {
                return creator.accessgetALLcp(SimplifiedTierSelectionPaywallViewModel::class.java)
            }
        }
    }
}
