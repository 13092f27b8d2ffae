/*
 * Times keyed requests. start stores a TimedEntry in the synchronized entries map, and the
 * checkpoint calls append Checkpoint records stamped from the ElapsedClock. complete and finish
 * remove the entry, hand it to the logger and report the span between its first and last
 * checkpoint. recordCheckpoint does its appending while holding the map's lock. A key that was
 * never started, or was already completed, has no entry, so these calls return null for it.
 */
package app

import o.ElapsedClock
import com.raltabex.emissary.v1.Milestone
import java.util.Collections
import java.util.LinkedHashMap
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class EventDurationTracker @InjectConstructor constructor(
    private val logger: TimedEventLogger,
    private val clock: ElapsedClock,
) {
    /**
     * The map keeps insertion order. Collections.synchronizedMap locks each single get, put or
     * remove, and a compound read-modify-write must lock on the map itself, as recordCheckpoint
     * does.
     */
    @JvmField
    val entries: MutableMap<RequestKey, TimedEntry> =
        Collections.synchronizedMap(LinkedHashMap<RequestKey, TimedEntry>())

    /**
     * A later start for the same key replaces the stored entry and drops its checkpoints.
     */
    fun start(key: RequestKey) {
        val i1 = sequenceB + 65
        sequenceA = i1 % 128
        val entry: TimedEntry
        if (i1 % 2 != 0) {
            // The start time is read but the factory falls back to its default for it here.
            currentTime()
            entry = TimedEntry.start(key, attributes = null)
        } else {
            entry = TimedEntry.start(key, currentTime())
        }
        entries[key] = entry
    }

    /**
     * Adds Success and Reason attributes to the checkpoint, with "No reason" standing in for a
     * null reason. It returns the time since the entry's first checkpoint, or null when the key
     * has no entry.
     */
    fun checkpointWithResult(key: RequestKey, milestone: Milestone, success: Boolean, reason: String?): Duration? {
        sequenceB = (sequenceA + 29) % 128
        val successPair = "Success" to LogValues.ofBoolean(success)
        val reasonText = if (reason == null) {
            sequenceB = (sequenceA + 75) % 128
            "No reason"
        } else {
            reason
        }
        return recordCheckpoint(
            arrayOf<Any?>(this, key, milestone, mapOf(successPair, "Reason" to reasonText)),
            11840397,
            -11840397,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int,
        ) as Duration?
    }

    /**
     * The terminal form of checkpointWithResult. The entry is removed and logged, and the result
     * is the whole first-to-last checkpoint span.
     */
    fun finish(key: RequestKey, success: Boolean, reason: String? = defaultReason()): Duration? {
        val successPair = "Success" to LogValues.ofBoolean(success)
        val reasonText = if (reason == null) {
            val i1 = sequenceB + 7
            sequenceA = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            "No reason"
        } else {
            reason
        }
        val duration = finishWithAttributes(key, mapOf(successPair, "Reason" to reasonText))
        val i1 = sequenceA + 11
        sequenceB = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        return duration
    }

    /**
     * complete returns the removed entry, which already holds the terminal checkpoint, so last
     * minus first covers the whole request. For example, a first checkpoint at 1000 ms and a
     * terminal one at 1450 ms give 450 ms.
     */
    fun finishWithAttributes(key: RequestKey, attributes: Map<String, Any>): Duration? {
        sequenceB = (sequenceA + 13) % 128
        val entry = complete(key, attributes)
        var duration: Duration? = null
        if (entry != null) {
            duration = (TimedEntry.checkpointsOf(
                arrayOf<Any?>(entry),
                2013790540,
                -2013790540,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, entry) as Int,
            ) as List<TimedEntry.Checkpoint>).last().timestamp -
                (TimedEntry.checkpointsOf(
                    arrayOf<Any?>(entry),
                    2013790540,
                    -2013790540,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, entry) as Int,
                ) as List<TimedEntry.Checkpoint>).first().timestamp
            sequenceA = (sequenceB + 87) % 128
        }
        return duration
    }

    /**
     * The terminal checkpoint is recorded before the remove, because recordCheckpoint only appends
     * to an entry still in the map. The removed entry therefore carries that checkpoint to the
     * logger and to the caller.
     */
    fun complete(key: RequestKey, attributes: Map<String, Any>): TimedEntry? {
        val i1 = sequenceA + 11
        sequenceB = i1 % 128
        if (i1 % 2 == 0) {
            val duration = recordCheckpoint(
                arrayOf<Any?>(this, key, Milestone.Terminal.create(), attributes),
                11840397,
                -11840397,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, this) as Int,
            ) as Duration?
            val entry = entries.remove(key)
            val i3 = 2 / 0
            if (entry != null) {
                logger.log(entry)
                return entry
            }
        } else {
            val duration = recordCheckpoint(
                arrayOf<Any?>(this, key, Milestone.Terminal.create(), attributes),
                11840397,
                -11840397,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, this) as Int,
            ) as Duration?
            val entry = entries.remove(key)
            if (entry != null) {
                logger.log(entry)
                return entry
            }
        }
        sequenceB = (sequenceA + 65) % 128
        return null
    }

    private fun currentTime(): Duration {
        sequenceB = (sequenceA + 7) % 128
        // Every timestamp in this class comes from this conversion of the clock's milliseconds, so
        // all checkpoint differences share one time base.
        val duration = clock.elapsedMillis().toDuration(DurationUnit.MILLISECONDS)
        val i3 = sequenceB + 83
        sequenceA = i3 % 128
        if (i3 % 2 != 0) {
            val i4 = 39 / 0
        }
        return duration
    }

    /**
     * Records a checkpoint with the caller's attributes. When the key is absent it records nothing
     * and returns null.
     */
    fun checkpoint(key: RequestKey, milestone: Milestone, attributes: Map<String, Any>): Duration? {
        return recordCheckpoint(
            arrayOf<Any?>(this, key, milestone, attributes),
            11840397,
            -11840397,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int,
        ) as Duration?
    }

    companion object {
        // Bookkeeping counters; some branches throw depending on their parity.
        private var sequenceA = 0
        private var sequenceB = 1

        init {
            sequenceB = (sequenceA + 121) % 128
        }

        // Appends a checkpoint to the entry of the given key and returns the time since its first checkpoint.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun recordCheckpoint(args: Array<Any?>, tag: Int, tagInverse: Int, hash: Int): Any? {
            // The arguments are read by position as tracker, key, milestone and attributes, and a
            // different order fails these casts with ClassCastException.
            val tracker = args[0] as EventDurationTracker
            val key = args[1] as RequestKey
            val milestone = args[2] as Milestone
            val attributes = args[3] as Map<String, Any>
            sequenceB = (sequenceA + 1) % 128
            var duration: Duration? = null
            // Holding the map's lock makes the get, the copy and the put one step against other
            // code that locks the map. Without it, two concurrent checkpoints could each copy the
            // old list, and one append would be lost.
            synchronized(tracker.entries) {
                val entry = tracker.entries[key]
                if (entry != null) {
                    val now = tracker.currentTime()
                    val checkpoint = TimedEntry.Checkpoint(milestone, now, attributes)
                    // The stored entry is replaced by a copy with the longer list, not changed in
                    // place.
                    tracker.entries[key] = entry.copy(
                        checkpoints = (TimedEntry.checkpointsOf(
                            arrayOf<Any?>(entry),
                            2013790540,
                            -2013790540,
                            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                                .invoke(null, entry) as Int,
                        ) as List<TimedEntry.Checkpoint>) + checkpoint,
                    )
                    // The span is measured from the old entry's first checkpoint, which the append
                    // leaves unchanged. For example, a first checkpoint at 200 ms and now at 350
                    // ms give 150 ms.
                    duration = checkpoint.timestamp -
                        (TimedEntry.checkpointsOf(
                            arrayOf<Any?>(entry),
                            2013790540,
                            -2013790540,
                            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                                .invoke(null, entry) as Int,
                        ) as List<TimedEntry.Checkpoint>).first().timestamp
                }
            }
            sequenceA = (sequenceB + 29) % 128
            return duration
        }

        // Default reason for finish; also advances the counters.
        private fun defaultReason(): String? {
            val counter = sequenceB
            val i2 = counter + 93
            sequenceA = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            sequenceA = (counter + 29) % 128
            // When this returns, the value is null, so a finish call without a reason logs "No
            // reason".
            return null
        }
    }
}
