package app

/**
 * Crash information about the last run of the app.
 *
 * @param consecutiveLaunchCrashes How many launches in a row have crashed.
 * @param crashed Whether or not the last run crashed.
 * @param crashedDuringLaunch Whether or not the crash happened during launch.
 */
class LastRunCrashInfo(
  val consecutiveLaunchCrashes: Int,
  val crashed: Boolean,
  val crashedDuringLaunch: Boolean
) {
  /**
   * The output is labelled LastRunInfo, not LastRunCrashInfo, so search logs by that name.
   */
  override fun toString(): String =
    "LastRunInfo(consecutiveLaunchCrashes=$consecutiveLaunchCrashes, crashed=$crashed, crashedDuringLaunch=$crashedDuringLaunch)"
}
