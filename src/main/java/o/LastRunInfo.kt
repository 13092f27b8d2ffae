/*
 * Holds an immutable launch-crash count and two crash flags, which toString prints in constructor
 * order.
 */
package o

class LastRunInfo(
	val consecutiveLaunchCrashes: Int,
	val crashed: Boolean,
	val crashedDuringLaunch: Boolean
) {
	override fun toString(): String =
		"LastRunInfo(consecutiveLaunchCrashes=$consecutiveLaunchCrashes, crashed=$crashed, crashedDuringLaunch=$crashedDuringLaunch)"
}
