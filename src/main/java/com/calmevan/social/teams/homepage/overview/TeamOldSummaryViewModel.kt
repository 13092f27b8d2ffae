package com.calmevan.social.teams.homepage.overview

import androidx.lifecycle.ViewModel
import com.calmevan.social.dto.team.TeamInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import shared.TeamHomepageStore
import shared.ViewState

/**
 * The team homepage's overview tab: the homepage team as its store holds it (loading, loaded or
 * failed). A screenshot of the tab reads its state, which is no analytics event, so none is sent.
 */
class TeamOldSummaryViewModel @Inject constructor(store: TeamHomepageStore) : ViewModel() {

    val state: StateFlow<ViewState<TeamInfo>> = store.state

    val screenshotSource: StateFlow<ViewState<TeamInfo>> = state
}
