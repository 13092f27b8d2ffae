/*
 * Receives an OptimizelyClient, possibly null, through one method, and can be written as a lambda.
 */
package app

import com.optimizely.ab.android.sdk.OptimizelyClient

fun interface OptimizelyClientCallback {
    fun onOptimizelyClient(p0: OptimizelyClient?)
}
