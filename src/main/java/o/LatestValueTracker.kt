package o

import kotlinx.coroutines.launch

/**
 * While connected, the chart's own reading is reported as it is.
 * Otherwise the reported reading follows the latest target through a [Stream],
 * and [onUpdate] is called with the start and end readings once a run has finished.
 */
class LatestValueTracker(
    var source: Feed<Reading>,
    var onUpdate: ((Reading, Reading) -> Unit)?
) : TrackerBase() {

    data class TrackedEntry(
        val stream: Stream<Reading, Frame>,
        var value: Reading
    )

    private var pendingValue = boundsOf()
    private var hasPending = false
    private val jobHolder = holderOf<TrackedEntry?>(null)
    var currentEntry: TrackedEntry?
        get() = jobHolder.get()
        set(value) {
            jobHolder.store(value)
        }

    private var lastTime = invalidReading

    override fun sample(state: Connectable, timeline: Timeline, uptime: Bounds): SampleResult {
        val result: ChartModule
        if (state.isConnected()) {
            // Record the connected bounds so that, after disconnecting, the timeline is still
            // sampled at the last connected bounds rather than the live uptime.
            lockTime(uptime)
            result = timeline[uptime]
        } else {
            result = timeline[effectiveTime(uptime)]
        }
        var size = readingOf(result.start, result.end)
        if (state.isConnected()) {
            // Kept so the disconnected branch reports this reading instead of the one it measures.
            lastTime = size
        } else {
            // a reading kept from the connected state is preferred over the measured one
            if (lastTime.isValid()) {
                size = lastTime
            }
            // Clamp after tracking, so the value reported mid-run stays within uptime.
            size = clamp(uptime, track(size))
        }

        return state.build(size.start, size.end) { result.place(0, 0) }
    }

    fun track(value: Reading): Reading {
        val tracked = this.currentEntry
        return if (tracked != null) {
            // A new fetch starts only when the target changes; the same target lets the current
            // run continue.
            if (value != tracked.stream.target) {
                // the target moved: restart from the value reached so far
                tracked.value = tracked.stream.current
                scope().launch {
                    val result = tracked.stream.fetch(value, source)
                    // onUpdate fires only for runs that reach Finished, with the reading at
                    // restart and the final reading.
                    if (result.state() == FetchState.Finished) {
                        onUpdate?.invoke(tracked.value, result.endState().value())
                    }
                }
            }
            tracked
        } else {
            // The first call starts the stream at the value itself, so no run is launched and the
            // value comes back unchanged.
            val stream = Stream(value, Reading.toFrames(), readingOf(1, 1))
            TrackedEntry(stream, value)
        }.apply {
            currentEntry = this
        }.stream.current
    }

    override fun reset() {
        super.reset()
        lastTime = invalidReading
        // Clearing the pending bounds makes the next disconnected sample use the live uptime
        // again.
        hasPending = false
    }

    private fun effectiveTime(uptime: Bounds): Bounds {
        return if (hasPending) pendingValue else uptime
    }

    private fun lockTime(uptime: Bounds) {
        pendingValue = uptime
        hasPending = true
    }
}
