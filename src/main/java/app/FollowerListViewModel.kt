/*
 * Shows the followers of one account through the shared member-list base class. loadFollowers
 * builds a source for an id and hands it to the base loadMembers. Relationship changes go to the
 * base class first, and then removals are recorded per user id in a StateFlow the UI can observe.
 * Selecting a row only reports the position and user id to the tracker the base class provides.
 */
package app

import com.calmevan.members.digital.MemberListViewModelParameter
import com.raltabex.dto.Relationship
import com.raltabex.dto.SearchUser
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class FollowerListViewModel @Injected constructor(
    memberSearchRepository: MemberSearchRepository,
    relationshipRepository: RelationshipRepository,
    userSessionProvider: UserSessionProvider,
    memberListAnalytics: MemberListAnalytics,
    profileNavigator: ProfileNavigator,
    stringProvider: StringProvider,
    private val followerSourceFactory: FollowerSourceFactory,
    dispatcherProvider: DispatcherProvider,
    errorHandler: ErrorHandler,
    featureFlagProvider: FeatureFlagProvider,
    connectivityMonitor: ConnectivityMonitor
) : MemberListViewModel<MemberListViewModelParameter>(
    memberSearchRepository,
    relationshipRepository,
    userSessionProvider,
    memberListAnalytics,
    profileNavigator,
    stringProvider,
    dispatcherProvider,
    errorHandler,
    featureFlagProvider,
    connectivityMonitor
) {

    override val label
        get() = "Follower"

    /**
     * Maps user id to the last recorded action. Only REMOVE is ever stored, and this class only
     * adds entries.
     */
    private val _statuses: MutableStateFlow<Map<String, RelationshipChange.Action>> =
        MutableStateFlow(emptyMap())
    val statuses = _statuses.asStateFlow()

    fun loadFollowers(id: String) {
        // The cast throws ClassCastException if the factory returns something that is not a
        // MemberListSource.
        loadMembers(followerSourceFactory.create(id) as MemberListSource)
    }

    override fun onRelationshipChanged(
        user: SearchUser,
        relationship: Relationship?,
        status: RelationshipChange.Action
    ) {

        // The base handling runs before the removal is recorded, so observers of statuses see it
        // after the base class has processed it.
        super.onRelationshipChanged(user, relationship, status)

        when (status) {
            RelationshipChange.Action.REMOVE -> {
                // A new map is assigned instead of mutating the old one, because StateFlow emits
                // only when the new value is not equal to the previous one. Removing the same user
                // twice yields an equal map, so there is no second emission.
                _statuses.value = _statuses.value + (user.id to status)
            }
            else -> {}
        }
    }

    fun onMemberSelected(position: Int, relationshipUserId: String) {
        memberListTracker()
            .trackMemberSelected(position, relationshipUserId)
    }
}
