package o

/**
 * Opens the activity goal screen; StdValueInstantiator calls it for "activity_goal" deep links.
 */
interface MetricsServiceAdapter {
    fun openActivityGoal()
}
