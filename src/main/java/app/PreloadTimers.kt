/*
 * Times named operations and reports them to an EventTracker. markStart or startIfAbsent stores
 * the clock time for a key. report looks that start up and passes it to finishTimer, which sends
 * the elapsed milliseconds and extras under "Timers" and then clears the start. seenKeys is kept
 * across reports, so each key's first report in this instance is flagged.
 */
package app

class PreloadTimers(
    private val sink: EventTracker,
    private val clock: TimeProvider
) {
    private var seenKeys: MutableSet<String> = LinkedHashSet()
    private val startTimes: HashMap<String, Long> = HashMap()

    fun markStart(key: String) {
        startTimes[key] = clock.currentTimeMillis()
    }

    /**
     * Keeps the earliest start for the key, whereas markStart overwrites it.
     */
    fun startIfAbsent(key: String) {
        if (startTimes.containsKey(key)) {
            return
        }
        startTimes[key] = clock.currentTimeMillis()
    }

    // Reports the elapsed time for a started timer; does nothing if it was not started
    @JvmOverloads
    fun report(key: String, extras: Map<String, Any> = emptyMap<String, Any>()) {
        val startTime: Long = startTimes[key] ?: return
        finishTimer(key = key, startedAt = startTime, extras = extras)
    }

    fun report(key: String, success: Boolean, error: Throwable? = null) {
        val extras = successMap(success).toMutableMap()
        putNullable(extras, "Error", error?.toString())
        report(key, extras.toMap())
    }

    fun finishTimer(key: String, startedAt: Long, extras: Map<String, Any>): Int {
        // A start of 1000 with the clock now at 1250 gives 250.
        val elapsedMs = (clock.currentTimeMillis() - startedAt).toInt()

        val mergedExtras = LinkedHashMap<String, Any>().apply {
            putAll(extras)
            put("Load Time Millis", elapsedMs)
            // Read before the key is added below, so only the first report for each key gets true.
            put("First Time For App Instance", !seenKeys.contains(key))
        }

        seenKeys.add(key)
        sink.track("Timers", key, mergedExtras)

        startTimes.remove(key)
        return elapsedMs
    }

    fun discard(key: String) {
        startTimes.remove(key)
    }

    private fun successMap(success: Boolean): Map<String, String> {
        val value: String = if (success) "Yes" else "No"

        return mapOf("Success" to value)
    }
}
