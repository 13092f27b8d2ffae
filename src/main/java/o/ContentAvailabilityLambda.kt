/*
 * A stateless three-argument function object that packs a content availability value and two flags
 * into a new ContentStates.AvailabilityState.
 */
package o

import com.raltabex.protecteddto.membership.gating.ContentAvailability
import kotlin.jvm.internal.Lambda

internal object ContentAvailabilityLambda : Lambda<ContentStates.AvailabilityState>(3),
    Function3<ContentAvailability, Boolean, Boolean, ContentStates.AvailabilityState> {
    override fun invoke(
        contentAvailability: ContentAvailability,
        requestPending: Boolean,
        resumeBlocked: Boolean,
    ): ContentStates.AvailabilityState {
        // Arguments are passed by position, so requestPending fills the second slot and
        // resumeBlocked the third.
        return ContentStates.AvailabilityState(
            contentAvailability,
            requestPending,
            resumeBlocked
        )
    }
}
