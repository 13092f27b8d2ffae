/*
 * Binds TakeClassAgainConfirmationModalFragment as a FragmentBindingFactory and provides a
 * ProviderFactory that returns the TakeClassAgainConfirmationViewModel kept in that fragment's
 * ViewModelProvider. The nested factory builds a new instance from the injected Provider only when
 * none is stored, first passing it the fragment's arguments if it is ArgumentsAwareViewModel and
 * then calling clearResources if it is ClearableViewModel.
 */
package com.calmevan.trainingprograms.digital.dagger

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calmevan.trainingprograms.digital.inprogress.modal.takeagain.TakeClassAgainConfirmationModalFragment
import common.ArgumentsAwareViewModel
import common.ClearableViewModel
import common.FragmentBindingFactory
import common.ProviderFactory
import common.TakeClassAgainConfirmationViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal abstract class TakeClassAgainConfirmationModalFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: TakeClassAgainConfirmationModalFragment): FragmentBindingFactory

    companion object {
        @Provides
        fun provideViewModelProvider(
            fragment: TakeClassAgainConfirmationModalFragment,
            viewModelProvider: javax.inject.Provider<TakeClassAgainConfirmationViewModel>
        ): ProviderFactory<TakeClassAgainConfirmationViewModel> {
            // Captured at provide time; a null Bundle reaches applyArguments unchanged.
            val arguments = fragment.arguments
            val viewModelFactory = TakeClassViewModelFactory(viewModelProvider, arguments)
            // The provider uses the fragment's ViewModelStore, so the model survives as long as
            // that store does, and create below is skipped whenever an instance is already kept
            // there.
            val viewModelProviders = ViewModelProvider(fragment, viewModelFactory)
            return TakeClassViewModelProvider(viewModelProviders)
        }

        /**
         * Allows access to the [TakeClassAgainConfirmationViewModel]
         */
        private class TakeClassViewModelProvider(
            private val viewModelProvider: ViewModelProvider
        ) : ProviderFactory<TakeClassAgainConfirmationViewModel> {
            override fun get(): TakeClassAgainConfirmationViewModel = viewModelProvider[TakeClassAgainConfirmationViewModel::class.java]
        }

        /**
         * Produces [TakeClassAgainConfirmationViewModel]
         */
        private class TakeClassViewModelFactory(
            private val viewModelProvider: javax.inject.Provider<TakeClassAgainConfirmationViewModel>,
            private val arguments: Bundle?
        ) : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Any other requested class throws IllegalStateException; get() above only
                // requests TakeClassAgainConfirmationViewModel itself, which passes.
                if(!TakeClassAgainConfirmationViewModel::class.java.isAssignableFrom(modelClass)) {
                    throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${TakeClassAgainConfirmationViewModel::class}")
                }
                // Each call takes a new instance from the Dagger Provider; the safe casts skip
                // whichever of the two steps the model does not implement.
                return viewModelProvider.get().apply {
                    (this as? ArgumentsAwareViewModel)?.applyArguments(arguments)
                    (this as? ClearableViewModel)?.clearResources()
                } as T
            }
        }
    }
}
