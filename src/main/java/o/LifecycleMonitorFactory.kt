/*
 * Builds analytics events for the Workout Details movement tracker stats and for the Compare Stats
 * toggle. Each event class sets its properties once in its init block through putProperty. Its
 * getName returns a fixed event name. The counters kept in the object and in each companion are
 * private and are only used inside the object's init block and each getName.
 */
package o

import analytics.AnalyticsEvent

object LifecycleMonitorFactory {

    // Counter arithmetic below has no effect on the events' names or properties.
    private var iconSizeCounter = 0
    private var ignoreUnknownCounter = 1

    /**
     * Runs once, when the object is first accessed; with iconSizeCounter at 0,
     * ignoreUnknownCounter becomes 15.
     */
    init {
        val i = iconSizeCounter + 15
        ignoreUnknownCounter = i % 128
        val i1 = i % 2
    }

    /**
     * compareStats is nullable and is passed to putProperty without a check, like workoutId.
     */
    class ViewedMovementStatsEvent(workoutId: String, compareStats: Boolean?) : AnalyticsEvent() {

        init {
            this.putProperty("Source", "Workout Details")
            this.putProperty("Workout ID", workoutId)
            this.putProperty("Compare Stats", compareStats)
        }

        override fun getName(): String {
            var i = 2 % 2
            // Nothing writes nameCounter, so it stays 1. That makes next 18 and counter 82, both
            // even, so neither throw runs.
            var counter = nameCounter
            val next = counter + 17
            nameState = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            counter += 81
            nameState = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            return "Viewed Movement Tracker Stats"
        }

        companion object {
            private var nameCounter = 1
            private var nameState = 0
        }
    }

    /**
     * Same Source, Workout ID and Compare Stats properties as ViewedMovementStatsEvent, plus
     * totalTime, which is recorded as given.
     */
    class LeftMovementStatsEvent(workoutId: String, totalTime: Long, compareStats: Boolean?) : AnalyticsEvent() {

        init {
            this.putProperty("Source", "Workout Details")
            this.putProperty("Total Time on Page", totalTime)
            this.putProperty("Workout ID", workoutId)
            this.putProperty("Compare Stats", compareStats)
        }

        override fun getName(): String {
            var i = 2 % 2
            // nameCounter is never written, so counter is 1 + 35 = 36 on every call. It is even,
            // so the name is returned.
            val counter = nameCounter + 35
            nameState = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            return "Left Movement Tracker Stats"
        }

        companion object {
            private var nameCounter = 1
            private var nameState = 0
        }
    }

    class CompareToggleEvent(newState: Boolean) : AnalyticsEvent() {

        init {
            this.putProperty("Toggle Name", "Compare Stats")
            this.putProperty("New Toggle State", newState)
        }

        override fun getName(): String {
            val i1 = 2 % 2
            // Only nameCounter is assigned here, so nameState stays 0 and counter is 87 each call.
            // It is odd, so the throw is skipped.
            val counter = nameState + 87
            nameCounter = counter % 128
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
            return "Changed Toggle"
        }

        companion object {
            private var nameCounter = 1
            private var nameState = 0
        }
    }
}
