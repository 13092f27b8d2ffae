/*
 * Gives the leave-workout fragment a BoundViewModelProvider for LeaveWorkoutViewModel, owned by
 * that fragment. A custom factory builds the instance from the injected Provider. It then passes
 * the fragment arguments to it and initializes it, in that order, but only when ViewModelProvider
 * has no stored instance yet.
 */
package com.calmevan.inclass.instructed.leave

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import o.ArgumentsAwareViewModel
import common.BoundViewModelProvider
import o.InitializableViewModel
import o.LeaveWorkoutViewModel
import javax.inject.Provider

@Module
abstract class LeaveFragmentMobileModule {

    companion object {

        @Provides
        fun providesLeaveUnityViewModelProvider(
            fragment: LeaveWorkoutMobileFragment,
            provider: Provider<LeaveWorkoutViewModel>
        ): BoundViewModelProvider<LeaveWorkoutViewModel> {
            // The arguments are read once, when this provider method runs, and the factory uses
            // that same bundle.
            val arguments = fragment.arguments
            // Builds the view model from the injected provider and hands it the fragment arguments
            val factory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Any class that LeaveWorkoutViewModel cannot be assigned to is rejected.
                    if (!LeaveWorkoutViewModel::class.java.isAssignableFrom(modelClass)) {
                        throw IllegalStateException(
                            "Cannot process request for $modelClass, this factory only supports ${LeaveWorkoutViewModel::class}"
                        )
                    }
                    // Arguments are delivered before initialize(), so initialization can rely on
                    // them.
                    val viewModel = provider.get() as T
                    (viewModel as? ArgumentsAwareViewModel)?.onArguments(arguments)
                    (viewModel as? InitializableViewModel)?.initialize()
                    return viewModel
                }
            }
            // Because the fragment is the owner, repeated get() calls return the same stored
            // instance while the fragment's store lives, and the factory does not run again.
            val viewModelProvider = ViewModelProvider(fragment, factory)
            return object : BoundViewModelProvider<LeaveWorkoutViewModel> {
                override fun get(): LeaveWorkoutViewModel =
                    viewModelProvider.get(LeaveWorkoutViewModel::class.java)
            }
        }
    }
}
