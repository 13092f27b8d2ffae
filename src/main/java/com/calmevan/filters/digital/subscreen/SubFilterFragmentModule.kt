/*
 * Provides the sub-filter fragment's dependencies: a lazily resolved SubFilterViewModel and an
 * OnDemandSource picked by name. The view model comes from a factory that takes a new instance
 * from the injected provider, gives it the fragment arguments, then signals creation.
 * ViewModelResolver, scoped to the fragment, decides when that factory runs.
 */
package com.calmevan.filters.digital.subscreen

import common.ArgumentsReceiver
import androidx.lifecycle.ViewModel as BaseViewModel
import common.CreationAware
import common.DependencyName
import common.LazyValue
import common.OnDemandSource
import common.SubFilterViewModel
import common.ViewModelResolver
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
internal abstract class SubFilterFragmentModule {
  companion object {
    @Provides
    internal fun provideViewModel(
      subFragment: SubFilterFragment,
      viewModelProvider: Provider<SubFilterViewModel>
    ) : LazyValue<SubFilterViewModel> {
      // Arguments are read when this binding is provided, so the fragment must already have
      // arguments or requireArguments throws.
      val args = subFragment.requireArguments()
      // Builds the view model from the injected provider and hands it the fragment arguments.
      val factory = object : ViewModelResolver.Factory {
        override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
          if (!SubFilterViewModel::class.java.isAssignableFrom(modelClass)) {
            throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${SubFilterViewModel::class}")
          }
          @Suppress("UNCHECKED_CAST")
          val viewModel = viewModelProvider.get() as T
          (viewModel as? ArgumentsReceiver)?.receiveArguments(args)
          (viewModel as? CreationAware)?.onCreated()
          return viewModel
        }
      }
      val viewModelFactory = ViewModelResolver(subFragment, factory)
      return object : LazyValue<SubFilterViewModel> {
        override fun get(): SubFilterViewModel = viewModelFactory.get(SubFilterViewModel::class.java)
      }
    }

    @Provides
    internal fun provideOnDemand(@DependencyName(name = "on_demand") onDemand: OnDemandSource) = onDemand
  }
}
