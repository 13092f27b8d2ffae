/*
 * Supplies a Dagger binding for the connectivity dev screen's view model. provideViewModel builds
 * a factory around the injected Provider and a resolver bound to the fragment. It returns a
 * supplier whose get() asks that resolver for ConnectivityViewModel. When the resolver needs a new
 * instance, the factory takes one from the Provider and calls activate() on it if it is
 * Activatable.
 */
package com.calmevan.dev.menu.dagger

import com.calmevan.dev.menu.digital.connectivity.ConnectivityDevFragment
import dagger.Module
import dagger.Provides
import shared.Activatable
import common.BoundProvider
import shared.ConnectivityViewModel
import javax.inject.Provider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import common.ViewModelResolver

@Module
abstract class ConnectivityDevFragmentModule {

    companion object {
        @Provides
        fun provideViewModel(
            fragment: ConnectivityDevFragment,
            provider: Provider<ConnectivityViewModel>
        ): BoundProvider<ConnectivityViewModel> {
            // A new factory and resolver are made for each call of this method, each tied to the
            // fragment passed in.
            val factory = ViewModelFactoryImpl(provider)
            val resolver = ViewModelResolver(fragment, factory)

            return ViewModelSupplier(resolver)
        }

        private class ViewModelSupplier(
            private val resolver: ViewModelResolver
        ) : BoundProvider<ConnectivityViewModel> {
            /**
             * Each call asks the resolver, which decides whether the factory is invoked.
             */
            override fun get(): ConnectivityViewModel {
                return resolver.resolve(ConnectivityViewModel::class.java)
            }
        }

        // Hands out the injected view model and activates it when it supports activation.
        private class ViewModelFactoryImpl(
            private val provider: Provider<ConnectivityViewModel>
        ) : ViewModelFactory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Only ConnectivityViewModel or its subclasses pass this check; any other
                // requested class throws IllegalStateException.
                if (!ConnectivityViewModel::class.java.isAssignableFrom(modelClass)) {
                    throw IllegalStateException(
                        "Cannot process request for $modelClass, " +
                            "this factory only supports ${ConnectivityViewModel::class}"
                    )
                }
                val vm = provider.get() as T
                // Activation runs right after the Provider returns the instance, before the
                // resolver receives it.
                if (vm is Activatable) {
                    vm.activate()
                }

                return vm
            }
        }
    }
}
