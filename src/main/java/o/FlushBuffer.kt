/*
 * Counts updates reported for the window's descriptors and sends each batch's totals, with elapsed
 * time, to StatsReporter on a coroutine. restart sets the start time and turns tracking on. Until
 * restart runs, flush sends nothing and keeps the counts. onPause flushes and turns tracking off.
 */
package o

import android.view.Window
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class FlushBuffer(
    window: Window,
    private val name: String,
    private val builder: StatsReporter,
    private val contextProvider: ContextProvider,
    private val scope: ApplicationCoroutineScope
) {
    // Every reported event is counted; bufferSize counts only the changed ones.
    private var pendingCount = 0
    private var bufferSize = 0
    private var startedAt: Duration? = null

    private val listener = DescriptorBundle.Listener { changed ->
        pendingCount += 1
        // bufferSize rises only for changed events. On the 1000th change since the last flush, a
        // flush runs and resets it to zero.
        if (changed.isChanged() && ++bufferSize >= MAX_BUFFER_SIZE) {
            flush("Max buffer size reached")
        }
    }
    private val handle: DescriptorBundle =
        DescriptorBundle.create(window, listener)

    fun flush(reason: String) {
        startedAt?.let { started ->
            val delta = System.nanoTime().toDuration(DurationUnit.NANOSECONDS) - started
            val updates = pendingCount
            val changes = bufferSize
            // The counters are reset before launch, so the coroutine sends this snapshot while new
            // events count from zero.
            pendingCount = 0
            bufferSize = 0

            scope.launch(contextProvider.coroutineContext()) {
                builder.send(name, reason, updates, changes, delta)
            }
        }
    }

    fun restart() {
        startedAt = System.nanoTime().toDuration(DurationUnit.NANOSECONDS)
        handle.setTrackingEnabled(true)
    }

    fun onPause() {
        flush("onPause")
        handle.setTrackingEnabled(false)
    }

    companion object {
        private const val MAX_BUFFER_SIZE = 1000
    }
}
