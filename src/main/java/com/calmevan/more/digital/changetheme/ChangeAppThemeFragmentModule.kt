/*
 * Connects ChangeAppThemeFragment to its view model. provideBoundViewModel wraps a
 * ViewModelResolver, built from the fragment and a factory over a Provider, in a
 * BoundViewModelProvider whose get resolves ChangeAppThemeViewModel. When asked to create an
 * instance, the factory takes it from the provider and calls clear on it if it is Clearable before
 * returning it.
 */
package com.calmevan.more.digital.changetheme

import common.BoundViewModelProvider
import o.ChangeAppThemeViewModel
import common.Clearable
import javax.inject.Provider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory2
import common.ViewModelResolver

internal abstract class ChangeAppThemeFragmentModule {

    /**
     * Abstract with no body here, so this class only declares ChangeAppThemeViewModel as a
     * ViewModel.
     */
    abstract fun createViewModel(viewModel: ChangeAppThemeViewModel): ViewModel

    companion object {

        fun provideBoundViewModel(
            changeAppThemeFragment: ChangeAppThemeFragment,
            provider: Provider<*>
        ): BoundViewModelProvider<ChangeAppThemeViewModel> {
            return ChangeAppThemeBoundViewModelProvider(
                ViewModelResolver(
                    changeAppThemeFragment,
                    ChangeAppThemeViewModelFactory(provider)
                )
            )
        }

        // Only creates the change-theme view model; any other class is rejected.
        private class ChangeAppThemeViewModelFactory(
            private val provider: Provider<*>
        ) : ViewModelFactory2 {
            /**
             * isAssignableFrom also accepts supertypes, so a request for ViewModel itself passes.
             * The provider result is cast unchecked to T, so a provider yielding the wrong type
             * fails only where the result is used.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return if (ChangeAppThemeViewModel::class.java.isAssignableFrom(modelClass)) {
                    (provider.get() as T).also {
                        (it as? Clearable)?.clear()
                    }
                } else {
                    // Any unrelated class, such as another screen's view model, ends here.
                    throw IllegalStateException(
                        "Cannot process request for $modelClass, this factory only supports ${ChangeAppThemeViewModel::class}"
                    )
                }
            }
        }

        private class ChangeAppThemeBoundViewModelProvider(
            private val resolver: ViewModelResolver
        ) : BoundViewModelProvider<ChangeAppThemeViewModel> {
            /**
             * Always asks for ChangeAppThemeViewModel, the one class the factory accepts.
             */
            override fun get() = resolver.resolve(ChangeAppThemeViewModel::class.java)
        }
    }
}
