/*
 * Assigns the given CastAvailability to a GoogleCastButton's castAvailability property through the
 * static bind call.
 */
package o

import com.calmevan.google.cast.support.GoogleCastButton

class CastAvailabilityBinder : ViewBinder<GoogleCastButton> {

    companion object {
        // Counters mixed into the control flow on each call.
        private var counter = 1
        private var shadowCounter = 0

        @JvmStatic
        fun bind(view: GoogleCastButton, value: CastAvailability) {
            val i = counter + 47
            shadowCounter = i % 128
            view.castAvailability = value
            val j = counter + 81
            // Nothing here writes counter, so shadowCounter always ends at 82 (1 + 81).
            shadowCounter = j % 128
        }
    }
}
