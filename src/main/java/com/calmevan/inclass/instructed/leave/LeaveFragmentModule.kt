/*
 * Provides the leave-workout screen's view holder and a supplier of its view model. Calling get on
 * the supplier goes through an isV1Bike built on the fragment with a custom factory. That factory
 * takes a fresh instance from the Provider, binds the fragment's arguments to it and clears its
 * state.
 */
package com.calmevan.inclass.instructed.leave

import android.os.Bundle
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import o.ArgumentReceiver
import o.ClassCardBinder
import o.ClearableViewModel
import o.KPropertyImplAccessor
import o.LeaveWorkoutViewHolder
import o.LeaveWorkoutViewHolderFactory
import o.LeaveWorkoutViewModel
import o.ViewHolderDependencies
import common.ViewModelSupplier
import o.isV1Bike

@Module
abstract class LeaveFragmentModule {
    @Module
    companion object {
        @Provides
        fun provideViewHolder(
            factory: LeaveWorkoutViewHolderFactory,
            viewModel: Lazy<ClassCardBinder>,
            dependencies: Lazy<ViewHolderDependencies>
        ): LeaveWorkoutViewHolder {
            // The binder and the dependencies are passed on as Lazy handles, so neither is built
            // while this binding is provided.
            return factory.create(viewModel, dependencies = dependencies)
        }

        @Provides
        fun provideViewModel(
            fragment: LeaveWorkoutFragment,
            provider: Provider<LeaveWorkoutViewModel>
        ): ViewModelSupplier<LeaveWorkoutViewModel> {
            // The bundle is read once, when the binding is provided. A bundle assigned to the
            // fragment later is not seen by the factory.
            val arguments: Bundle? = fragment.arguments
            val factory = object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                    // A LeaveWorkoutViewModel request passes this check. Any class that is not a
                    // LeaveWorkoutViewModel falls through to the exception.
                    if (LeaveWorkoutViewModel::class.java.isAssignableFrom(modelClass)) {
                        // Each call takes a new instance from the Provider. Arguments are bound
                        // before state is cleared, and each step runs only if the instance
                        // implements that interface.
                        val instance = provider.get()
                        (instance as? ArgumentReceiver)?.bindArguments(arguments)
                        (instance as? ClearableViewModel)?.clearState()
                        return instance as T
                    }
                    throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${LeaveWorkoutViewModel::class}")
                }
            }
            val viewModelProvider = isV1Bike(fragment, factory)
            // The view model is fetched from the fragment's provider on demand
            return object : ViewModelSupplier<LeaveWorkoutViewModel> {
                // Every get goes back to viewModelProvider, so the factory above runs only when
                // that provider asks it for an instance.
                override fun get(): LeaveWorkoutViewModel =
                    viewModelProvider.accessgetALLcp(LeaveWorkoutViewModel::class.java)
            }
        }
    }
}
