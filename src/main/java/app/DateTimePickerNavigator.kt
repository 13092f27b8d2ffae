/*
 * Records the ride against the tracker's page and then opens the date-time picker in one of two
 * ways, chosen by the tracker's source. Sources that use the modal show a DateTimePickerModal
 * directly. Any other source emits a request on a shared flow, which subscribers of requests()
 * receive. dismiss() closes the modal by the same tag used to show it.
 */
package app

import androidx.fragment.app.FragmentActivity
import com.calmevan.navigation.common.Mode
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.digital.common.datetimepicker.DateTimePickerModal
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.raltabex.dto.Ride
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import o.SettableProducerContext

internal class DateTimePickerNavigator @Injectable constructor(
  private val rideRecorder: RideRecorder,
  private val scope: SettableProducerContext,
  private val dismissHandler: DismissHandler,
  private val activity: FragmentActivity
) : DateTimePickerLauncher {
  /**
   * With no replay or buffer, emit waits until every subscriber has taken the request, and a
   * request emitted while nothing collects is dropped.
   */
  private val flow = MutableSharedFlow<DateTimePickerRequest>()

  override fun requests(): Flow<DateTimePickerRequest> = flow

  override fun show(ride: Ride, text: String, tracker: NavigationTracker, mode: Mode, properties: FeaturedModuleProperties?) {
    rideRecorder.record(ride, tracker.page())

    if (PickerSources.usesModal(tracker.source())) {
      DateTimePickerModal.newInstance(text, mode, tracker, properties)
        .show(activity.supportFragmentManager, "DateTimePickerModal")
    } else {
      val onDismiss: () -> Unit = dismissHandler::onDismiss

      // The dismiss handler serves as both the dismiss and analytic-event callbacks; the emit runs
      // in a coroutine because it can suspend.
      scope.launch { flow.emit(DateTimePickerRequest(text = text, recordTracker = tracker, recordMode = mode, dismiss = onDismiss, onTrackAnalyticEvent = onDismiss)) }
    }
  }

  override fun dismiss() {
    // Does nothing when no fragment carries the modal's tag, as after the flow path.
    ModalFragments.findByTag(activity, "DateTimePickerModal")?.dismiss()
  }
}
