/*
 * Holds a user report in a state flow that starts as loading, plus a caller-set selected id that
 * is compared with the id the injected store returns. Writers replace or adjust the report, and
 * readers observe it through state or through getUsers, which drops consecutive equal users.
 */
package o

import com.raltabex.dto.Relationship
import com.raltabex.dto.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Keeps track of a stored user id and the loaded user state.
 */
class FeedUserState @InjectConstructor constructor(
    private val source: UserIdStore
) {
    private val stateFlow = MutableStateFlow<Report<User, Throwable>>(Report.Loading)
    private val stateBacking: StateFlow<Report<User, Throwable>> = stateFlow
    private var selectedId: String? = null

    val state: StateFlow<Report<User, Throwable>>
        get() = stateBacking

    /**
     * Sets the report back to loading before notifying, so observers see loading first; nothing is
     * dispatched while no id is selected.
     */
    fun reset() {
        stateFlow.value = Report.Loading
        notifyReport()
    }

    fun notifyReport() {
        // Hands the stored id over to the store.
        selectedId?.let {
            UserIdStore.dispatch(arrayOf<Any>(source, it), -2138373279, 2138373282, System.identityHashCode(source))
        }
    }

    fun setState(value: Report<User, Throwable>) {
        stateFlow.value = value
    }

    fun applyRelationship(relationship: Relationship) {
        // Replaces only the relationship of the current user, and the result is written back as
        // the new report.
        stateFlow.value = stateBacking.value.mapValue {
            it.copy(relationship = relationship)
        }
    }

    fun hasSelection(): Boolean {
        // False when the store has no id or an empty one, even if the selected id matches it.
        return !source.userId().isNullOrEmpty() && source.userId() == selectedId
    }

    fun readSelectedId(): String? = selectedId

    fun setSelectedId(id: String) {
        selectedId = id
    }

    private val usersFlow: Flow<User> = stateFlow.mapToValue().distinctUntilChanged()

    fun getUsers(): Flow<User> = usersFlow

    fun storeUserId(): String? = source.userId()
}
