package com.calmevan.callisto.dagger

import dagger.Binds
import dagger.Module
import dagger.multibindings.Multibinds
import o.AssistedModelFactory
import o.KPropertyImplAccessor
import o.NavDispatcher
import shared.FragmentModalHost

/**
 * What the modal fragments' base (ModalFragment over DaggerViewModelDialogFragment) is injected with
 * beside its own @Inject classes (ModalPresentationHolder, WindowFeatureManager): the dispatcher told
 * of a modal's removal, and the two maps of the view-model factory creator (common.ViewModelFactoryCreator,
 * which DaggerViewModelFragment injects too). No screen in the graph adds a view model to those maps
 * yet (each screen's module provides its own), so they are declared empty; a screen's module adds
 * its builder with @IntoMap under its model class.
 */
@Module
abstract class ModalFragmentModule {

    @Binds
    abstract fun bindFragmentModalHost(dispatcher: NavDispatcher): FragmentModalHost

    /** The view models built from their saved state handle, by model class. */
    @Multibinds
    abstract fun viewModelBuilders(): Map<Class<out KPropertyImplAccessor>, @JvmSuppressWildcards AssistedModelFactory<out KPropertyImplAccessor>>

    /** The view models built by their providers, by model class (the creator takes them as Provider values). */
    @Multibinds
    abstract fun viewModels(): Map<Class<out KPropertyImplAccessor>, @JvmSuppressWildcards KPropertyImplAccessor>
}
