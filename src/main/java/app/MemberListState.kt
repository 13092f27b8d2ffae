/*
 * Drives a follower list on top of the base member-list view model. fetch turns an id into a
 * source through the injected factory and loads it. Relationship changes go through the base
 * handling first, and removals are then kept per user id in a state flow for observers.
 */
package app

import com.calmevan.members.digital.MemberListViewModelParameter
import com.raltabex.dto.Relationship
import com.raltabex.dto.SearchUser
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

public class MemberListState @InjectConstructor constructor(
    toIntValue: MemberSearchRepository,
    hostJsApi: RelationshipRepository,
    f: ProfileNavigator,
    getDepsCount: UserSession,
    buttonTypes: MemberListAnalytics,
    nativeDependenciesCache: NativeDependenciesCache,
    private val cannedCaptions: MemberSourceFactory,
    shouldPropagate: ResourceProvider,
    shouldLinkHasBeenConsumed: DispatcherProvider,
    libString: ErrorReporter,
    libVersion: FeatureFlags,
) : BaseMemberListViewModel<MemberListViewModelParameter>(
    toIntValue,
    hostJsApi,
    f,
    getDepsCount,
    buttonTypes,
    nativeDependenciesCache,
    shouldPropagate,
    shouldLinkHasBeenConsumed,
    libString,
    libVersion
) {
    override val listName: String = "Follower"
    private val mutableState: MutableStateFlow<Map<String, RelationshipUpdate.Type>> = MutableStateFlow(emptyMap())
    // Members removed from the list, keyed by user id
    val memberActions: StateFlow<Map<String, RelationshipUpdate.Type>> = mutableState.asStateFlow()
    fun fetch(id: String) {
        // The factory result is cast to MemberSource, so any other type throws ClassCastException
        // before load runs.
        load(cannedCaptions.create(id) as MemberSource)
    }
    override fun onRelationshipChanged(member: SearchUser, relationshipToUser: Relationship?, toIntValue: RelationshipUpdate.Type) {
        super.onRelationshipChanged(member, relationshipToUser, toIntValue)
        if(toIntValue == RelationshipUpdate.Type.REMOVE) {
            // Assigning a new map is what makes the flow emit. A second removal for the same id
            // gives an equal map, which StateFlow does not emit again.
            mutableState.value = mutableState.value + (member.id to toIntValue)
        }
    }
    fun handleEvent(setCaptionError: Int, cannedRequestType: String) {
        eventHandler().handle(setCaptionError, cannedRequestType)
    }
}
