/*
 * Wires the privacy quiz fragment's view model and parent `FragmentManager`. The companion's
 * `provideViewModelProvider` builds a `BoundFactory` around the injected provider and binds it to
 * the fragment through a `ViewModelResolver`. It returns a `ViewModelLookup` that resolves the
 * view model on each `get()`. The factory checks the requested class, takes an instance from the
 * provider and clears it if it is `Clearable`. No fragment arguments are passed to it.
 */
package com.calmevan.locationprivacy.dagger

import androidx.fragment.app.FragmentManager
import com.calmevan.locationprivacy.privacyquiz.PrivacyQuizFragment
import com.calmevan.locationprivacy.privacyquiz.PrivacyQuizViewModel
import common.BoundViewModelProvider
import common.Clearable
import javax.inject.Provider
import support.StringDecoder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import common.ViewModelResolver

class PrivacyQuizModule {
    init {
        StringDecoder.load(-638728039935367976L)
    }

    /**
     * This is an instance member rather than a companion member, so calling it needs a
     * `PrivacyQuizModule` object. It throws `IllegalStateException` if the fragment is not
     * associated with a `FragmentManager`.
     */
    fun provideFragmentManager(fragment: PrivacyQuizFragment): FragmentManager {
        return fragment.parentFragmentManager
    }

    companion object Providers {
        init {
            StringDecoder.load(-638728039935367976L)
            StringDecoder.load(-2597006562772971710L)
            StringDecoder.load(-2597006562772971710L)
        }

        fun provideViewModelProvider(
            fragment: PrivacyQuizFragment,
            provider: Provider<PrivacyQuizViewModel>
        ): BoundViewModelProvider<PrivacyQuizViewModel> {
            // The factory captures only the provider. The resolver ties it to the fragment, so the
            // view model is looked up through that fragment.
            val viewModelFactory = BoundFactory(provider)
            val viewModelResolver = ViewModelResolver(fragment, viewModelFactory)
            return ViewModelLookup(viewModelResolver)
        }

        class BoundFactory(
            private val provider: Provider<PrivacyQuizViewModel>
        ) : ViewModelFactory {
            init {
                StringDecoder.load(-6736454667886404111L)
            }

            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = createModel(modelClass) as T

            fun createModel(modelClass: Class<*>): ViewModel {
                // Only `PrivacyQuizViewModel` or a subclass passes. A broader class such as
                // `ViewModel` throws `IllegalStateException`.
                check(PrivacyQuizViewModel::class.java.isAssignableFrom(modelClass)) {
                    "Cannot process request for $modelClass, this factory only supports ${PrivacyQuizViewModel::class}"
                }

                // Each creation takes an instance from the provider and clears it, if `Clearable`,
                // before returning it.
                return provider.get().apply {
                    (this as? Clearable)?.clear()
                }
            }
        }

        class ViewModelLookup(
            private val resolver: ViewModelResolver
        ) : BoundViewModelProvider<PrivacyQuizViewModel> {
            init {
                StringDecoder.load(8874019699844568262L)
            }

            /**
             * Resolves the [PrivacyQuizViewModel].
             *
             * @return [PrivacyQuizViewModel] instance.
             */
            override fun get(): PrivacyQuizViewModel {
                return resolver.resolve(PrivacyQuizViewModel::class.java)
            }
        }
    }
}
