package o

import com.calmevan.useractivityfeed.common.dto.highfive.HighFiveFollowStatus
import com.calmevan.useractivityfeed.common.dto.highfive.HighFiveUser
import com.raltabex.dto.Relationship

class HighFiveFollowRepository @InjectConstructor constructor(
    private val api: FollowApi,
    private val store: FollowStore,
    private val results: ResultHolder
) {
    suspend fun updateFollow(user: HighFiveUser, status: String): ApiResult<Unit> = ApiCalls.safeCall {
        // The user is marked pending before the request, so the pending state is already stored
        // while the call runs.
        store.markPending(status, user.id, user.username)
        val relationship = api.updateRelationship(user.id, status)
        applyRelationship(user, relationship)
    }

    suspend fun fetchFollow(user: HighFiveUser, status: String): ApiResult<Unit> = ApiCalls.safeCall {
        val relationship = api.fetchRelationship(user.id, status)
        applyRelationship(user, relationship)
    }

    private fun applyRelationship(user: HighFiveUser, relationship: Relationship) {
        // The new status comes from the server's meToUser value, not from the requested status.
        val newStatus = HighFiveFollowStatus.fromString(relationship.meToUser)
        val updated = user.copy(followStatus = newStatus)
        val current = ListUnwrapper.unwrap(results.flow().value) as List<HighFiveUser>?
        val filtered = current?.let { ListFilter.filterWith(it, updated) { candidate -> candidate.id == updated.id } }
        // When no list is currently held, nothing is posted.
        if (filtered != null) {
            results.post(ResultWrapper.Success(filtered))
        }
    }
}
