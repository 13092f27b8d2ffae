/*
 * Measures elapsed time for named events and reports it to analytics. A start call stores the
 * clock time under the event name; a stop call reads it, tracks the elapsed milliseconds with the
 * caller's properties under the "Timers" category, then removes the timer. Stopping a name with no
 * running timer reports nothing.
 */
package app

class AnalyticsTimers(
    private val analytics: Analytics,
    private val clock: Clock
) {
    private val timers = mutableMapOf<String, Long>()
    /**
     * Names already reported; checked before adding, so only the first report of each name is
     * flagged true.
     */
    private val trackedEvents = mutableSetOf<String>()

    fun startTimer(eventName: String) {
        timers[eventName] = clock.currentTimeMillis()
    }

    /**
     * Keeps an earlier start time, unlike startTimer, which overwrites it.
     */
    fun startTimerIfAbsent(eventName: String) {
        if (!timers.containsKey(eventName)){
            timers[eventName] = clock.currentTimeMillis()
        }
    }

    fun clearTimer(eventName: String) {
        timers.remove(eventName)
    }

    fun finishTimer(eventName: String) {
        stopTimer(eventName, emptyMap())
    }

    fun stopTimerWithResult(
        eventName: String,
        success: Boolean,
        error: Throwable? = null
    ) {
        stopTimer(
            eventName,
            successLabel(success) + mapOf("Error" to error?.toString())
        )
    }

    fun stopTimer(
        eventName: String,
        timerTrackingProperties: Map<String, Any?>
    ) {
        timers.get(eventName)?.let { millis ->
            trackTimerEvent(eventName, timerTrackingProperties, millis)
        }
    }

    // Reports the elapsed time since the timer started and drops the timer.
    fun trackTimerEvent(
        eventName: String,
        timerTrackingProperties: Map<String, Any?>,
        millis: Long
    ): Int {
        // A start at 1000 with the clock now at 1250 gives 250.
        val loadTimeMillis = (clock.currentTimeMillis() - millis).toInt()
        val properties = mutableMapOf<String, Any?>().apply {
            // Caller properties go in first, so the two keys below replace any caller entries with
            // the same names.
            putAll(timerTrackingProperties)
            put("Load Time Millis", loadTimeMillis)
            put("First Time For App Instance", !trackedEvents.contains(eventName))
        }
        trackedEvents.add(eventName)
        analytics.track("Timers", eventName, properties)
        timers.remove(eventName)
        return loadTimeMillis
    }

    private fun successLabel(success: Boolean) =
        mapOf(
            "Success" to if (success)
                "Yes"
            else
                "No"
        )
}
