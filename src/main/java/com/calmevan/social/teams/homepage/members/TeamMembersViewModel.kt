package com.calmevan.social.teams.homepage.members

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmevan.social.dto.team.TeamMemberPreview
import common.ModerationResult
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import shared.SecondaryAdminRepository
import shared.TeamHomepageStore
import shared.ViewState

/**
 * The team homepage's members tab: the active members of the homepage's team, loaded through the
 * teams' members source when the tab is made and again on [reload]; a chosen member's profile opens
 * through the homepage's [contract].
 */
open class TeamMembersViewModel @Inject constructor(
    private val store: TeamHomepageStore,
    private val membersSource: SecondaryAdminRepository,
    private val contract: TeamMembersFragment.Contract,
) : ViewModel() {

    private val mutableState = MutableStateFlow<ViewState<List<TeamMemberPreview>>>(ViewState.Loading)
    val state: StateFlow<ViewState<List<TeamMemberPreview>>> = mutableState.asStateFlow()

    init {
        reload()
    }

    fun reload() {
        mutableState.value = ViewState.Loading
        viewModelScope.launch {
            mutableState.value = when (val result = membersSource.getActiveMembers(store.teamId)) {
                is ModerationResult.Success -> ViewState.Loaded(result.value)
                is ModerationResult.Failure -> ViewState.Error(result.throwable)
            }
        }
    }

    fun openProfile(member: TeamMemberPreview) = contract.onMemberSelected(member.userId)
}
