package o

import android.os.SystemClock
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * The app's [PerformanceReporter]: keeps when each screen's trace was prepared or attached and logs
 * its load time when its view draws its first frame, and the events of the trace.
 */
@Singleton
class LoggingPerformanceReporter @Inject constructor() : PerformanceReporter {
    private val startedAt = mutableMapOf<String, Long>()

    /** The load times logged so far, by the trace's key (the last one of each). */
    val loadTimesMs = mutableMapOf<String, Long>()

    override fun prepareFor(target: PerformanceTarget) {
        startedAt[target.key()] = SystemClock.elapsedRealtime()
    }

    override fun attach(target: PerformanceTarget) {
        startedAt.getOrPut(target.key()) { SystemClock.elapsedRealtime() }
    }

    override fun end(target: PerformanceTarget) {
        val start = startedAt.remove(target.key()) ?: return
        val loadMs = SystemClock.elapsedRealtime() - start
        loadTimesMs[target.key()] = loadMs
        Timber.i("%s loaded in %d ms", target.key(), loadMs)
    }

    override fun record(target: PerformanceTarget, frameDurationUiNanos: Long) {
        Timber.d("%s frame took %d ns", target.key(), frameDurationUiNanos)
    }

    override fun release(target: PerformanceTarget) = forget(target, "released")

    override fun detach(target: PerformanceTarget) = forget(target, "detached")

    override fun stop(target: PerformanceTarget) = forget(target, "stopped")

    override fun finish(target: PerformanceTarget) = forget(target, "finished")

    private fun forget(target: PerformanceTarget, event: String) {
        startedAt.remove(target.key())
        Timber.d("%s %s", target.key(), event)
    }
}
