/*
 * Drives the schedule or reschedule button: its label and success toast depend on whether the view
 * model reports a reschedule. Loading state disables the button. Each true value from the seats
 * flow shows a success toast.
 */
package o

import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.button.startLoading
import com.calmevan.ui.digital.button.stopLoading
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ScheduleClassButtonDelegate @Injectable constructor(sourceInfo: ActionContext,
                                                   private val viewProvider: CoroutineContextProvider,
                                                   options: ViewOptions,
                                                   private val toaster: Toaster
)
  : ActionModeBase(sourceInfo, viewProvider, options) {
  private val button: Button by delegatedViewFinder.bindView(
      R.id.date_time_picker_button, Button::class)

  override fun showLoading() {
    button.startLoading()
    // The button stays disabled while loading, so it cannot be pressed again until hideLoading
    // turns it back on.
    button.isEnabled = false
  }

  override fun hideLoading() {
    button.stopLoading()
    button.isEnabled = true
  }

  override fun onBind() {
    button.setText(if (viewModel.isRescheduled) R.string.scheduled_class_reschedule else R.string.scheduled_class_status_add)
    // flowOn runs the upstream emissions in the provider's context, while collection is launched
    // in the scope taken from lifecycleOwner.
    viewModel.seatsFlow
        .onEach(::showScheduleClassSuccessToast)
        .flowOn(viewProvider.coroutineContext())
        .launchIn(ViewScopes.scopeOf(lifecycleOwner))
  }

  private fun resolveToastText(): Int = if (viewModel.isRescheduled) {
    ScheduleR.string.scheduled_class_rescheduled_toast_text
  } else {
    ScheduleR.string.scheduled_class_added_toast_text
  }

  private fun showScheduleClassSuccessToast(show: Boolean) {
    // A false emission shows nothing, so only true values produce a toast.
    if (show) {
      toaster.showToast(resolveToastText(), ToastType.Success)
    }
  }
}
