/*
 * Dagger module for the privacy confirmation modal. Its companion, also a module, provides a view
 * model provider, the fragment's `Parameter` and the parent `FragmentManager`. `BoundFactory`
 * takes instances from the injected provider and clears any that are `Clearable`.
 * `ViewModelResolver` ties the factory to the fragment. `ViewModelLookup` then resolves the view
 * model through that resolver whenever `get()` is called. Unlike the liked-songs factory, this one
 * passes no argument bundle to the view model. The fragment's arguments reach the graph only
 * through `provideParameter`.
 */
package com.calmevan.locationprivacy.dagger

import androidx.fragment.app.FragmentManager
import com.calmevan.locationprivacy.privacyquiz.confirmationmodal.PrivacyConfirmationModalFragment
import com.calmevan.locationprivacy.privacyquiz.confirmationmodal.PrivacyConfirmationModalViewModel
import common.BoundViewModelProvider
import o.BundleArgumentReader2
import common.Clearable
import javax.inject.Provider
import support.StringDecoder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import common.ViewModelResolver
import dagger.Module
import dagger.Provides

@Module
abstract class PrivacyConfirmationModalFragmentModule {
    init {
        StringDecoder.load(8724406050024239202L)
    }

    @Module
    companion object Providers {
        init {
            StringDecoder.load(8724406050024239202L)
            StringDecoder.load(7578671310702711753L)
            StringDecoder.load(7578671310702711753L)
        }

        @Provides
        fun provideViewModelProvider(
            fragment: PrivacyConfirmationModalFragment,
            provider: Provider<PrivacyConfirmationModalViewModel>
        ): BoundViewModelProvider<PrivacyConfirmationModalViewModel> {
            // The factory gets only the provider, because the fragment's arguments are supplied
            // separately as `Parameter`.
            val viewModelFactory = BoundFactory(provider)
            val viewModelResolver = ViewModelResolver(fragment, viewModelFactory)
            return ViewModelLookup(viewModelResolver)
        }

        @Provides
        fun provideParameter(fragment: PrivacyConfirmationModalFragment): PrivacyConfirmationModalFragment.Parameter {
            // Reads the `Parameter` stored under this key in the fragment's arguments.
            // `requireArguments()` throws `IllegalStateException` when the fragment has no
            // arguments.
            val parameter = BundleArgumentReader2.read(
                fragment.requireArguments(),
                "privacy_confirmation_modal_fragment_args",
                PrivacyConfirmationModalFragment.Parameter::class.java
            )
            // Throws `IllegalArgumentException` if the reader found no `Parameter`, so injection
            // fails instead of handing on a null.
            return requireNotNull(parameter)
        }

        @Provides
        fun provideFragmentManager(fragment: PrivacyConfirmationModalFragment): FragmentManager {
            // `parentFragmentManager` throws `IllegalStateException` if the fragment is not yet
            // associated with a `FragmentManager`.
            return fragment.parentFragmentManager
        }

        class BoundFactory(
            private val provider: Provider<PrivacyConfirmationModalViewModel>
        ) : ViewModelFactory {
            init {
                StringDecoder.load(-5610577007116947736L)
            }

            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = createModel(modelClass) as T

            fun createModel(modelClass: Class<*>): ViewModel {
                // Accepts `PrivacyConfirmationModalViewModel` and its subclasses only. Any other
                // class fails here with `IllegalStateException`.
                check(PrivacyConfirmationModalViewModel::class.java.isAssignableFrom(modelClass)) {
                    "Cannot process request for $modelClass, this factory only supports ${PrivacyConfirmationModalViewModel::class}"
                }

                // The instance is cleared, if `Clearable`, before it is returned.
                return provider.get().apply {
                    (this as? Clearable)?.clear()
                }
            }
        }

        class ViewModelLookup(
            private val resolver: ViewModelResolver
        ) : BoundViewModelProvider<PrivacyConfirmationModalViewModel> {
            init {
                StringDecoder.load(-8662406999795762115L)
            }

            /**
             * Resolves the [PrivacyConfirmationModalViewModel].
             *
             * @return [PrivacyConfirmationModalViewModel] instance.
             */
            override fun get(): PrivacyConfirmationModalViewModel {
                return resolver.resolve(PrivacyConfirmationModalViewModel::class.java)
            }
        }
    }
}
