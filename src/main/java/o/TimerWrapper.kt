/*
 * Serves as a SessionSink by passing tick, pause, stop and release to SessionTimer, and record and
 * close to SessionStore. The event flow comes from the timer.
 */
package o

import kotlinx.coroutines.flow.Flow
import org.joda.time.DateTime

class TimerWrapper @InjectConstructor constructor(
    private val timer: SessionTimer,
    private val store: SessionStore,
    private val logger: SessionLogger
) : SessionSink {
    private var started: Boolean = true
    /**
     * Taken once at construction, so every read of events returns this same flow.
     */
    private val eventFlow: Flow<SessionEvent> = timer.events()

    fun tick(now: DateTime?) {
        timer.tick(now)
    }

    fun tick(now: DateTime?, listener: SessionTimer.Listener) {
        timer.tick(now, listener)
    }

    override fun pause() {
        timer.pause()
    }

    override fun stop() {
        timer.stop()
    }

    override fun record(serialized: String) {
        if (started) {
            store.record(serialized)
        }
    }

    override fun close() {
        store.close()
    }

    fun release() {
        timer.release()
    }

    override val events: Flow<SessionEvent>
        get() = eventFlow

}
