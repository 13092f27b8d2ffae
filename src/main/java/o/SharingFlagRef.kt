/*
 * Lets a caller suspend while setting the screen's sharing flag, by handing the receiver, the flag
 * and the continuation to the screen's static suspend helper.
 */
package o

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Suspend adapter for `setInstagramSharingInProgress` on [WorkoutShareScreen].
 */
internal class SharingFlagRef(private val receiver: WorkoutShareScreen) {
  /**
   * The helper's return value decides whether the caller suspends or continues immediately.
   */
  suspend operator fun invoke(flag: Boolean): Unit = suspendCoroutineUninterceptedOrReturn { continuation ->
    WorkoutShareScreen.suspendSetInstagramSharingInProgress(receiver, flag, continuation)
  }
}
