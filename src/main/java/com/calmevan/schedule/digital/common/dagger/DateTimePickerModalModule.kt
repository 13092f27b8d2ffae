/*
 * Supplies the date-time picker modal with its view model. provideViewModel captures the modal's
 * arguments and builds a factory that obtains a DateTimePickerViewModel from the injected
 * Provider. It wraps that factory in a ScopedViewModelProvider tied to the modal, and returns a
 * ValueProvider whose get requests that view model class through it.
 */
package com.calmevan.schedule.digital.common.dagger

import com.calmevan.schedule.digital.common.datetimepicker.DateTimePickerModal
import javax.inject.Provider
import common.BaseViewModel
import shared.BundleRestorable
import common.Clearable
import shared.ComponentBuilder
import shared.DateTimePickerViewModel
import shared.ScopedViewModelProvider
import shared.ValueProvider

internal abstract class DateTimePickerModalModule {

  abstract fun bindFactory(fragment: DateTimePickerModal): ComponentBuilder

  companion object {

    fun provideViewModel(
      fragment: DateTimePickerModal,
      viewModelProvider: Provider<DateTimePickerViewModel>
    ): ValueProvider<DateTimePickerViewModel> {
      // Read when the provider is built, not on each get, so the modal must already have
      // arguments; requireArguments throws if it has none.
      val arguments = fragment.requireArguments()
      val viewModelFactory = object : ScopedViewModelProvider.Factory {
        override fun <T : BaseViewModel?> create(modelClass: Class<T>): T {
          // A request for any class other than DateTimePickerViewModel or a subclass of it ends in
          // IllegalStateException from error.
          if (!DateTimePickerViewModel::class.java.isAssignableFrom(modelClass)) {
            error("Cannot process request for $modelClass, this factory only supports ${DateTimePickerViewModel::class}")
          }
          val viewModel = viewModelProvider.get()
          // The restore runs before clear, and each step runs only if the view model implements
          // that interface.
          if (viewModel is BundleRestorable) viewModel.restoreState(arguments)
          if (viewModel is Clearable) viewModel.clear()
          return viewModel as T
        }
      }
      val viewModelQualifier = ScopedViewModelProvider(fragment, viewModelFactory)
      return object : ValueProvider<DateTimePickerViewModel> {
        override fun get(): DateTimePickerViewModel {
          return viewModelQualifier.get(DateTimePickerViewModel::class.java)
        }
      }
    }
  }
}
