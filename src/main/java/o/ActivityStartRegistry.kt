package o

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock

/**
 * Per-activity start bookkeeping keyed by a hex tag derived from each activity. Entries are added
 * here and never removed.
 */
object ActivityStartRegistry {
    @JvmField
    val encodedBytes = byteArrayOf(66, 0, -113, 16, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6)

    const val SEED = 13

    val coldStarts = mutableMapOf<String, ColdStartRecord>()
    val flagRecords = mutableMapOf<String, HotStartRecord>()
    val timestamps = mutableMapOf<String, UptimeRecord>()

    /**
     * Records the uptime only on the first call for a tag. Later calls return the same tag and
     * keep the first stored time.
     */
    fun coldStart(activity: Activity): String {
        val before = SystemClock.uptimeMillis()
        val tag = Integer.toHexString(activityIdentity(activity))

        if (timestamps.containsKey(tag)) {
            return tag
        }

        timestamps[tag] = UptimeRecord(before)
        return tag
    }

    /**
     * Only the first call for a tag records anything. The referrer, saved-state flag and timestamp
     * are captured now, before dispatch.
     */
    fun warmStart(activity: Activity, savedInstanceState: Bundle?) {
        val tag = Integer.toHexString(activityIdentity(activity))

        if (coldStarts.containsKey(tag)) {
            return
        }

        val startupTimestamp = SystemClock.uptimeMillis()
        val activityReferrer = activity.referrer.toString()
        val hasPreservedState = savedInstanceState != null
        val activityName = activity.localClassName
        val intent = activity.intent

        // Stored as pending; the dispatched callback replaces it with a non-pending record.
        coldStarts[tag] =
            ColdStartRecord(true, hasPreservedState, activityReferrer, activityName, intent, startupTimestamp)

        // The guard stops an entry removed in the meantime from being recreated. Name and intent
        // are reread at dispatch time and may differ from the pending record.
        Dispatcher.dispatch {
            if (coldStarts.containsKey(tag)) {
                coldStarts[tag] = ColdStartRecord(
                    false,
                    hasPreservedState,
                    activityReferrer,
                    activity.localClassName,
                    activity.intent,
                    startupTimestamp
                )
            }
        }
    }

    /**
     * A repeated tag keeps its first record, so the fresh timestamp taken above is discarded.
     */
    fun hotStart(activity: Activity) {
        val startupTimestamp = SystemClock.uptimeMillis()
        val tag = Integer.toHexString(activityIdentity(activity))

        if (flagRecords.containsKey(tag)) {
            return
        }

        // Stored as pending; the dispatched callback replaces it with a non-pending record.
        flagRecords[tag] = HotStartRecord(true, startupTimestamp)

        Dispatcher.dispatch {
            if (flagRecords.containsKey(tag)) {
                flagRecords[tag] = HotStartRecord(false, startupTimestamp)
            }
        }
    }

    // Resolves a static method reflectively and applies it to the activity; a wrapped cause is rethrown as is.
    private fun activityIdentity(activity: Activity): Int {
        return try {
            val holder = Class.forName(decode(encodedBytes[1].toInt(), encodedBytes[1], encodedBytes[1].toInt()))
            holder.getMethod(
                decode(encodedBytes[1].toInt(), encodedBytes[5], encodedBytes[5].toInt()),
                Any::class.java
            ).invoke(null, activity) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Decodes a string from the delta-encoded table; each byte becomes one char with a zero high byte.
    private fun decode(lengthSeed: Int, startSeed: Byte, offsetSeed: Int): String {
        val table = encodedBytes
        // Reads length - 1 deltas from this index onward, so that slice must lie inside the table.
        // Each step is previous - delta + 2, e.g. 100 with delta 3 gives 99.
        var index = 19 - offsetSeed * 15
        // A lengthSeed of 0 gives 16 chars, and 1 gives 20.
        val length = lengthSeed * 4 + 16
        var current = 106 - startSeed
        val out = ByteArray(length)
        out[0] = current.toByte()
        var position = 1
        while (position < length) {
            val delta = table[index++]
            current = current - delta + 2
            out[position++] = current.toByte()
        }
        return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
    }

    class ColdStartRecord(
        val isPending: Boolean,
        val hasSavedState: Boolean,
        val referrer: String?,
        val localClassName: String,
        val intent: Intent?,
        val timestamp: Long
    )

    class HotStartRecord(val isPending: Boolean, val timestamp: Long)

    class UptimeRecord(val uptime: Long)
}
