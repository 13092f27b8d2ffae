/*
 * Supplies FakeAppStoreFragment with a ModelProvider that yields a FakeAppStoreViewModel kept by a
 * ViewModelProvider tied to the fragment. A custom factory builds the instance from the injected
 * Provider, so argument passing and initialization run only when no instance is stored yet, and
 * later get() calls reuse the stored one.
 */
package com.calmevan.billing.ui.dev.fakeappstore

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import common.ArgumentsReceiver
import common.FakeAppStoreViewModel
import common.Initializable
import o.checkOffset as ModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
@Suppress("UnnecessaryAbstractClass")
internal abstract class FakeAppStoreFragmentModule {
    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideViewModelProvider(
            fragment: FakeAppStoreFragment,
            vmProvider: Provider<FakeAppStoreViewModel>
        ): ModelProvider<FakeAppStoreViewModel> {
            // Read once when this method runs, so arguments set on the fragment afterwards never
            // reach the factory.
            val args = fragment.arguments
            // Creates the view model, hands it the fragment arguments and initializes it when supported.
            val factory = object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    if (FakeAppStoreViewModel::class.java.isAssignableFrom(modelClass)) {
                        val viewModel = vmProvider.get()
                        if (viewModel is ArgumentsReceiver) {
                            viewModel.setArguments(args)
                        }
                        // Runs after setArguments, so initialize can rely on the arguments being
                        // in place.
                        if (viewModel is Initializable) {
                            viewModel.initialize()
                        }

                        @Suppress("UNCHECKED_CAST")
                        return viewModel as T
                    }
                    // Any other requested class fails here instead of being built.
                    throw IllegalStateException(
                        "Cannot process request for $modelClass, this factory only supports ${FakeAppStoreViewModel::class}"
                    )
                }
            }

            val provider = ViewModelProvider(fragment, factory)
            return object :
                ModelProvider<FakeAppStoreViewModel> {
                // The provider caches by class, so repeated calls return the same instance while
                // the fragment's store keeps it.
                override fun get() = provider.get(FakeAppStoreViewModel::class.java)
            }
        }
    }
}
