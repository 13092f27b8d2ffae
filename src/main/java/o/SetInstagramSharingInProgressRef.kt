/*
 * Wraps the screen so that calling it with a flag suspends the caller until the screen's static
 * dispatch entry point completes the continuation it is given.
 */
package o

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Suspend adapter for `setInstagramSharingInProgress` on [WorkoutShareScreen], routed through
 * [WorkoutShareScreen.dispatch].
 */
internal class SetInstagramSharingInProgressRef(private val receiver: WorkoutShareScreen) {
  /**
   * The dispatch result is returned as it is: a suspension marker makes the caller wait for the
   * continuation to resume, and any other value resumes the caller at once.
   */
  suspend operator fun invoke(flag: Boolean): Unit = suspendCoroutineUninterceptedOrReturn { continuation ->
    WorkoutShareScreen.dispatch(
      arrayOf<Any?>(receiver, flag, continuation),
      2007042705,
      -2007042699,
      System.currentTimeMillis().toInt(),
    )
  }
}
