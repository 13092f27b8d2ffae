/*
 * Builds an ActivityTarget from an Activity class and options by casting.
 */
package o

import android.app.Activity

fun <T : Activity> activityTarget(contextClass: Class<T>, options: TargetOptions): ActivityTarget {
    return AccessibilityNodeProviderCompat(contextClass, options) as ActivityTarget
}
