/*
 * Builds a lazily resolved view-model accessor for LeaveCircuitsWorkoutFragment. provideDelegate
 * wraps the injected provider in an ArgumentsFactory holding the fragment's arguments, passes that
 * factory and the fragment into an isV1Bike, and returns a DelegateProvider around it. Each
 * DelegateProvider.get call asks that isV1Bike for LeaveCircuitsWorkoutViewModel. Whenever the
 * factory's findIgnoreUnknownProperties runs, it takes a new model from the provider, hands it the
 * bundle, then initializes it.
 */
package com.calmevan.inclass.circuits.dagger

import android.os.Bundle
import com.calmevan.inclass.circuits.leave.LeaveCircuitsWorkoutFragment
import javax.inject.Provider
import o.KPropertyImplAccessor
import o.checkOffset
import androidx.lifecycle.ViewModelStoreOwner
import o.isV1Bike
import common.ArgumentsReceiver
import shared.InitializableViewModel
import shared.LeaveCircuitsWorkoutViewModel

/**
 * Dagger module for [LeaveCircuitsWorkoutFragment]
 */
abstract class LeaveCircuitsWorkoutFragmentModule {

    companion object {

        fun provideDelegate(
            fragment: LeaveCircuitsWorkoutFragment,
            provider: Provider<LeaveCircuitsWorkoutViewModel>
        ): checkOffset<LeaveCircuitsWorkoutViewModel> {
            // The arguments bundle is read once, here, not on each get call; a null bundle is
            // still passed on to receiveArguments.
            val factory = ArgumentsFactory(provider, fragment.arguments)
            // The fragment must also be a ViewModelStoreOwner, otherwise this cast throws
            // ClassCastException.
            val viewModelProvider = isV1Bike(fragment as ViewModelStoreOwner, factory)
            return DelegateProvider(viewModelProvider)
        }
    }

    /**
     * Decorates provider in order to inject fragment arguments
     */
    class ArgumentsFactory(
        private val provider: Provider<LeaveCircuitsWorkoutViewModel>,
        private val bundle: Bundle?
    ) : isV1Bike.BuiltInFictitiousFunctionClassFactory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
            // Accepts modelClass only when it is LeaveCircuitsWorkoutViewModel or a subtype of it;
            // any other class throws IllegalStateException.
            if (LeaveCircuitsWorkoutViewModel::class.java.isAssignableFrom(modelClass).not()) {
                throw kotlin.IllegalStateException(
                    "Cannot process request for $modelClass, this factory only supports ${LeaveCircuitsWorkoutViewModel::class}"
                )
            }
            // Each call takes a new instance from the provider rather than reusing an earlier one.
            val viewModel = provider.get()

            // Arguments are handed over before initialize, so initialize can already read them.
            if (viewModel is ArgumentsReceiver) {
                viewModel.receiveArguments(bundle)
            }
            if (viewModel is InitializableViewModel) {
                viewModel.initialize()
            }
            return viewModel as T
        }
    }

    /**
     * Provider of View Model T
     */
    class DelegateProvider<T : LeaveCircuitsWorkoutViewModel>(
        private val viewModelProvider: isV1Bike
    ) : checkOffset<T> {

        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            // Always requests LeaveCircuitsWorkoutViewModel whatever T is; the cast to T is
            // unchecked, so a mismatch shows up only where the caller uses the result.
            return viewModelProvider.accessgetALLcp(LeaveCircuitsWorkoutViewModel::class.java) as T
        }
    }
}
