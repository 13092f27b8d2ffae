/*
 * Builds a one-time set of analytics properties from a workout progress snapshot. The nested
 * WorkoutProgress class is an immutable value holder whose accessors supply five of its twelve
 * values to the event. The properties are filled once during construction and returned unchanged
 * by every getProperties call.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import com.segment.analytics.Properties
import org.joda.time.Seconds

/** Analytics properties describing how far the user got in a workout. */
class WorkoutProgressEvent(progress: WorkoutProgress) : AnalyticsEvent {
  override fun getProperties(): Properties = properties

  /**
   * Filled from progress when the event is constructed, so getProperties never recomputes anything
   * and always returns this same Properties instance.
   */
  private val properties = Properties()
      .also {
        it.put("% Workout Completed", progress.percentCompleted())
        // Joda's Seconds is reduced to its plain integer count here and on the next line, so a
        // value of Seconds.seconds(90) is sent as 90.
        it.put("Point In Class", progress.pointInClass().seconds)
        it.put("Total Time in Workout", progress.totalTime().seconds)
        it.put("Has Captions On", progress.captionsOn())
        // Reports only whether a monitor is present, never which device it is.
        it.put("Heart Rate Monitor Connected", progress.heartRateMonitor() != null)
      }

  /**
   * Holds twelve values, but only percentCompleted, pointInClass, totalTime, captionsOn and
   * heartRateMonitor reach the event's properties.
   */
  class WorkoutProgress(
      private val percentCompleted: Int,
      private val segmentIndex: Int,
      private val cancelCount: Int,
      private val rank: Int,
      private val pointInClass: Seconds,
      private val totalTime: Seconds,
      private val captionsOn: Boolean,
      private val heartRateMonitor: CompanionDevice?,
      private val flag: Int,
      @JvmField val device: CompanionDevice?,
      private val level: Int,
      private val extra: Int) {
    fun percentCompleted(): Int = percentCompleted

    fun segmentIndex(): Int = segmentIndex

    fun cancelCount(): Int = cancelCount

    fun rank(): Int = rank

    fun pointInClass(): Seconds = pointInClass

    fun totalTime(): Seconds = totalTime

    fun captionsOn(): Boolean = captionsOn

    fun heartRateMonitor(): CompanionDevice? = heartRateMonitor

    fun flag(): Int = flag

    fun level(): Int = level

    fun extra(): Int = extra

    /**
     * Reflects the separate device field, not heartRateMonitor, so a connected heart rate monitor
     * alone leaves this false.
     */
    fun hasDevice(): Boolean = hasDevice

    /**
     * Compares all twelve constructor values; hasDevice is left out because it is derived from
     * device.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is WorkoutProgress) return false

      if (percentCompleted != other.percentCompleted) {
        return false
      }
      if (segmentIndex != other.segmentIndex) {
        return false
      }
      if (cancelCount != other.cancelCount) {
        return false
      }
      if (rank != other.rank) {
        return false
      }
      if (pointInClass != other.pointInClass) {
        return false
      }
      if (totalTime != other.totalTime) {
        return false
      }
      if (captionsOn != other.captionsOn) {
        return false
      }
      if (heartRateMonitor != other.heartRateMonitor) {
        return false
      }
      if (flag != other.flag) {
        return false
      }
      if (device != other.device) {
        return false
      }
      if (level != other.level) {
        return false
      }
      return extra == other.extra
    }

    override fun hashCode(): Int {
      // Folds the fields in declaration order with multiplier 31; each null device counts as 0 and
      // captionsOn as 1 or 0, keeping the result consistent with equals.
      var result = percentCompleted
      result = 31 * result + segmentIndex
      result = 31 * result + cancelCount
      result = 31 * result + rank
      result = 31 * result + pointInClass.hashCode()
      result = 31 * result + totalTime.hashCode()
      result = 31 * result + (if (captionsOn) 1 else 0)
      result = 31 * result + (heartRateMonitor?.hashCode() ?: 0)
      result = 31 * result + flag
      result = 31 * result + (device?.hashCode() ?: 0)
      result = 31 * result + level
      result = 31 * result + extra
      return result
    }

    override fun toString(): String {
      return "values(INotificationSideChannel\$Default=$percentCompleted" +
          ", asBinder=$segmentIndex" +
          ", cancelAll=$cancelCount" +
          ", notify=$rank" +
          ", INotificationSideChannel\$Stub\$Proxy=$pointInClass" +
          ", onTransact=$totalTime" +
          ", cancel=$captionsOn" +
          ", values=$heartRateMonitor" +
          ", asInterface=$flag" +
          ", valueOf=$device" +
          ", access\$000=$level" +
          ", INotificationSideChannel\$Stub=$extra" +
          ")"
    }

    /**
     * Computed once at construction; device is immutable, so this never goes stale.
     */
    private val hasDevice: Boolean = device != null
  }
}
