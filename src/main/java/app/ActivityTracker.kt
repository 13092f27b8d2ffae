/*
 * Records, per Activity instance, when it was first tracked, created and started. All three maps
 * are keyed by the hex form of the instance's identity hash, so they share one key scheme. The
 * created and started handlers each store a record flagged true, then post a block to
 * TaskScheduler that swaps in a copy flagged false while keeping the first timestamp.
 */
package app

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock

object ActivityTracker {
    val activityRecords = mutableMapOf<String, ActivityRecord>()
    val trackedActivities = mutableMapOf<String, ActivityStartRecord>()
    val startedActivities = mutableMapOf<String, ActivityStateRecord>()

    fun trackActivity(activity: Activity): String {
        val timestamp = SystemClock.uptimeMillis()
        val hash = Integer.toHexString(System.identityHashCode(activity))
        // A repeat call keeps the first timestamp and returns the same key.
        if (trackedActivities.containsKey(hash)) {
            return hash
        }
        trackedActivities[hash] = ActivityStartRecord(timestamp)
        return hash
    }

    fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val hash = Integer.toHexString(System.identityHashCode(activity))
        // Only the first create per instance is kept; later calls change nothing.
        if (activityRecords.containsKey(hash)) {
            return
        }

        val timestamp = SystemClock.uptimeMillis()
        val referrer = activity.referrer.toString()
        val hasSavedInstanceState = savedInstanceState != null
        val localClassName = activity.localClassName
        val intent = activity.intent
        activityRecords[hash] =
            ActivityRecord(true, hasSavedInstanceState, referrer, localClassName, intent, timestamp)
        TaskScheduler.post {
            if (activityRecords.containsKey(hash)) {
                // The replacement reads localClassName and intent again when the block runs, while
                // the referrer, saved-state flag and timestamp stay as captured at creation.
                activityRecords[hash] = ActivityRecord(
                    false,
                    hasSavedInstanceState,
                    referrer,
                    activity.localClassName,
                    activity.intent,
                    timestamp
                )
            }
        }
    }

    fun onActivityStarted(activity: Activity) {
        val timestamp = SystemClock.uptimeMillis()
        val hash = Integer.toHexString(System.identityHashCode(activity))
        if (startedActivities.containsKey(hash)) {
            return
        }

        startedActivities[hash] = ActivityStateRecord(true, timestamp)
        TaskScheduler.post {
            // Overwrites only if the entry is still present, so the flag moves from true to false
            // once.
            if (startedActivities.containsKey(hash)) {
                startedActivities[hash] = ActivityStateRecord(false, timestamp)
            }
        }
    }


    class ActivityStateRecord(val started: Boolean, val time: Long)

    class ActivityStartRecord(val time: Long)

    class ActivityRecord(
        val created: Boolean,
        val hasSavedState: Boolean,
        val referrer: String?,
        val localClassName: String,
        val intent: Intent?,
        val timestamp: Long
    )
}
