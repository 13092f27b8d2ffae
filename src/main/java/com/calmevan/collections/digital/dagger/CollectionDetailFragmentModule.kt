/*
 * Wires the collection detail screen into Dagger by providing a view model container and a
 * supplier for the screen's view model. The supplier's factory reads the fragment's arguments,
 * takes a fresh instance from the injected provider, hands it the arguments, then initializes it.
 * A lookup owned by the fragment decides when that factory runs.
 */
package com.calmevan.collections.digital.dagger

import com.calmevan.collections.digital.programs.CollectionDetailFragment
import common.ArgumentReceiver
import androidx.lifecycle.ViewModel as BaseViewModel
import o.CollectionDetailViewModel
import common.CollectionRepository
import common.ContainerDependency
import common.ContainerFactory
import common.FragmentSubcomponentBuilder
import common.Initializable
import common.ViewModelContainer
import common.ViewModelLookup
import common.ViewModelSupplier
import dagger.Binds
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
abstract class CollectionDetailFragmentModule {

  @Module
  companion object Providers {

    @Provides
    fun provideContainer(
      collectionContainerFactory: ContainerFactory,
      collectionRepository: Lazy<CollectionRepository>,
      containerDependency: Lazy<ContainerDependency>
    ): ViewModelContainer {
      // The Lazy wrappers are passed on unresolved, so this provider does not itself build the
      // repository or the dependency.
      return collectionContainerFactory.create(collectionRepository, containerDependency = containerDependency)
    }

    @Provides
    fun provideViewModel(
      fragment: CollectionDetailFragment,
      viewModelProvider: Provider<CollectionDetailViewModel>
    ): ViewModelSupplier<CollectionDetailViewModel> {

      // Read when this provider runs; requireArguments throws if the fragment has no arguments
      // bundle, so the fragment needs arguments before injection.
      val arguments = fragment.requireArguments()

      val viewModelFactory = object : ViewModelLookup.Factory {
        override fun <T : BaseViewModel> create(modelClass: Class<T>): T {

          // Throws IllegalStateException unless the requested class is CollectionDetailViewModel
          // or a subclass of it.
          check(CollectionDetailViewModel::class.java.isAssignableFrom(modelClass)) {
            "Cannot process request for $modelClass, " +
              "this factory only supports ${CollectionDetailViewModel::class}"
          }

          // Add dagger injections and/or lifecycle callbacks to ViewModel creation
          val viewModel = viewModelProvider.get() as BaseViewModel

          // Arguments are restored before initialize, so initialization can read them.
          if (viewModel is ArgumentReceiver) {
            viewModel.restoreArguments(arguments)
          }

          if (viewModel is Initializable) {
            viewModel.initialize()
          }

          // The cast is unchecked because T is erased; the check above limits which classes reach
          // it.
          @Suppress("UNCHECKED_CAST")
          return viewModel as T
        }
      }
      val vm =
        ViewModelLookup(
          viewModelOwner = fragment,
          factory = viewModelFactory
        )
      // Each get goes back to the lookup instead of holding a view model here.
      return object : ViewModelSupplier<CollectionDetailViewModel> {
        override fun get() = vm.getViewModel(CollectionDetailViewModel::class.java)
      }
    }
  }

  /**
   * Requests for FragmentSubcomponentBuilder in this graph are served by the detail fragment
   * itself.
   */
  @Binds
  abstract fun bindFragment(fragment: CollectionDetailFragment): FragmentSubcomponentBuilder
}
