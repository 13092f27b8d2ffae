package o

import com.raltabex.protecteddto.membership.gating.ContentAvailability

/** The content states that modules register for. */
sealed class ContentStates {
    /** The content's availability, and whether a request is pending and resuming is blocked. */
    data class AvailabilityState(
        val contentAvailability: ContentAvailability,
        val requestPending: Boolean,
        val resumeBlocked: Boolean,
    ) : ContentStates()
}
