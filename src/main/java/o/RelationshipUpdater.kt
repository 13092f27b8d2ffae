/*
 * Updates the follow relationship with one user through the relationship service, then writes the
 * returned follow status into the shared follow list store. Both public methods run inside
 * ApiCalls.safeCall and end in applyRelationship. One records an event and calls
 * requestRelationship; the other calls fetchRelationship without tracking. The store is
 * republished only when its current state unwraps to a list.
 */
package o

import com.calmevan.useractivityfeed.common.dto.highfive.HighFiveFollowStatus
import com.calmevan.useractivityfeed.common.dto.highfive.HighFiveUser
import com.raltabex.dto.Relationship

class RelationshipUpdater @InjectConstructor constructor(private val relationshipService: RelationshipService, private val eventTracker: EventTracker, private val followListStore: FollowListStore) {
    suspend fun updateWithTracking(user: HighFiveUser, action: String): CallResult<Unit> = ApiCalls.safeCall {
        // The event is sent before the relationship request, so it has already been recorded if
        // that request then throws.
        eventTracker.trackEvent(action, user.id, user.username)
        val relationship = relationshipService.requestRelationship(user.id, action)
        applyRelationship(user, relationship)
    }

    suspend fun update(user: HighFiveUser, action: String): CallResult<Unit> = ApiCalls.safeCall {
        val relationship = relationshipService.fetchRelationship(user.id, action)
        applyRelationship(user, relationship)
    }

    private fun applyRelationship(target: HighFiveUser, relationship: Relationship) {
        // Only followStatus changes, parsed from the relationship's getMeToUser value; every other
        // field of the user is kept.
        val copy = target.copy(followStatus = HighFiveFollowStatus.fromString(relationship.getMeToUser()))
        val followListState = followListStore.state().value
        val unwrap = FollowListUnwrapper.unwrap(followListState)
        // When the current state does not unwrap to a list, nothing is published and the store
        // stays as it was.
        if (unwrap != null) {
            // Entries are matched to the updated user by id
            followListStore.publish(FollowListState.Loaded(FollowListFilter.filter(unwrap, copy) { item: HighFiveUser -> item.id == copy.id }))
        }
    }
}
