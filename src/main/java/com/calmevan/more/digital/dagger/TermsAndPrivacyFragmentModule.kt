/*
 * Provides the Dagger bindings for TermsAndPoliciesFragment: a TermsNavigator built on the
 * fragment's parent fragment manager, and a LazyValue that fetches TermsAndPoliciesViewModel
 * through a ModelProvider tied to the fragment. The factory takes instances from an injected
 * Provider, so Dagger resolves the view model's dependencies. It then gives the view model a null
 * bundle and initializes it, in that order.
 */
package com.calmevan.more.digital.dagger

import com.calmevan.more.digital.terms.TermsAndPoliciesFragment
import androidx.lifecycle.ViewModel as BaseViewModel
import common.BundleReceiver
import common.Initializable
import common.LazyValue
import common.ModelProvider
import common.TermsAndPoliciesViewModel
import common.TermsNavigator
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
abstract class TermsAndPrivacyFragmentModule {
    @Module
    companion object {
        /**
         * parentFragmentManager throws IllegalStateException while the fragment is detached, so
         * resolve this only while it is attached.
         */
        @Provides
        fun provideTermsNavigator(termsAndPoliciesFragment: TermsAndPoliciesFragment): TermsNavigator {
            return TermsNavigator(termsAndPoliciesFragment.parentFragmentManager)
        }

        @Provides
        fun provideTermsProvider(
            termsAndPoliciesFragment: TermsAndPoliciesFragment,
            termsViewModelProvider: Provider<TermsAndPoliciesViewModel>
        ): LazyValue<TermsAndPoliciesViewModel> {
            // Builds the view model from the injected provider and lets it initialise itself.
            val factory = object : ModelProvider.Factory {
                override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
                    // For example, create(TermsAndPoliciesViewModel::class.java) passes, while a
                    // class outside that type throws IllegalStateException with the message below.
                    check(TermsAndPoliciesViewModel::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, this factory only supports ${TermsAndPoliciesViewModel::class}"
                    }
                    // The cast is unchecked because of type erasure. This path supplies no bundle:
                    // a BundleReceiver is handed null before initialize runs.
                    @Suppress("UNCHECKED_CAST")
                    val viewModel = termsViewModelProvider.get() as T
                    (viewModel as? BundleReceiver)?.receiveBundle(null)
                    (viewModel as? Initializable)?.initialize()
                    return viewModel
                }
            }
            val modelProvider = ModelProvider(termsAndPoliciesFragment, factory)
            // get forwards every call to modelProvider; whether an instance is reused across calls
            // is decided by ModelProvider.
            return object : LazyValue<TermsAndPoliciesViewModel> {
                override fun get(): TermsAndPoliciesViewModel =
                    modelProvider.get(TermsAndPoliciesViewModel::class.java)
            }
        }
    }
}
