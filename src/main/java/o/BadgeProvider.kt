package o

import android.app.Activity

/**
 * Gives the current bounds of an activity's window (WindowBoundsHelper computes them per API level).
 */
fun interface BadgeProvider {
    fun createBadge(activity: Activity): BoundsResult
}
