/*
 * Tracks whether a session is active and emits session events from coroutines on the application
 * scope. start sets the flag and emits STARTING. restartTimer keeps one pending countdown that
 * emits WILL_NOT_GO_BACK once the timeout passes. stop clears the flag and cancels that countdown,
 * and reset does the same before emitting the leaving event shortly after.
 */
package o

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class InactivityTimer @Injected constructor(
    private val scope: ApplicationScope,
    private val dispatchers: CoroutineContextProvider,
    private val timeout: TimeoutProvider
) {

    companion object {
        /**
         * Default of 180,000 ms, used when the provider gives no value.
         */
        private val TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(3)
        private val DELAY_MILLIS = TimeUnit.MILLISECONDS.toMillis(150)
    }

    /**
     * Holds only the countdown from restartTimer, so stop cannot cancel the start or leaving
     * emissions.
     */
    private var job: Job? = null

    private val _active = MutableStateFlow(false)
    val active: StateFlow<Boolean> = _active.asStateFlow()

    /**
     * With no replay, an event emitted while nothing collects is dropped.
     */
    private val _events = MutableSharedFlow<SessionEvent>()
    val events: SharedFlow<SessionEvent> = _events

    fun start() {
        job?.cancel()
        job = null
        _active.value = true
        (scope as CoroutineScope).launch(dispatchers.context()) {
            _events.emit(SessionEvent.STARTING)
        }
    }

    fun restartTimer() {
        job?.cancel()
        // Cancelling first lets each call restart the countdown, so only the latest call can emit.
        job = (scope as CoroutineScope).launch(dispatchers.context()) {
            delay(timeoutMillis())
            _events.emit(SessionEvent.WILL_NOT_GO_BACK)
        }
    }

    fun stop() {
        _active.value = false
        if (job?.isActive == true) job?.cancel()
        job = null
    }

    fun reset() {
        _active.value = false
        // Unlike stop, job is not cleared here.
        if (job?.isActive == true) job?.cancel()
        scheduleLeaving()
    }

    private fun scheduleLeaving() {
        (scope as CoroutineScope).launch(dispatchers.context()) {
            delay(DELAY_MILLIS)
            _events.emit(SessionEvent.LEAVING_AFTER_COMPLETING_TRAINING_PROGRAMS_CLASS)
        }
    }

    // Configured timeout in seconds, or the default when none is set
    private fun timeoutMillis() = timeout.seconds()?.let {
        // For example, 30 seconds becomes 30,000 ms.
        TimeUnit.SECONDS.toMillis(it.toLong())
    } ?: TIMEOUT_MILLIS
}
