/*
 * Keeps one picker button's label and enabled state in step with the schedule model, and turns
 * schedule-success events into an info toast. On bind it starts collecting success events, with
 * upstream work on the background dispatcher, in a scope made for scopeOwner(). It then picks the
 * label once from whether a class is scheduled.
 */
package app

import com.calmevan.ui.digital.button.Button
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ScheduleClassButtonController @InjectedConstructor constructor(producer: StateProducer<ScheduleState>, host: ControllerHost, repository: ScheduleRepository, private val toastSink: ToastSink, private val gate: ScheduleGate) : BaseButtonController(producer, host, repository) {

    private val buttonDelegate = viewFinder().bindView(R.id.date_time_picker_button, Button::class)

    private val button by buttonDelegate

    override fun onBind(context: BindingContext) {
        super.onBind(context)

        // Collection is started again on every bind.
        scheduleModel().scheduleSuccessEvents()
                .onEach(this::showScheduleClassSuccessToast)
                .flowOn(dispatcherProvider().backgroundDispatcher())
                .launchIn(CoroutineScopeFactory.scopeFor(scopeOwner()))

        // Scheduled shows the reschedule text; otherwise the add text.
        if (scheduleModel().isScheduled()) {
            button.setText(R.string.scheduled_class_reschedule)
        } else {
            button.setText(R.string.scheduled_class_status_add)
        }
    }

    override fun disable() {
        ButtonStyles.applyDisabledStyle(button)
        button.setEnabled(false)
    }

    override fun enable() {
        ButtonStyles.applyEnabledStyle(button)
        button.setEnabled(true)
    }

    private fun showScheduleClassSuccessToast(show: Boolean) {
        // A false event means no toast.
        if (!show) {
            return
        }

        // The toast is only shown while its feature is enabled
        if (gate.isEnabled(ScheduleFeatures.successToast() as Feature)) {
            // Read when the event arrives, so a scheduled model gives the rescheduled text.
            val text = if (scheduleModel().isScheduled()) {
                SharedR.string.scheduled_class_rescheduled_toast_text
            } else {
                SharedR.string.scheduled_class_added_toast_text
            }
            toastSink.showToast(text, ToastStyle.INFO)
        }
    }
}
