/*
 * Supplies the bike third-party hardware dev screen's data source and its view model provider to
 * Dagger. The data source is the injected controller itself, typed by the pair of device list and
 * connect callback it renders. The view model provider wraps a resolver built from the fragment
 * and a factory, and each get() asks that resolver for the view model. The factory is where
 * instances come from, pulling them from the injected Provider and activating them.
 */
package com.calmevan.dev.menu.dagger

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.dev.menu.digital.thirdpartyhardware.Bike3pDevController
import com.calmevan.dev.menu.digital.thirdpartyhardware.Bike3pDevFragment
import dagger.Module
import dagger.Provides
import shared.Activatable
import shared.Bike3pViewModel
import common.BoundProvider
import shared.DeviceListDataSource
import javax.inject.Provider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import common.ViewModelResolver

@Module
class Bike3pDevFragmentModule {

    companion object {
        /**
         * The controller is returned unchanged, so whoever injects this data source type gets the
         * controller object passed in here.
         */
        @Provides
        fun provideDataSource(
            controller: Bike3pDevController
        ): DeviceListDataSource<Pair<List<CompanionDevice>, (CompanionDevice) -> Unit>> = controller

        @Provides
        fun provideViewModel(
            fragment: Bike3pDevFragment,
            provider: Provider<Bike3pViewModel>
        ): BoundProvider<Bike3pViewModel> {
            // The factory and resolver are built for each call of this method, tied to the
            // fragment given for that injection.
            val factory = ViewModelFactoryImpl(provider)
            val resolver = ViewModelResolver(fragment, factory)

            return ViewModelSupplier(resolver)
        }

        private class ViewModelSupplier(
            private val resolver: ViewModelResolver
        ) : BoundProvider<Bike3pViewModel> {
            /**
             * Every call goes through the resolver, so the factory runs only when the resolver
             * asks it to create an instance.
             */
            override fun get(): Bike3pViewModel {
                return resolver.resolve(Bike3pViewModel::class.java)
            }
        }

        // Hands out the injected view model and activates it when it supports activation.
        private class ViewModelFactoryImpl(
            private val provider: Provider<Bike3pViewModel>
        ) : ViewModelFactory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // This passes for Bike3pViewModel or any subclass of it; a request for any other
                // ViewModel class fails with IllegalStateException.
                if (!Bike3pViewModel::class.java.isAssignableFrom(modelClass)) {
                    throw IllegalStateException(
                        "Cannot process request for $modelClass, " +
                            "this factory only supports ${Bike3pViewModel::class}"
                    )
                }
                val vm = provider.get() as T
                // Activation happens once per created instance, before the instance is handed back
                // to the resolver.
                if (vm is Activatable) {
                    vm.activate()
                }

                return vm
            }
        }
    }
}
