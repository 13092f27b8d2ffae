/*
 * Supplies dependency bindings for AcceptTermsFragment: a backstack data provider tied to the
 * fragment, a supplier for its view model, and three legal delegates. For the view model,
 * provideAcceptTermsViewModel reads the fragment's arguments, builds a factory that takes
 * instances from the injected Provider, and hands the factory with the fragment to isV1Bike. The
 * returned supplier looks the view model up on each get(). Each delegate is built by the shared
 * ExtensionDelegateFactory from a core extension and a legal extension, both passed as Lazy.
 */
package com.calmevan.legal.digital.dagger

import com.calmevan.legal.digital.accepttermsfragment.AcceptTermsFragment
import com.calmevan.legal.digital.accepttermsfragment.AcceptTermsFragmentViewModel
import com.calmevan.legal.digital.accepttermsfragment.OpenContractButton
import common.ArgumentsReceiver
import common.BackstackDataProvider
import common.ExtensionDelegateFactory
import common.FragmentBackstackDataProvider
import common.InitializableViewModel
import common.LegalTermsDelegate
import common.LegalTermsExtension
import common.LegalTfaDelegate
import common.LegalTfaExtension
import common.LegalWebDelegate
import common.LegalWebExtension
import common.TermsCoreExtension
import common.TfaCoreExtension
import common.ViewModelSupplier
import common.WebCoreExtension
import dagger.Lazy
import javax.inject.Provider
import o.KPropertyImplAccessor
import o.isV1Bike

abstract class LegalAcceptTermsFragmentModule {

    internal companion object {

        /**
         * Each call wraps the given fragment in a new FragmentBackstackDataProvider.
         */
        fun provideGetBackstackDataForComposeFragmentA(
            fragment: AcceptTermsFragment
        ): BackstackDataProvider {
            return FragmentBackstackDataProvider(fragment)
        }

        fun provideAcceptTermsViewModel(
            fragment: AcceptTermsFragment,
            customViewModelFactory: Provider<AcceptTermsFragmentViewModel>
        ): ViewModelSupplier<AcceptTermsFragmentViewModel> {
            // This runs when the binding is provided, not when the view model is created, so the
            // fragment must already have arguments or requireArguments throws. Every view model
            // this factory creates receives this same Bundle.
            val args = fragment.requireArguments()
            // Hands the fragment arguments to the created view model and initializes it
            val viewModelFactory = object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
                @Suppress("unchecked_cast")
                override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(
                    modelClass: Class<T>
                ): T {
                    // The check passes for AcceptTermsFragmentViewModel and its subtypes. A
                    // request for any other class throws, and the message names both classes.
                    if (!AcceptTermsFragmentViewModel::class.java.isAssignableFrom(modelClass)) {
                        throw IllegalStateException(
                            "Cannot process request for $modelClass, this factory only supports ${AcceptTermsFragmentViewModel::class}"
                        )
                    }

                    // Each factory call takes a new instance from the Provider. Because the casts
                    // are safe casts, a view model that does not implement ArgumentsReceiver or
                    // InitializableViewModel just skips that step.
                    val viewModel = customViewModelFactory.get() as KPropertyImplAccessor
                    (viewModel as? ArgumentsReceiver)?.receiveArguments(args)
                    (viewModel as? InitializableViewModel)?.initialize()

                    return viewModel as T
                }
            }

            val viewModelGraph = isV1Bike(fragment, viewModelFactory)
            // The lookup is deferred: nothing is fetched from viewModelGraph until get() is
            // called.
            return object : ViewModelSupplier<AcceptTermsFragmentViewModel> {
                override fun get(): AcceptTermsFragmentViewModel {
                    return viewModelGraph.accessgetALLcp(
                        AcceptTermsFragmentViewModel::class.java
                    )
                }
            }
        }

        /**
         * The factory's result is cast with 'as', so a result of another type throws
         * ClassCastException. The two providers below follow the same pattern.
         */
        fun provideLegalWebDelegate(
            delegateFactory: ExtensionDelegateFactory,
            coreExtProvider: Lazy<WebCoreExtension>,
            legalWebExtProvider: Lazy<LegalWebExtension>
        ): LegalWebDelegate {
            val metadataProvider =
                delegateFactory.create(coreExtProvider, extensionProvider = legalWebExtProvider)
            return metadataProvider as LegalWebDelegate
        }

        fun provideLegalTfaDelegate(
            delegateFactory: ExtensionDelegateFactory,
            coreExtProvider: Lazy<TfaCoreExtension>,
            legalTfaExtProvider: Lazy<LegalTfaExtension>
        ): LegalTfaDelegate {
            val metadataProvider =
                delegateFactory.create(coreExtProvider, extensionProvider = legalTfaExtProvider)
            return metadataProvider as LegalTfaDelegate
        }

        fun provideLegalTermsDelegate(
            delegateFactory: ExtensionDelegateFactory,
            coreExtProvider: Lazy<TermsCoreExtension>,
            legalTfaExtProvider: Lazy<LegalTermsExtension>
        ): LegalTermsDelegate {
            val metadataProvider =
                delegateFactory.create(coreExtProvider, extensionProvider = legalTfaExtProvider)
            return metadataProvider as LegalTermsDelegate
        }
    }

    /**
     * Abstract and without a body, so a subclass of this module must supply the
     * OpenContractButton.
     */
    abstract fun openContractButton(): OpenContractButton
}
