/*
 * Supplies the metric selection fragment's view model through Dagger. provideViewModel builds a
 * factory from the injected Provider and the fragment's arguments, then wraps a ViewModelResolver
 * bound to the fragment and that factory in a BoundViewModelProvider. Each get() on that provider
 * asks the resolver for MetricSelectionViewModel. When the factory's create actually runs is
 * decided by the resolver.
 */
package com.calmevan.social.team.weeklystatssettings.dagger

import android.os.Bundle
import com.calmevan.social.team.weeklystatssettings.metricselection.MetricSelectionFragment
import com.calmevan.social.team.weeklystatssettings.metricselection.MetricSelectionViewModel
import dagger.Module
import dagger.Provides
import common.ArgumentsReceiver as BaseViewModel
import common.BoundViewModelProvider
import common.Initializable
import javax.inject.Provider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory2
import common.ViewModelResolver

@Module
abstract class MetricSelectionFragmentModule {

    @Module
    companion object Providers {
        @Provides
        fun provideViewModel(
            fragment: MetricSelectionFragment,
            provider: Provider<MetricSelectionViewModel>
        ): BoundViewModelProvider<MetricSelectionViewModel> {
            // requireArguments() throws IllegalStateException when the fragment has no arguments,
            // so arguments must be set before this binding is provided.
            val factory = ViewModelFactory(provider, fragment.requireArguments())
            return ResolvingViewModelProvider(
                ViewModelResolver(fragment, factory)
            )
        }

        /** Hands out the injected view model after passing it the fragment arguments and initializing it. */
        private class ViewModelFactory(
            private val provider: Provider<*>,
            private val arguments: Bundle
        ) : ViewModelFactory2 {

            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // This matches only when the requested class is MetricSelectionViewModel or a
                // subtype of it; any other class reaches the throw below.
                if (MetricSelectionViewModel::class.java.isAssignableFrom(modelClass)) {
                    // Arguments are set before initialize() so that initialization can read them.
                    // The safe casts leave a view model that implements neither interface
                    // untouched.
                    return (provider.get() as T).apply {
                        (this as? BaseViewModel)?.setArguments(arguments)
                        (this as? Initializable)?.initialize()
                    }
                } else {
                    throw IllegalStateException(
                        "Cannot process request for $modelClass, " +
                                "this factory only supports ${MetricSelectionViewModel::class}"
                    )
                }
            }
        }

        private class ResolvingViewModelProvider(
            private val resolver: ViewModelResolver
        ) : BoundViewModelProvider<MetricSelectionViewModel> {
            override fun get(): MetricSelectionViewModel =
                resolver.get(MetricSelectionViewModel::class.java)
        }
    }
}
