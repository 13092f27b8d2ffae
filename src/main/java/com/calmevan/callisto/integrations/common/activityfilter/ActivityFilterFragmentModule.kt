/*
 * Gives ActivityFilterFragment a BoundViewModelProvider. A ViewModelProvider is built on the
 * fragment with a factory that draws new instances from the injected Provider. The view model
 * therefore lives in the fragment's ViewModelStore, and the provider creates it only once for that
 * store.
 */
package com.calmevan.callisto.integrations.common.activityfilter

import dagger.Module
import dagger.Provides
import o.ActivityFilterViewModel
import common.BoundViewModelProvider
import common.Clearable
import javax.inject.Provider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel

@Module
interface ActivityFilterFragmentModule {

    companion object {
        @Provides
        fun provideBoundViewModel(
            fragment: ActivityFilterFragment,
            provider: Provider<ActivityFilterViewModel>
        ): BoundViewModelProvider<ActivityFilterViewModel> {
            // Factory that only creates the activity filter view model, taken from the injected provider.
            val factory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Accepts only ActivityFilterViewModel or its subclasses; any other requested
                    // class fails here, before the unchecked cast.
                    if (!ActivityFilterViewModel::class.java.isAssignableFrom(modelClass)) {
                        throw IllegalStateException(
                            "Cannot process request for $modelClass, this factory only supports ${ActivityFilterViewModel::class}"
                        )
                    }
                    // Reached only when the store has no instance yet. A result that implements
                    // Clearable gets onBound before it is returned.
                    val viewModel = provider.get() as T
                    (viewModel as? Clearable)?.onBound()
                    return viewModel
                }
            }
            // Built once for each provideBoundViewModel call. The get() below queries it every
            // time and receives the cached instance after the first creation.
            val viewModelProvider = ViewModelProvider(fragment, factory)
            return object : BoundViewModelProvider<ActivityFilterViewModel> {
                override fun get(): ActivityFilterViewModel =
                    viewModelProvider.get(ActivityFilterViewModel::class.java)
            }
        }
    }
}
