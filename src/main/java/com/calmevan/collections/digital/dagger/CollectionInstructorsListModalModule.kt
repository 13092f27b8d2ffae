/*
 * Provides the instructors list modal's view model to Dagger through a supplier backed by a
 * fragment-owned lookup. When the lookup asks for an instance, the factory pulls one from the
 * provider, restores the modal's arguments into it and initializes it, in that order.
 */
package com.calmevan.collections.digital.dagger

import com.calmevan.collections.digital.view.instructorsModal.CollectionInstructorsListModalFragment
import common.ArgumentReceiver
import androidx.lifecycle.ViewModel as BaseViewModel
import common.CollectionInstructorsListViewModel
import common.FragmentSubcomponentBuilder
import common.Initializable
import common.ViewModelLookup
import common.ViewModelSupplier
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
abstract class CollectionInstructorsListModalModule {

  @Module
  companion object Providers {
    /**
     * Inside the companion object, this works as a static provider while the enclosing module
     * stays abstract.
     */
    @Provides
    fun provideViewModel(
      fragment: CollectionInstructorsListModalFragment,
      viewModelProvider: Provider<CollectionInstructorsListViewModel>
    ): ViewModelSupplier<CollectionInstructorsListViewModel> {

      // This is captured once in the closure below, so every view model the factory creates gets
      // the same bundle; a missing bundle throws here.
      val arguments = fragment.requireArguments()

      val viewModelFactory = object : ViewModelLookup.Factory {
        override fun <T : BaseViewModel> create(modelClass: Class<T>): T {

          // A request for any class outside CollectionInstructorsListViewModel's hierarchy fails
          // immediately with IllegalStateException.
          check(CollectionInstructorsListViewModel::class.java.isAssignableFrom(modelClass)) {
            "Cannot process request for $modelClass, " +
              "this factory only supports ${CollectionInstructorsListViewModel::class}"
          }

          // Add dagger injections and/or lifecycle callbacks to ViewModel creation
          val viewModel = viewModelProvider.get() as BaseViewModel

          // Both hooks are optional: a view model implementing neither interface is returned as
          // the provider built it.
          if (viewModel is ArgumentReceiver) {
            viewModel.restoreArguments(arguments)
          }

          if (viewModel is Initializable) {
            viewModel.initialize()
          }

          @Suppress("UNCHECKED_CAST")
          return viewModel as T
        }
      }
      val vm =
        ViewModelLookup(
          viewModelOwner = fragment,
          factory = viewModelFactory
        )
      // The lookup is called on every get rather than having its result stored in this supplier.
      return object : ViewModelSupplier<CollectionInstructorsListViewModel> {
        override fun get() = vm.getViewModel(CollectionInstructorsListViewModel::class.java)
      }
    }
  }

  /**
   * The modal fragment itself satisfies FragmentSubcomponentBuilder.
   */
  @Binds
  abstract fun bindFragment(fragment: CollectionInstructorsListModalFragment): FragmentSubcomponentBuilder
}
