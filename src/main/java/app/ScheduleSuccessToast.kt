package app

import com.calmevan.ui.digital.button.Button
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.ViewDelegate

/**
 * Drives the date/time picker button and shows a toast when a class was scheduled successfully.
 *
 * The button text depends on whether the class is being rescheduled. The schedule flow is
 * observed and, when it emits true, a success toast is shown.
 */
class ScheduleSuccessToast @InjectConstructor constructor(
    prefetch: DelegateHost.Params,
    private val dispatcher: DispatcherProvider,
    node: DelegateConfig,
    private val sink: ToastSink,
    private val repository: ScheduleRepository,
) : ViewDelegate(prefetch, dispatcher, node) {

    private val button: Button by views().find(ScheduleR.id.date_time_picker_button, Button::class)

    override fun disable() {
        applyDisabledState(button)
        button.isEnabled = false
    }

    override fun enable() {
        applyEnabledState(button)
        button.isEnabled = true
    }

    override fun onBind() {
        val buttonText = when {
            item().isRescheduling() -> ScheduleR.string.scheduled_class_reschedule
            else -> ScheduleR.string.scheduled_class_status_add
        }
        button.setText(buttonText)

        // flowOn moves everything upstream, including onEach, to the background dispatcher, so the
        // toast callback runs there. Collection lasts as long as the scopeOwner() scope.
        item().scheduleFlow()
            .onEach(::showScheduleClassSuccessToast)
            .flowOn(dispatcher.background())
            .launchIn(scopeOf(scopeOwner()))
    }

    private fun showScheduleClassSuccessToast(isSuccess: Boolean) {
        if (!isSuccess) return
        // The flag is read on every successful emission, so changing it takes effect without
        // rebinding.
        if (!repository.isEnabled(FeatureFlags.scheduledClassToast())) return

        sink.show(toastTextRes(), ToastStyle.INFO)
    }

    /**
     * Resolved when the flow emits, so it reflects the item's rescheduling state at that moment.
     */
    private fun toastTextRes(): Int = when {
        !item().isRescheduling() -> CommonR.string.scheduled_class_added_toast_text
        else -> CommonR.string.scheduled_class_rescheduled_toast_text
    }
}
