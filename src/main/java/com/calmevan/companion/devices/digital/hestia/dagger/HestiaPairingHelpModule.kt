/*
 * Dagger module for the Hestia pairing help screen. It builds a PairingHelpStore from
 * PairingHelpComponent, with the repository and tracker passed in as dagger.Lazy. It also provides
 * a lazy handle to a PairingHelpViewModel scoped to HestiaPairingHelpFragment, built the same way
 * as the onboarding view model except that no arguments are passed in.
 */
package com.calmevan.companion.devices.digital.hestia.dagger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import android.os.Bundle
import com.calmevan.companion.devices.digital.hestia.onboarding.HestiaPairingHelpFragment
import dagger.Lazy
import dagger.Module
import dagger.Provides
import common.ArgumentsAware
import common.Initializable
import o.LazyViewModel
import o.PairingHelpComponent
import o.PairingHelpRepository
import o.PairingHelpStore
import o.PairingHelpTracker
import o.PairingHelpViewModel

@Module
abstract class HestiaPairingHelpModule {

    /**
     * These methods carry no scope annotation, so Dagger calls them again for each place that asks
     * for the type. The dagger.Lazy wrappers delay creating the repository and tracker until their
     * get is first called.
     */
    companion object {
        // The two middle arguments keep their defaults.
        @Provides
        fun providePairingHelpStore(
            pairingHelpComponent: PairingHelpComponent,
            repository: Lazy<PairingHelpRepository>,
            tracker: Lazy<PairingHelpTracker>
        ): PairingHelpStore = pairingHelpComponent.create(repository, tracker = tracker)

        @Provides
        fun provideViewModel(
            fragment: HestiaPairingHelpFragment,
            factory: javax.inject.Provider<PairingHelpViewModel>
        ): LazyViewModel<PairingHelpViewModel> {
            // attachArguments always receives null here, and the fragment's arguments are never
            // read. So a fragment without arguments does not fail at injection on this screen.
            val bundle: Bundle? = null
            val factoryWrapper = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    if (PairingHelpViewModel::class.java.isAssignableFrom(modelClass).not()) {
                        throw IllegalStateException(
                            "Cannot process request for " +
                                "$modelClass, this factory only supports " +
                                "${PairingHelpViewModel::class}"
                        )
                    }
                    val vm = factory.get()
                    if (vm is ArgumentsAware) {
                        vm.attachArguments(bundle)
                    }
                    (vm as? Initializable)?.initialize()
                    return vm as T
                }
            }
            // The handle's first get creates the view model in the fragment's ViewModelStore, and
            // later calls return that stored instance.
            val viewModelProvider = ViewModelProvider(fragment, factoryWrapper)
            return object : LazyViewModel<PairingHelpViewModel> {
                override fun get(): PairingHelpViewModel {
                    return viewModelProvider.get(PairingHelpViewModel::class.java)
                }
            }
        }
    }
}
