/*
 * Reports two connectivity percentages as analytics Properties under fixed keys, building a new
 * Properties object on every read.
 */
package app

import com.segment.analytics.Properties

class WorkoutConnectivityEvent(
    private val percentWithInternetConnection: Int,
    private val percentWithGpsConnection: Int
) : PropertiesHolder {
    // Opaque counter state; from these initial values the throwing branch is never taken.
    private companion object {
        var shadowCounter: Int = 0
        var counter: Int = 1
    }
    override val properties: Properties
        get() {
            val i = 2 % 2
            return Properties().apply {
                put("Percent Workout With Internet Connection", percentWithInternetConnection)
                put("Percent Workout With GPS Connection", percentWithGpsConnection)
                // counter is never reassigned in this class, so i2 is always 1 + 17 = 18, which is
                // even.
                val i2 = counter + 17
                shadowCounter = i2 % 128
                if (i2 % 2 != 0) {
                    throw NullPointerException()
                }
            }
        }
}
