/*
 * Assigns the given ErrorDelegate to a GuestPassErrorView's delegate property through the static
 * bind call.
 */
package o

import com.calmevan.guestpass.platform.digital.GuestPassErrorView

class ErrorViewDelegateBinder : ViewBinder<GuestPassErrorView> {

    companion object {
        // Counters mixed into the control flow on each call.
        private var counter = 0
        private var shadowCounter = 1

        @JvmStatic
        fun bind(view: GuestPassErrorView, value: ErrorDelegate) {
            val i = counter + 17
            shadowCounter = i % 128
            view.delegate = value
            val j = counter + 91
            // Nothing here writes counter, so shadowCounter always ends at 91 (0 + 91).
            shadowCounter = j % 128
        }
    }
}
