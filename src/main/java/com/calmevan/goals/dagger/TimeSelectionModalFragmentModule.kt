/*
 * Supplies the modal fragment's parent fragment manager and a lazy accessor to its time-selection
 * view model. A custom factory takes a fresh instance from the injected provider, hands it the
 * fragment's arguments if it accepts them, then resets it if it can. ViewModelProvider scopes the
 * result to the fragment, so the factory runs once per store and later reads reuse the stored
 * model.
 */
package com.calmevan.goals.dagger

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calmevan.goals.selectgoal.timepicker.TimeSelectionModalFragment
import common.ArgumentsReceiver as BundleInitializable
import common.LazyValue
import common.Resettable
import common.TimeSelectionViewModel
import javax.inject.Provider

class TimeSelectionModalFragmentModule {
    fun provideParentFragmentManager(fragment: TimeSelectionModalFragment): FragmentManager =
        fragment.parentFragmentManager

    fun provideViewModelProvider(
        fragment: TimeSelectionModalFragment,
        provider: Provider<TimeSelectionViewModel>
    ): LazyValue<TimeSelectionViewModel> {
        // Read eagerly: requireArguments throws if the fragment has no arguments bundle yet.
        val initProvider = fragment.requireArguments()
        // Hands out the injected view model, set up from the fragment's arguments
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Any other requested class fails with IllegalStateException via error.
                if (!TimeSelectionViewModel::class.java.isAssignableFrom(modelClass)) {
                    error(
                        "Cannot process request for $modelClass, " +
                            "this factory only supports ${TimeSelectionViewModel::class}"
                    )
                } else {
                    return provider.get().also { model ->
                        if (model is BundleInitializable) {
                            model.initFromArguments(initProvider)
                        }
                        // Reset runs after arguments are applied, for a model implementing both.
                        if (model is Resettable) {
                            model.reset()
                        }
                    } as T
                }
            }
        }
        val viewModelProvider = ViewModelProvider(fragment, factory)
        return object : LazyValue<TimeSelectionViewModel> {
            // Each get asks the fragment-scoped provider, which returns the stored model.
            override fun get() = loadViewModel()
            fun loadViewModel(): TimeSelectionViewModel {
                return viewModelProvider.get(TimeSelectionViewModel::class.java)
            }
        }
    }
}
