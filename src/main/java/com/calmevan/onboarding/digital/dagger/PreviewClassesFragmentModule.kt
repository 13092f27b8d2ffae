/*
 * Supplies Dagger bindings for the preview-classes fragment: the fragment is exposed as a plain
 * Fragment, and a fragment-scoped getter hands out its view model. The provider method combines
 * the injected view-model Provider with the fragment's arguments in a factory, attaches that
 * factory to a ViewModelProvider owned by the fragment, and wraps the result in a getter.
 */
package com.calmevan.onboarding.digital.dagger

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calmevan.onboarding.digital.previewclasses.PreviewClassesFragment
import common.PreviewClassesViewModel
import common.SavedStateRestorable
import common.Clearable
import common.ViewModelProducer as ScopedProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
abstract class PreviewClassesFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: PreviewClassesFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModelProvider(
            fragment: PreviewClassesFragment,
            viewModelProvider: Provider<PreviewClassesViewModel>
        ): ScopedProvider<PreviewClassesViewModel> {
            // The arguments may be null; they are passed on unchanged to restoreState.
            val args = fragment.arguments
            val factory = ArgumentsViewModelFactory(viewModelProvider, args)
            val provider = ViewModelProvider(fragment, factory)
            // Each get() goes through the fragment's ViewModelProvider, so the factory runs only
            // when the fragment's store holds no instance yet; later calls return the cached one.
            return ViewModelGetter(provider)
        }

        private class ViewModelGetter(private val viewModelProvider: ViewModelProvider) : ScopedProvider<PreviewClassesViewModel> {
            override fun get(): PreviewClassesViewModel {
                return viewModelProvider.get(PreviewClassesViewModel::class.java)
            }
        }

        // Creates the view model from the injected provider and hands it the fragment arguments.
        private class ArgumentsViewModelFactory(
            private val viewModelProvider: Provider<PreviewClassesViewModel>,
            private val arguments: Bundle?,
        ) : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return if (PreviewClassesViewModel::class.java.isAssignableFrom(modelClass)) {
                    viewModelProvider.get().apply {
                        // The two checks are independent: a model implementing both interfaces
                        // gets restoreState first, then clear.
                        if (this is SavedStateRestorable) {
                            restoreState(arguments)
                        }
                        if (this is Clearable) {
                            clear()
                        }
                    } as T
                } else {
                    // Any class that PreviewClassesViewModel cannot be assigned to is rejected
                    // here.
                    throw IllegalStateException(
                        "Cannot process request for $modelClass, this factory only supports" +
                            " ${PreviewClassesViewModel::class}"
                    )
                }
            }
        }
    }
}
