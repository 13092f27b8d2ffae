package com.calmevan.schedule.digital.common.dagger

import com.calmevan.schedule.digital.common.editscheduledclass.EditScheduledClassBottomSheet
import javax.inject.Provider
import common.BaseViewModel
import shared.BundleRestorable
import common.Clearable
import shared.ComponentBuilder
import shared.EditScheduledClassViewModel
import shared.ScopedViewModelProvider
import shared.ValueProvider

internal abstract class EditScheduledClassBottomSheetModule {

  abstract fun bindFactory(bottomSheet: EditScheduledClassBottomSheet): ComponentBuilder

  companion object {

    fun provideViewModel(
      bottomSheet: EditScheduledClassBottomSheet,
      viewModelProvider: Provider<EditScheduledClassViewModel>
    ): ValueProvider<EditScheduledClassViewModel> {
      // Captured up front for every view model the factory creates; requireArguments throws if the
      // sheet was shown without arguments.
      val arguments = bottomSheet.requireArguments()
      val viewModelFactory = object : ScopedViewModelProvider.Factory {
        override fun <T : BaseViewModel?> create(modelClass: Class<T>): T {
          // Only EditScheduledClassViewModel or a subclass passes this check; any other requested
          // class throws IllegalStateException.
          if (!EditScheduledClassViewModel::class.java.isAssignableFrom(modelClass)) {
            error("Cannot process request for $modelClass, this factory only supports ${EditScheduledClassViewModel::class}")
          }
          val viewModel = viewModelProvider.get()
          if (viewModel is BundleRestorable) viewModel.restoreState(arguments)
          if (viewModel is Clearable) viewModel.clear()
          // The unchecked cast holds because the check above admitted only this view model type.
          return viewModel as T
        }
      }
      val viewModelQualifier = ScopedViewModelProvider(bottomSheet, viewModelFactory)
      return object : ValueProvider<EditScheduledClassViewModel> {
        override fun get(): EditScheduledClassViewModel {
          return viewModelQualifier.get(EditScheduledClassViewModel::class.java)
        }
      }
    }
  }
}
