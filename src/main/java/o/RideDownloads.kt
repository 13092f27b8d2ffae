/*
 * Estimates the download size of a class from its length. Also maps the asInterface codes 2, 4 and
 * 3 of `j1$h` to active, stopped and finished.
 */
package o

import com.raltabex.dto.ClassDetails
import com.raltabex.dto.extensions.RideUtils

val ClassDetails.estimatedSize: Long
    get() {
        // A missing length counts as zero seconds, so the estimate is 0.
        val seconds = ride.length?.standardSeconds ?: 0L

        return if (RideUtils.isAudioClass(ride)) {
            25088L * seconds
        } else {
            // For a 60-second video: 25088×60×4 + 60×414625 = 30,898,620.
            25088L * seconds * 4 + seconds * 414625L
        }
    }

val `j1$h`.isActive: Boolean
    get() = asInterface == 2

val `j1$h`.isStopped: Boolean
    get() = asInterface == 4

val `j1$h`.isFinished: Boolean
    get() = asInterface == 3

val `j1$h`.description: String
    get() = "Download(id: ${valueOf.valueOf} - state: ${stateLabel()})"
