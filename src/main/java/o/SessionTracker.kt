/*
 * Holds mutable state for one tracked session: a name, counters, a flag, start and end times, and
 * two key sets; reset() returns every field to its initial value so the instance can be reused.
 */
package o

import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.ReadableInstant

class SessionTracker @Injectable constructor() {
    var name: String? = null
    var count: Int = 0
        private set
    var ticks: Long = 0L
        private set
    var isFlagged: Boolean = false
        private set

    var start: DateTime? = null
    private var end: DateTime? = null

    var enabled: Boolean = false

    private val trackedKeys = mutableSetOf<String>()
    private val pendingKeys = mutableSetOf<String>()

    fun markEnd(time: DateTime?) {
        end = time
    }

    fun elapsedSeconds(): Int {
        val from = start
        val to = end

        // Joda treats a null instant as now, so an unset start or end measures from or to the
        // current time; the result is truncated to whole seconds, so 90.7 s gives 90.
        return Duration(from as ReadableInstant?, to as ReadableInstant?).toStandardSeconds().seconds
    }

    fun reset() {
        this.name = null
        this.ticks = 0L
        this.count = 0
        this.isFlagged = false
        start = null
        end = null
        enabled = false
        trackedKeys.clear()
        pendingKeys.clear()
    }

    fun tick() {
        this.ticks += 1L
    }

    fun flag() {
        this.isFlagged = true
    }

    fun unflag() {
        this.isFlagged = false
    }

    fun addPending(keys: List<String>) {
        pendingKeys.addAll(keys)
    }

    fun pendingList(): List<String> = pendingKeys.toList()

    fun track(key: String) {
        // count rises once per distinct key; repeated keys leave it unchanged until reset() clears
        // the set.
        if (!trackedKeys.contains(key)) {
            this.count++
            trackedKeys.add(key)
        }
    }
}
