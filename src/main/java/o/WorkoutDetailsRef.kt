/*
 * Suspend adapter that lets a caller await delivery of workout details to the screen, through a
 * static helper given the receiver, the details and the continuation.
 */
package o

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Suspend adapter for `setWorkoutDetailsData` on [WorkoutShareScreen].
 */
internal class WorkoutDetailsRef(private val receiver: WorkoutShareScreen) {
  /**
   * The caller resumes only after the helper returns a non-marker value or completes the
   * continuation.
   */
  suspend operator fun invoke(details: WorkoutDetailsInfo): Unit = suspendCoroutineUninterceptedOrReturn { continuation ->
    WorkoutShareScreen.suspendSetWorkoutDetailsData(receiver, details, continuation)
  }
}
