/*
 * Supplies the deep dive fragment's view model binding. A factory builds only CardioScoreViewModel
 * instances from an injected provider and is handed, with the fragment, to a ViewModelResolver.
 * That resolver is then wrapped in a BoundViewModelProvider whose get asks it for the
 * CardioScoreViewModel class.
 */
package com.calmevan.callisto.cardioscore.deepdive

import dagger.Module
import dagger.Provides
import common.BoundViewModelProvider
import common.Clearable
import javax.inject.Provider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import common.ViewModelResolver

@Module
interface CardioScoreDeepDiveFragmentModule {

    @Module
    companion object ViewModelModule {
        @Provides
        fun provideBoundViewModel(
            fragment: CardioScoreDeepDiveFragment,
            provider: Provider<CardioScoreViewModel>,
        ): BoundViewModelProvider<CardioScoreViewModel> {
            return ViewModelResolver(
                fragment,
                ViewModelFactoryImpl(provider),
            ).asBindingProvider()
        }

        class ViewModelFactoryImpl(
            private val provider: Provider<CardioScoreViewModel>,
        ) : ViewModelFactory {
            /**
             * Accepts CardioScoreViewModel or a subtype of it; any other class, say a plain
             * ViewModel, falls through to error and throws IllegalStateException naming both
             * classes.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                modelClass.takeIf { CardioScoreViewModel::class.java.isAssignableFrom(it) }
                    ?.let {
                        // A Clearable instance gets its onCreated call right after the provider
                        // returns it, before the resolver receives it.
                        @Suppress("UNCHECKED_CAST")
                        (provider.get() as T).also {
                            (it as? Clearable)?.onCreated()
                        }
                    } ?: error(
                    "Cannot process request for $modelClass, this factory only supports ${CardioScoreViewModel::class}",
                )
        }

        /**
         * Resolves the view model through the given resolver on every [get].
         */
        private class ViewModelBinding(
            private val resolver: ViewModelResolver,
        ) : BoundViewModelProvider<CardioScoreViewModel> {
            override fun get(): CardioScoreViewModel {
                // Passing this class keeps each request inside what ViewModelFactoryImpl accepts.
                return resolver.resolve(CardioScoreViewModel::class.java)
            }
        }

        private fun ViewModelResolver.asBindingProvider(): BoundViewModelProvider<CardioScoreViewModel> =
            ViewModelBinding(this)
    }
}
