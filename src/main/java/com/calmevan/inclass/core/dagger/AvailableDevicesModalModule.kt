/*
 * Supplies the available-devices modal with a SelectBikeViewModel kept in the fragment's
 * ViewModelStore, and lets FoundDeviceView be injected. The factory takes an instance from the
 * Dagger Provider, passes it the fragment arguments and then calls onCreate, in that order. The
 * ViewModelProvider calls the factory only when the store has no view model of that class yet, so
 * these setup calls run once per store, not once per get.
 */
package com.calmevan.inclass.core.dagger

import com.calmevan.inclass.common.evvotra.connectdevices.availabledevices.AvailableDevicesModal
import com.calmevan.inclass.common.evvotra.connectdevices.availabledevices.found.FoundDeviceView
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Provider
import shared.FragScopeViewModel
import common.LazyProvider
import shared.SavedStateViewModel
import shared.SelectBikeViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

@Module
abstract class AvailableDevicesModalModule {
    /**
     * Generates a dagger.android subcomponent so that FoundDeviceView can receive its
     * dependencies.
     */
    @ContributesAndroidInjector
    abstract fun foundDeviceView(): FoundDeviceView

    @Module
    companion object {
        @Provides
        fun provideViewModel(
            fragment: AvailableDevicesModal,
            factory: Provider<SelectBikeViewModel>
        ): LazyProvider<SelectBikeViewModel> {
            // The arguments are read once, when this binding is provided. They are nullable here,
            // so handleArgs gets null when the modal was shown without a bundle.
            val args = fragment.arguments

            // Hands the fragment arguments to the view model before it is returned
            val viewModelFactory: ViewModelProvider.Factory = object: ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    if (SelectBikeViewModel::class.java.isAssignableFrom(modelClass)) {
                        val viewModelCreator = factory.get() as ViewModel
                        if (viewModelCreator is SavedStateViewModel) {
                            viewModelCreator.handleArgs(args)
                        }
                        if (viewModelCreator is FragScopeViewModel) {
                            viewModelCreator.onCreate()
                        }
                        return viewModelCreator as T
                    }
                    // Reached only when the provider asks for a class that is neither
                    // SelectBikeViewModel nor a subclass of it.
                    throw IllegalStateException("Cannot process request for ${modelClass}, this factory only supports ${SelectBikeViewModel::class}")
                }
            }
            val viewModelProvider = ViewModelProvider(fragment as ViewModelStoreOwner, viewModelFactory)
            // The view model is only fetched from the provider when first requested
            return object : LazyProvider<SelectBikeViewModel> {
                override fun get(): SelectBikeViewModel = viewModelProvider.get(SelectBikeViewModel::class.java)
            }
        }
    }

}
