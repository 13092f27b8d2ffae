/*
 * Builds the edit modal's view model on demand: provideViewModel captures the fragment's
 * arguments, defines a factory that takes a new instance from the injected provider, passes it
 * those arguments and initializes it, then wraps a ScopedViewModelProvider built for the fragment
 * in a ValueProvider.
 */
package com.calmevan.schedule.digital.common.dagger

import com.calmevan.schedule.digital.common.editscheduledclass.EditScheduledClassModal
import javax.inject.Provider
import androidx.lifecycle.ViewModel as BaseViewModel
import o.EditScheduledClassViewModel
import common.Initializable
import o.ModalScreen
import o.NavigationArgsReceiver
import o.ScopedViewModelProvider
import o.ValueProvider

public abstract class EditScheduledClassModalModule {

    public abstract fun bindViewModel(fragment: EditScheduledClassModal): ModalScreen

    public companion object {

        public fun provideViewModel(
            fragment: EditScheduledClassModal,
            viewModelProvider: Provider<EditScheduledClassViewModel>,
        ): ValueProvider<EditScheduledClassViewModel> {
            // Read eagerly, so the fragment must already hold arguments when provideViewModel
            // runs, or requireArguments throws.
            val args = fragment.requireArguments()
            val viewModelFactory = object : ScopedViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
                    // Rejects any requested class that EditScheduledClassViewModel is not
                    // assignable to, which keeps the unchecked cast below sound.
                    if (!EditScheduledClassViewModel::class.java.isAssignableFrom(modelClass)) {
                        error(
                            "Cannot process request for $modelClass," +
                                " this factory only supports ${EditScheduledClassViewModel::class}",
                        )
                    }
                    // Arguments go in before initialize so initialization can use them; either
                    // step is skipped when the instance does not implement that interface.
                    val viewModel = viewModelProvider.get()
                    (viewModel as? NavigationArgsReceiver)?.setNavigationArgs(args)
                    (viewModel as? Initializable)?.initialize()
                    return viewModel as T
                }
            }
            val viewModelProvider = ScopedViewModelProvider(fragment, viewModelFactory)
            // The lambda defers the lookup until a value is asked for.
            return ValueProvider { viewModelProvider.get(EditScheduledClassViewModel::class.java) }
        }
    }
}
