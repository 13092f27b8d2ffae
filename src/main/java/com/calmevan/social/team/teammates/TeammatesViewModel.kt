package com.calmevan.social.team.teammates

import com.calmevan.social.teams.homepage.members.TeamMembersFragment
import com.calmevan.social.teams.homepage.members.TeamMembersViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import shared.SecondaryAdminRepository
import shared.TeamHomepageStore

/**
 * The teammates page: the team's active members, as the homepage's members tab loads them, and the
 * page's [events] (back leaves it).
 */
class TeammatesViewModel @Inject constructor(
    store: TeamHomepageStore,
    membersSource: SecondaryAdminRepository,
    contract: TeamMembersFragment.Contract,
) : TeamMembersViewModel(store, membersSource, contract) {

    private val mutableEvents = Channel<TeammatesEvent>(Channel.BUFFERED)
    val events: Flow<TeammatesEvent> = mutableEvents.receiveAsFlow()

    fun back() {
        mutableEvents.trySend(TeammatesEvent.Dismiss)
    }
}

sealed interface TeammatesEvent {
    data object Dismiss : TeammatesEvent
}
