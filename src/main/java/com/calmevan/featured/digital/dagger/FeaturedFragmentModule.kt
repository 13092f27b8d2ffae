/*
 * Supplies bindings for the featured TV fragment. A navigator is built on the fragment's parent
 * fragment manager. The featured view model is read through a registry that the fragment owns, and
 * that registry's factory creates the model, restores it and initializes it. The featured
 * component comes from the component factory, which gets the authenticator and view model factory
 * still wrapped in Lazy.
 */
package com.calmevan.featured.digital.dagger

import com.calmevan.featured.digital.FeaturedFragmentTv
import common.Authenticator
import androidx.lifecycle.ViewModel as BaseViewModel
import common.ComponentFactory
import common.FeaturedComponent
import common.FeaturedHeader
import common.FeaturedViewModel
import common.FragmentNavigator
import common.InitializableViewModel
import common.RestorableState
import common.ValueProvider
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import common.ViewModelRegistry
import common.ViewModelRegistryOwner
import dagger.Lazy
import javax.inject.Provider

abstract class FeaturedFragmentModule {
    abstract fun provideHeader(fragment: FeaturedFragmentTv): FeaturedHeader

    companion object {
        fun providePlatform(fragment: FeaturedFragmentTv): FragmentNavigator {
            return FragmentNavigator(fragment.parentFragmentManager)
        }

        fun provideOffset(
            fragment: FeaturedFragmentTv,
            featuredViewModelProvider: Provider<FeaturedViewModel>
        ): ValueProvider<FeaturedViewModel> {
            // Only the featured view model can be created; it gets no saved state and is initialized once created.
            val registry = ViewModelRegistry(fragment as ViewModelRegistryOwner, object : ViewModelRegistry.Factory {
                override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
                    if (FeaturedViewModel::class.java.isAssignableFrom(modelClass)) {
                        // The provider is asked for an instance only when the registry calls the
                        // factory to create one.
                        val featuredViewModel = featuredViewModelProvider.get() as BaseViewModel
                        if (featuredViewModel is RestorableState) {
                            // Restore runs before initialize. The two checks are independent, so a
                            // model that implements neither interface is returned unchanged.
                            featuredViewModel.restoreState(null)
                        }
                        if (featuredViewModel is InitializableViewModel) {
                            featuredViewModel.initialize()
                        }
                        @Suppress("UNCHECKED_CAST")
                        return featuredViewModel as T
                    }
                    // A request for any class that is not FeaturedViewModel or one of its
                    // supertypes ends here.
                    throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${FeaturedViewModel::class}")
                }
            })
            return object : ValueProvider<FeaturedViewModel> {
                // Every get() goes through the registry, so the lookup happens at call time and
                // not when this provider is built.
                override fun get(): FeaturedViewModel = registry.get(FeaturedViewModel::class.java)
            }
        }

        fun provideRangeDurationType(
            componentFactory: ComponentFactory,
            viewModelFactory: Lazy<ViewModelFactory>,
            authenticator: Lazy<Authenticator>
        ): FeaturedComponent {
            // Both Lazy wrappers are passed on unresolved, so neither dependency is created here.
            return componentFactory.create(
                authenticator,
                viewModelFactory = viewModelFactory
            )
        }
    }
}
