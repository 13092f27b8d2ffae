/*
 * Wires SkipClassConfirmationModalFragment into Dagger by binding it as a FragmentBindingFactory
 * and supplying a ProviderFactory whose get() looks up SkipClassConfirmationViewModel in a
 * ViewModelProvider tied to that fragment. When the fragment's store holds no instance yet, the
 * private factory pulls one from the injected Provider, applies the fragment's arguments, then
 * calls clearResources before returning it.
 */
package com.calmevan.trainingprograms.digital.dagger

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calmevan.trainingprograms.digital.inprogress.modal.skipclass.SkipClassConfirmationModalFragment
import common.ArgumentsAwareViewModel
import common.ClearableViewModel
import common.FragmentBindingFactory
import common.ProviderFactory
import common.SkipClassConfirmationViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal abstract class SkipClassConfirmationModalFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: SkipClassConfirmationModalFragment): FragmentBindingFactory

    companion object {
        @Provides
        fun provideViewModelProvider(
            fragment: SkipClassConfirmationModalFragment,
            viewModelProvider: javax.inject.Provider<SkipClassConfirmationViewModel>
        ): ProviderFactory<SkipClassConfirmationViewModel> {
            // Read once when this provider is built, so later changes to the fragment's arguments
            // never reach the factory; a null Bundle is passed on as null.
            val arguments = fragment.arguments
            val viewModelFactory = SkipClassViewModelFactory(viewModelProvider, arguments)
            // Scoped to the fragment, so repeated get() calls return the instance held in its
            // ViewModelStore and the factory runs only when that store has none.
            val viewModelProviders = ViewModelProvider(fragment, viewModelFactory)
            return SkipClassViewModelProvider(viewModelProviders)
        }

        /**
         * Allows access to the [SkipClassConfirmationViewModel]
         */
        private class SkipClassViewModelProvider(
            private val viewModelProvider: ViewModelProvider
        ) : ProviderFactory<SkipClassConfirmationViewModel> {
            override fun get(): SkipClassConfirmationViewModel = viewModelProvider[SkipClassConfirmationViewModel::class.java]
        }

        /**
         * Produces [SkipClassConfirmationViewModel]
         */
        private class SkipClassViewModelFactory(
            private val viewModelProvider: javax.inject.Provider<SkipClassConfirmationViewModel>,
            private val arguments: Bundle?
        ) : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Accepts only SkipClassConfirmationViewModel or a subtype; get() above always
                // asks for exactly that class, so this check passes on the module's own path.
                if(!SkipClassConfirmationViewModel::class.java.isAssignableFrom(modelClass)) {
                    throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${SkipClassConfirmationViewModel::class}")
                }
                return viewModelProvider.get().apply {
                    (this as? ArgumentsAwareViewModel)?.applyArguments(arguments)
                    (this as? ClearableViewModel)?.clearResources()
                } as T
            }
        }
    }
}
