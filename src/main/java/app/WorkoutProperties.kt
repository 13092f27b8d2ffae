/*
 * Turns workout stats into an analytics event: the constructor copies five of the stats into a
 * Segment Properties map once, and getProperties returns that same map on every call. Level, rank,
 * count, sequence and companion never reach the event.
 */
package app

import com.calmevan.common.dto.CompanionDevice
import com.segment.analytics.Properties
import org.joda.time.Seconds

class WorkoutProperties(stats: WorkoutStats) : AnalyticsEvent {
    private val properties = Properties().apply {
        put("% Workout Completed", stats.workoutCompletedPercent)
        // Joda Seconds values are stored as plain ints through .seconds, so a point in class of 90
        // seconds is put as 90.
        put("Point In Class", stats.pointInClass.seconds)
        put("Total Time in Workout", stats.totalTime.seconds)
        put("Has Captions On", stats.captionsOn)
        // Records only whether a device is present, not which one, so a null device gives false.
        put("Heart Rate Monitor Connected", stats.device != null)
    }

    override fun getProperties(): Properties = properties

    data class WorkoutStats(
      val workoutCompletedPercent: Int,
      val level: Int,
      val rank: Int,
      val count: Int,
      val pointInClass: Seconds,
      val totalTime: Seconds,
      val captionsOn: Boolean,
      val device: CompanionDevice?,
      val sequence: Int,
      @JvmField val companion: CompanionDevice?
    ) {
        /**
         * Set once at construction: true when companion is non-null.
         */
        val hasSecondary = companion != null

        override fun toString(): String =
            "findIgnoreUnknownProperties(getPurchaseDetailsMap=$workoutCompletedPercent" +
                ", buildTransitiondefault=$level" +
                ", BuiltInFictitiousFunctionClassFactory=$rank" +
                ", OverwritingInputMerger=$count" +
                ", ChannelKtcollect1=$pointInClass" +
                ", scheduleImpl=$totalTime" +
                ", setIconSize=$captionsOn" +
                ", ProtoBufTypeBuilder=$device" +
                ", getCertificatePinner=$sequence" +
                ", accessgetALLcp=$companion)"
    }
}
