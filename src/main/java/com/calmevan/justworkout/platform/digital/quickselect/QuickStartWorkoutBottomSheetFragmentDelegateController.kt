/*
 * Turns the quick-start sheet's ViewState into Epoxy models. A loaded state yields a header, one
 * row per discipline, a start button when no workout exists yet, and a default-option row when the
 * parameter allows it. Loading and class-details states yield nothing. The rows read the
 * delegate's view model at build time, so changes to that state show only after a rebuild.
 */
package com.calmevan.justworkout.platform.digital.quickselect

import com.airbnb.epoxy.TypedEpoxyController
import kotlinx.coroutines.launch
import o.DefaultOptionModel
import o.DisciplineHeaderModel
import o.DisciplineItemModel
import o.FitnessDiscipline
import o.QuickStartWorkoutBottomSheetFragmentDelegate
import o.StartButtonModel
import o.ViewState
import o.trackDisciplineSelected
import androidx.lifecycle.viewModelScope

class QuickStartWorkoutBottomSheetFragmentDelegateController constructor(
  private val delegate: QuickStartWorkoutBottomSheetFragmentDelegate
) : TypedEpoxyController<ViewState<List<FitnessDiscipline>, Throwable>>() {
  override fun buildModels(data: ViewState<List<FitnessDiscipline>, Throwable>) {
    when (data) {
      is ViewState.Loaded -> {
        DisciplineHeaderModel().addTo(this)
        data.items.forEach { discipline ->
          DisciplineItemModel(
              discipline = discipline,
              onClickListener = {
                val vm = delegate.vm
                vm.navigator.close()
                vm.viewModelScope.launch(vm.dispatchers.io()) {
                  // Saving runs on the IO dispatcher in viewModelScope without being awaited, so
                  // the launcher and analytics calls below can run before it finishes.
                  vm.saveSelectedDiscipline(discipline)
                }
                vm.launcher.start(discipline, vm.getParameter<QuickStartWorkoutBottomSheetParameter>().source, false)
                vm.analytics.trackDisciplineSelected(discipline, vm.getParameter<QuickStartWorkoutBottomSheetParameter>().source)
              }
          ).addTo(this)
        }
        // The !! throws a NullPointerException if workoutExists has no value when loaded data
        // arrives.
        if (!delegate.vm.workoutExists.value!!) {
          StartButtonModel({ delegate.vm.startRequested.value = true }).addTo(this)
        }
        if (delegate.vm.getParameter<QuickStartWorkoutBottomSheetParameter>().canSetDefault) {
          DefaultOptionModel(
              onSetDefaultClicked = { checked ->
                delegate.toggleDefaultSelection(checked)
              },
              onSetDefaultConfigurationClicked = {
                delegate.setDefaultConfiguration()
              }
          ).addTo(this)
        }
      }
      // TODO: wire up loading and error states
      is ViewState.Loading, is ViewState.ClassDetailsStateLoaded -> {
      }
    }
  }
}
