/*
 * Creates the remove modal's view model lazily, in the same steps as the edit modal: the
 * fragment's arguments are captured once, a factory fetches a fresh instance from the injected
 * provider, feeds it those arguments and initializes it, and a ScopedViewModelProvider built for
 * the fragment is wrapped in a ValueProvider.
 */
package com.calmevan.schedule.digital.common.dagger

import com.calmevan.schedule.digital.common.removescheduledclass.RemoveScheduledClassModal
import javax.inject.Provider
import androidx.lifecycle.ViewModel as BaseViewModel
import common.Initializable
import o.ModalScreen
import o.NavigationArgsReceiver
import o.RemoveScheduledClassViewModel
import o.ScopedViewModelProvider
import o.ValueProvider

public abstract class RemoveScheduledClassModalModule {

    public abstract fun bindViewModel(fragment: RemoveScheduledClassModal): ModalScreen

    public companion object {

        public fun provideViewModel(
            fragment: RemoveScheduledClassModal,
            viewModelProvider: Provider<RemoveScheduledClassViewModel>,
        ): ValueProvider<RemoveScheduledClassViewModel> {
            // Captured outside the factory, so one bundle serves every instance it creates; a
            // fragment without arguments throws here.
            val args = fragment.requireArguments()

            val viewModelFactory = object : ScopedViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
                    // Any other requested class ends in an IllegalStateException from error,
                    // before the cast is reached.
                    if (!RemoveScheduledClassViewModel::class.java.isAssignableFrom(modelClass)) {
                        error(
                            "Cannot process request for $modelClass," +
                                " this factory only supports ${RemoveScheduledClassViewModel::class}",
                        )
                    }
                    // initialize runs after setNavigationArgs so it sees the arguments; neither
                    // call happens if the instance does not implement its interface.
                    val viewModel = viewModelProvider.get()
                    (viewModel as? NavigationArgsReceiver)?.setNavigationArgs(args)
                    (viewModel as? Initializable)?.initialize()
                    return viewModel as T
                }
            }

            val viewModelProvider = ScopedViewModelProvider(fragment, viewModelFactory)
            // Nothing is looked up until the ValueProvider is read.
            return ValueProvider { viewModelProvider.get(RemoveScheduledClassViewModel::class.java) }
        }
    }
}
