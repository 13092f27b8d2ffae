/*
 * Supplies the first-class recommendation fragment with a BoundViewModelProvider whose view model
 * is resolved through a ViewModelResolver bound to that fragment. The resolver gets a factory that
 * takes an instance from the injected provider, hands it the fragment's arguments and then calls
 * clear on it. Each get on the supplier is passed on to resolver.resolve.
 */
package com.calmevan.findfirstclass.dagger

import android.os.Bundle
import com.calmevan.findfirstclass.firstclassrecommendation.FirstClassRecommendationFragment
import com.calmevan.findfirstclass.firstclassrecommendation.FirstClassRecommendationViewModel
import common.BaseViewModel
import common.BoundViewModelProvider
import common.Clearable
import common.Provider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import common.ViewModelResolver
import dagger.Module
import dagger.Provides

@Module
internal abstract class FirstClassRecommendationModule {
    companion object {
        @Provides
        fun provideViewModel(
            fragment: FirstClassRecommendationFragment,
            provider: Provider<FirstClassRecommendationViewModel>,
        ): BoundViewModelProvider<FirstClassRecommendationViewModel> {
            // requireArguments throws IllegalStateException when the fragment has no arguments, so
            // the fragment must already carry its argument bundle when this provider is built.
            val arguments = fragment.requireArguments()
            val resolver =
                ViewModelResolver(
                    boundObject = fragment,
                    factory = BoundViewModelFactory(
                        provider = provider,
                        arguments = arguments,
                    ),
                )
            return BoundViewModelSupplier(resolver)
        }

        private class BoundViewModelFactory(
            private val provider: Provider<FirstClassRecommendationViewModel>,
            private val arguments: Bundle,
        ) : ViewModelFactory {
            /**
             * Only FirstClassRecommendationViewModel or a subclass of it is accepted, and any
             * other class fails through error with an IllegalStateException. Arguments are set
             * before clear is called. Both casts are optional, so a model that is not a
             * BaseViewModel or not Clearable skips that step.
             */
            override fun create(modelClass: Class<*>): ViewModel =
                if (FirstClassRecommendationViewModel::class.java.isAssignableFrom(modelClass)) {
                    provider.get().also {
                        (it as? BaseViewModel<*, *, *>)?.setArguments(arguments)
                        (it as? Clearable)?.clear()
                    }
                } else {
                    error(
                        "Cannot process request for $modelClass, " +
                            "this factory only supports ${FirstClassRecommendationViewModel::class}",
                    )
                }
        }

        private class BoundViewModelSupplier(private val resolver: ViewModelResolver) :
            BoundViewModelProvider<FirstClassRecommendationViewModel> {
            override fun get(): FirstClassRecommendationViewModel =
                resolver.resolve(FirstClassRecommendationViewModel::class.java)
        }
    }
}
