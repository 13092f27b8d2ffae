/*
 * Holds a user's load state in a StateFlow and also publishes successfully loaded users as a
 * separate flow. The held user id drives loading through the session, so refreshUser and reload do
 * nothing until updateUserId has been called. updateRelationship rewrites the relationship of the
 * current state in place.
 */
package app

import o.LoadedValue as LoadState
import com.raltabex.dto.Relationship
import com.raltabex.dto.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class UserStateHolder @InjectConstructor constructor(private val session: UserSession) {
    private val mutableState =
        MutableStateFlow<LoadState<User, Throwable>>(LoadState.Loading)
    private val state: StateFlow<LoadState<User, Throwable>> = mutableState
    /**
     * Because of distinctUntilChanged, two equal users in a row are emitted once, even with a
     * Loading state between them.
     */
    private val userFlow: Flow<User> = mutableState.successValues().distinctUntilChanged()
    private var userId: String? = null

    fun observeState(): StateFlow<LoadState<User, Throwable>> {
        return state
    }

    fun observeUser(): Flow<User> {
        return userFlow
    }

    fun currentUserId(): String? {
        return userId
    }

    // True when the held user id is the logged-in user's id.
    fun isLoggedInUser(): Boolean {
        // A null or empty logged-in id always gives false, so an unset held id never matches it.
        return !session.loggedInUserId().isNullOrEmpty() && session.loggedInUserId() == currentUserId()
    }

    fun updateState(newState: LoadState<User, Throwable>) {
        mutableState.value = newState
    }

    fun updateUserId(id: String) {
        userId = id
    }

    fun reload() {
        // Observers see Loading before the new load starts; refreshUser alone leaves the current
        // state showing.
        mutableState.value = LoadState.Loading
        refreshUser()
    }

    fun refreshUser() {
        currentUserId()?.let { userId ->
            session.loadUser(userId)
        }
    }

    fun updateRelationship(relationship: Relationship) {
        val existingData = state.value
        // The copy keeps every field of the held user except relationship.
        val newData = mapSuccess(existingData) { user ->
            user.copy(relationship = relationship)
        }
        mutableState.value = newData
    }
}
