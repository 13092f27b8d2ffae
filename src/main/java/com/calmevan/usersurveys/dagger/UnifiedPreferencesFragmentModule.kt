/*
 * Supplies the fragment's UnifiedPreferencesViewModel through a LazyValue backed by an androidx
 * ViewModelProvider scoped to the fragment. provideOffset pairs a factory, holding the injected
 * Provider and the fragment's arguments, with that ViewModelProvider, which calls the factory's
 * create only when the fragment's ViewModelStore has no such view model yet.
 */
package com.calmevan.usersurveys.dagger

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calmevan.usersurveys.UnifiedPreferencesFragment
import javax.inject.Provider
import common.ArgumentsReceiver
import o.InitializableViewModel
import common.LazyValue
import o.UnifiedPreferencesViewModel

class UnifiedPreferencesFragmentModule {
    fun provideOffset(
        fragment: UnifiedPreferencesFragment,
        provider: Provider<UnifiedPreferencesViewModel>
    ): LazyValue<UnifiedPreferencesViewModel> {
        // requireArguments throws if the fragment has no arguments, so this needs arguments
        // already set; the bundle captured here is what every later creation receives.
        val factory = ProviderFactory(provider, fragment.requireArguments())
        return OffsetProvider(ViewModelProvider(fragment, factory))
    }

    class ProviderFactory(
        private val provider: Provider<UnifiedPreferencesViewModel>,
        private val bundle: Bundle
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Passes only when the requested class is UnifiedPreferencesViewModel or a subclass of
            // it; any other class reaches the exception below.
            if (UnifiedPreferencesViewModel::class.java.isAssignableFrom(modelClass)) {
                // The view model is created once, then given the fragment's arguments and initialized
                val viewModel: ViewModel = provider.get()
                (viewModel as? ArgumentsReceiver)?.onArgumentsReceived(bundle)
                (viewModel as? InitializableViewModel)?.initialize()
                @Suppress("UNCHECKED_CAST")
                return viewModel as T
            }
            throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${UnifiedPreferencesViewModel::class}")
        }
    }

    class OffsetProvider(
        private val viewModelProvider: ViewModelProvider
    ) : LazyValue<UnifiedPreferencesViewModel> {
        /**
         * Each call goes back through ViewModelProvider, so repeated calls return the instance
         * stored for this fragment rather than a new one.
         */
        override fun get(): UnifiedPreferencesViewModel =
            viewModelProvider.get(UnifiedPreferencesViewModel::class.java)
    }
}
