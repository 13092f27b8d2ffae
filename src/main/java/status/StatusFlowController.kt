/*
 * Tracks whether a status flow is running and broadcasts StatusEvent values, each emitted from a
 * coroutine launched in the app scope on the dispatcher's context. start sets the flag and emits
 * STARTING, scheduleTimeout arms a delayed WILL_NOT_GO_BACK, and stop or leave clear the flag and
 * cancel that pending timeout, with leave also emitting a delayed leaving event.
 */
package status

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject as InjectConstructor
import common.CoroutineDispatchers as DispatcherProvider
import o.AppCoroutineScope
import o.BackNavigation as StatusEvent

class StatusFlowController @InjectConstructor constructor(
    private val appScope: AppCoroutineScope,
    private val dispatchers: DispatcherProvider,
    private val timeoutSettings: TimeoutSettings
) {
    companion object {
        /**
         * Used when the settings give no timeout: 3 minutes is 180000 ms.
         */
        private val defaultTimeoutMs = TimeUnit.MINUTES.toMillis(3)
        private val retryDelayMs = TimeUnit.MILLISECONDS.toMillis(150)

        /**
         * Reaches into the instance's scope and event flow, so the leaving event arrives 150 ms
         * after leave() has cleared the running flag.
         */
        private fun scheduleLeaving(statusFlowController: StatusFlowController) {
            (statusFlowController.appScope as CoroutineScope).launch(statusFlowController.dispatchers.context()) {
                delay(retryDelayMs)
                statusFlowController._events.emit(StatusEvent.LEAVING_AFTER_COMPLETING_TRAINING_PROGRAMS_CLASS)
            }
        }
    }

    private var timeoutJob: Job? = null
    private val _isRunning: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isRunning: StateFlow<Boolean> = _isRunning.asStateFlow()
    /**
     * With no replay or buffer, emit waits for current collectors and drops events sent while none
     * are collecting.
     */
    private val _events: MutableSharedFlow<StatusEvent> = MutableSharedFlow()

    val events: SharedFlow<StatusEvent> = _events

    fun start() {
        // Cancels any timeout left from an earlier run so it cannot fire during this one.
        timeoutJob?.cancel()
        timeoutJob = null
        _isRunning.value = true
        (appScope as CoroutineScope).launch(dispatchers.context()) {
            _events.emit(StatusEvent.STARTING)
        }
    }

    fun scheduleTimeout() {
        // Keeps at most one pending timeout; a second call restarts the countdown.
        timeoutJob?.cancel()
        timeoutJob = (appScope as CoroutineScope).launch(dispatchers.context()) {
            delay(delayMillis())
            _events.emit(StatusEvent.WILL_NOT_GO_BACK)
        }
    }

    fun stop() {
        _isRunning.value = false
        val it = timeoutJob
        if (it != null) {
            if (it.isActive) {
                it.cancel()
            }
            timeoutJob = null
        }
    }

    fun leave() {
        _isRunning.value = false
        val it = timeoutJob
        if (it != null && it.isActive) {
            it.cancel()
        }
        scheduleLeaving(this)
    }

    // Configured timeout in seconds, or the default when none is set.
    private fun delayMillis(): Long {
        // A setting of 30 becomes 30000 ms; null falls back to the default.
        return timeoutSettings.timeoutSeconds()?.let {
            TimeUnit.SECONDS.toMillis(it.toLong())
        } ?: defaultTimeoutMs
    }
}
