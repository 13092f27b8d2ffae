/*
 * Builds a provider of the browse view model that is scoped to the circuits browse fragment. A
 * custom factory takes a fresh instance from the injected provider. If the instance receives
 * bundles or is initializable, the factory passes it a bundle and then initializes it. A lookup
 * tied to the fragment calls that factory on each `get`.
 */
package com.calmevan.circuits.browse.dagger

import android.os.Bundle
import com.calmevan.circuits.browse.CircuitsBrowseFragment
import javax.inject.Provider
import androidx.lifecycle.ViewModel as BaseViewModel
import common.BrowseViewModel
import common.BundleReceiver
import common.Initializable
import common.ModelProvider
import common.ViewModelLookup

public abstract class CircuitsBrowseModule {
    public companion object {
        public fun provideBrowseCard(
            browseFragment: CircuitsBrowseFragment,
            browseVm: Provider<BrowseViewModel>
        ): ModelProvider<BrowseViewModel> {
            // No arguments are ever set, so a view model that receives bundles is always handed
            // null.
            val arguments: Bundle? = null
            // Factory that only hands out the injected browse view model
            val factory = object : ViewModelLookup.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
                    // A class that is not assignable to the browse view model fails here with an
                    // IllegalStateException, before the provider is called.
                    check(BrowseViewModel::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, this factory only supports ${BrowseViewModel::class}"
                    }
                    val viewModel: BaseViewModel = browseVm.get()
                    (viewModel as? BundleReceiver)?.receiveBundle(arguments)
                    (viewModel as? Initializable)?.initialize()
                    return viewModel as T
                }
            }
            val lookup = ViewModelLookup(browseFragment, factory)
            return object : ModelProvider<BrowseViewModel> {
                override fun get(): BrowseViewModel = lookup.get(BrowseViewModel::class.java)
            }
        }
    }
}
