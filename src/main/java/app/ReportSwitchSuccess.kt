/*
 * Records a successful user switch from origin to target under the switch timer.
 */
package app

internal suspend fun UserSwitcher.reportSwitchSuccess(origin: String, target: String) {
  switchTracker.trackSuccess("Switch_User", origin, "Switch_User_Timer", target)
}
