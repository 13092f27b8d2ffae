/*
 * Supplies the modal fragment's moderation view model through Dagger, scoped to that fragment by a
 * ViewModelProvider. The provide method wraps the injected Provider in a factory that carries the
 * fragment's arguments, then returns a supplier whose get asks the ViewModelProvider for the
 * model. Repeated get calls in the same fragment return the stored instance, and the factory
 * builds a new one only when none is held yet.
 */
package com.calmevan.moderation.dagger

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calmevan.moderation.ContentModerationModalFragment
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import common.ArgumentsAware
import common.Initializable
import common.BoundViewModelProvider as InstanceSupplier
import shared.ContentModerationViewModel as ModerationViewModel

@Module
abstract class ContentModerationModalFragmentModule {

    @Module
    companion object {

        @Provides
        fun provideViewModel(
            fragment: ContentModerationModalFragment,
            provider: Provider<ModerationViewModel>,
        ): InstanceSupplier<ModerationViewModel> {
            // The arguments are read once, when this provide method runs, and may be null; the
            // factory passes them on unchanged.
            val factory = ViewModelFactory(provider, fragment.arguments)
            val viewModelProvider = ViewModelProvider(fragment, factory)
            return ModerationViewModelProvider(viewModelProvider)
        }

        class ViewModelFactory(
            private val provider: Provider<ModerationViewModel>,
            private val bundle: Bundle?,
        ) : ViewModelProvider.Factory {

            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Any requested class that the moderation view model cannot be assigned to fails
                // here with an IllegalStateException.
                check(ModerationViewModel::class.java.isAssignableFrom(modelClass)) {
                    "Cannot process request for $modelClass, this factory only supports ${ModerationViewModel::class}"
                }

                // Arguments are applied before initialize so that initialization can already see
                // them; each step is skipped when the model does not implement that interface.
                return provider
                    .get()
                    .apply { (this as? ArgumentsAware)?.applyArguments(bundle) }
                    .apply { (this as? Initializable)?.initialize() }
                    .let { it as T }
            }
        }

        class ModerationViewModelProvider(
            private val viewModelProvider: ViewModelProvider,
        ) : InstanceSupplier<ModerationViewModel> {

            override fun get(): ModerationViewModel = provideModel()

            fun provideModel() =
                viewModelProvider.get(ModerationViewModel::class.java)
        }
    }
}
