/*
 * Records a failed user switch under the switch timer, then rethrows the error.
 */
package app

internal suspend fun UserSwitcher.reportSwitchFailure(
  origin: String,
  target: String,
  error: Throwable
): Nothing {
  switchTracker.trackFailure("Switch_User", error, origin, "Switch_User_Timer", target)
  throw error
}
