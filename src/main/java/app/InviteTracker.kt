/*
 * Reports invites sent from two entry points, reading that source's count from the repository
 * before building the matching analytics event.
 */
package app

import com.raltabex.dto.Ride

/**
 * Event sending for invites
 */
class InviteTracker @InjectConstructor constructor(
    private val analytics: Analytics,
    private val repository: ClassInviteRepository
) {

    suspend fun trackInviteFromInviteFriends(ride: Ride) {
        val count: Int = repository.getCount(InviteSource.InviteFriends)
        analytics.trackEvent(InviteSentEvent(count, ride))
    }

    /**
     * Same flow as above, but it uses the class-details count and event type.
     */
    suspend fun trackInviteFromClassDetails(ride: Ride) {
        val count: Int = repository.getCount(InviteSource.ClassDetails)
        analytics.trackEvent(ClassInviteEvent(count, ride))
    }
}
