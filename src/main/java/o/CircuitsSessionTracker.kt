package o

import com.calmevan.analytics.digital.model.ClassSourceProperties
import org.joda.time.DateTime

/**
 * Tracks the events during an exercise session.
 */
interface CircuitsSessionTracker {

  /**
   * Notifies the tracker the [name]d toggle was set to [state].
   */
  fun onToggle(
      state: Boolean,
      name: String
  )

  fun onReset()

  fun clear()

  /**
   * Notifies the tracker the circuits workout [name] has started.
   */
  fun startCircuitsWorkout(name: String, source: ClassSourceProperties? = null)

  /**
   * Every argument is required here, while recordEvent takes its time as a nullable UTC String.
   */
  fun recordSession(
      tag: String,
      offSet: Int,
      userWorkoutElapsedTime: Int,
      timeStamp: Long,
      session: DateTime,
      endOfSession: Boolean
  )

  /**
   * Notifies the tracker a non-session [event] occurred for [tag].
   */
  fun recordEvent(
      tag: String,
      event: String,
      timeStampUtc: String?
  )
}
