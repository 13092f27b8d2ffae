/*
 * Forwards the sheet's primary, secondary and close clicks to the injected listener, and sends one
 * tracking event each time onViewShown is called. That event reads parameter.source, so the
 * Parameter must be set on the view model before the view is shown.
 */
package com.calmevan.membership.gating.exclusive

import com.calmevan.navigation.common.NavigationSource
import common.BaseViewModel
import common.ClassTracker
import o.FeedItemWorkoutClassView
import com.calmevan.dagger.viewmodel.ViewModelParameter as ParcelableParameter
import common.R
import common.ScreenName
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

class ExclusiveClassSheetFragmentViewModel @Inject constructor(
  private val listener: ExclusiveClassSheetFragment.Listener,
  private val tracker: ClassTracker,
) : BaseViewModel<ExclusiveClassSheetFragmentViewModel.Parameter>(), FeedItemWorkoutClassView {

  private val analyticsResId: Int = R.string.membership_gating_exclusive_classes_analytics

  fun onPrimaryClicked() {
    listener.onPrimaryAction()
  }

  fun onSecondaryClicked() {
    listener.onSecondaryAction()
  }

  fun onCloseClicked() {
    listener.onDismiss()
  }

  override fun onViewShown() {
      trackExclusiveView()
  }

  private fun trackExclusiveView() {
    // Sends the exclusive screen's page name, the analytics string resource id and the navigation
    // source that opened the sheet.
    tracker.track(ScreenName.EXCLUSIVE.pageName, analyticsResId, parameter.source)
  }

  @Parcelize
  data class Parameter(val source: NavigationSource) : ParcelableParameter
}
