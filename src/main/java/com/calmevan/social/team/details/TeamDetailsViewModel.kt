/*
 * Drives the team details screen by loading team details from the repository on an IO dispatcher
 * and publishing Loading, then Success or Error, through a state flow. On start it reloads,
 * records the onboarding preview for the first team the context store emits, and reloads again on
 * each later team change. Private mapping extensions turn the fetched data into team info, an
 * owner with sorted admins, a teammate facepile and verified instructors. Team color, toast and
 * dismissal streams come straight from injected helpers.
 */
package com.calmevan.social.team.details

import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.social.common.FitnessDisciplineStringHelper
import com.calmevan.social.dto.colors.TeamColor
import com.calmevan.social.dto.common.TeamType
import com.calmevan.social.dto.location.TeamLocation
import com.calmevan.social.team.details.model.TeamAdminDisplayModel
import com.calmevan.social.team.details.model.TeamAdminDisplayModelMapper
import com.calmevan.social.team.details.model.TeamDetailsInstructorMapper

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.parcelize.Parcelize

import common.BaseViewModel
import common.StartHooks as Clearable
import common.CoroutineDispatchers
import shared.Facepile
import shared.FragmentDismissalHelper
import shared.ItemList
import shared.OfficialTeamsHelper
import shared.SocialDiagnosticsReporter
import shared.TeamChangesFlow
import shared.TeamColorFlow
import shared.TeamContextStore
import shared.TeamDetailsRepository
import shared.TeamImmutables
import shared.TeamKineticToastHelper
import shared.TeamOnboardingHelper
import shared.toFlow
import shared.toItemList
import androidx.lifecycle.viewModelScope

/**
 * Also implements the imported start hooks, which is how onStart and refresh are reached.
 */
class TeamDetailsViewModel(
  private val actions: TeamDetailsFragment.Dependencies,
  private val fragmentDismissalHelper: FragmentDismissalHelper,
  private val socialDiagnosticsReporter: SocialDiagnosticsReporter,
  private val teamContextStore: TeamContextStore,
  private val teamImmutables: TeamImmutables,
  private val teamDetailsRepository: TeamDetailsRepository,
  private val dispatchers: CoroutineDispatchers,
  private val fitnessDisciplineStringHelper: FitnessDisciplineStringHelper,
  private val officialTeamsHelper: OfficialTeamsHelper,
  private val teamDetailsInstructorMapper: TeamDetailsInstructorMapper,
  private val teamAdminDisplayModelMapper: TeamAdminDisplayModelMapper,
  private val teamKineticToastHelper: TeamKineticToastHelper,
  private val teamOnboardingHelper: TeamOnboardingHelper
) : BaseViewModel<TeamDetailsViewModel.Parameter>(), Clearable {

  @Parcelize
  data class Parameter(
    val isUserPartOfTheTeam: Boolean,
  ) : ViewModelParameter

  private val _isUserPartOfTheTeam = MutableStateFlow(false)
  val isUserPartOfTheTeam = _isUserPartOfTheTeam.asStateFlow()

  val toastEvents = teamKineticToastHelper.toastsFlow
  /**
   * Lazily starts collecting the team color on the first subscriber and keeps it running for the
   * life of viewModelScope; until a color arrives, subscribers read DEFAULT_YELLOW.
   */
  val teamColor = TeamColorFlow(teamContextStore.contextState.toFlow())
    .stateIn(
      scope = viewModelScope,
      started = SharingStarted.Lazily,
      initialValue = TeamColor.DEFAULT_YELLOW
    )

  val dismissalEvents = fragmentDismissalHelper.dismissalEvents

  private val _state = MutableStateFlow<TeamDetailsState>(TeamDetailsState.Loading)
  internal val state = _state.asStateFlow()

  /**
   * Refresh runs before the team-change subscription so the first load never waits on a change
   * emission.
   */
  override fun onStart() {
    refresh()

    // take(1) limits the preview callback to the first team emitted after each onStart call.
    teamContextStore.contextState.toFlow()
      .take(1)
      .onEach { team ->
        when (team) {
          // Throwing here fails the collecting coroutine, so a missing team stops the preview
          // callback rather than being passed on with null fields.
          null -> error("Team is unexpectedly null")
          else -> {
            teamOnboardingHelper.onPreviewShown(
              teamId = team.teamId,
              teamTenancyType = team.tenancy.type
            )
          }
        }
      }
      .launchIn(viewModelScope)

    // Every team change after the first emission sends the screen back to Loading and fetches
    // again.
    TeamChangesFlow(teamContextStore.contextState.toFlow())
      .drop(1) // Drop our first emission -- we refresh on start.
      .onEach { refresh() }
      .launchIn(viewModelScope)
  }

  override fun refresh() {
    // Loading is set synchronously before the background launch, so observers see it at once even
    // if the fetch is slow.
    _state.value = TeamDetailsState.Loading
    viewModelScope.launch(context = dispatchers.io()) { loadData() }
  }

  private suspend fun loadData() {
    // toResult folds the repository call into Success or Error, so both outcomes are handled by
    // this one when.
    when (val result = teamDetailsRepository.fetchTeamDetails().toResult()) {
      is com.calmevan.social.team.common.util.Result.Success<TeamDetailsData> -> {
        // The facepile is null when the team has no member list; otherwise it takes every member's
        // image URL, and remainingCount is the members beyond four, e.g. 10 members gives 6 and 3
        // members gives -1, coerced to 0.
        val teamDetailsData = result.data
        _state.value = TeamDetailsState.Success(
          teamInfo = teamDetailsData.toTeamInfo(),
          ownerAndAdmins = teamDetailsData.toOwnerAndAdmins(),
          teammatesFacepile = teamDetailsData.team.members?.let { members ->
            Facepile(
              imageUrls = members.map { it.user.profileImage.urls.f1x }.toItemList(),
              faceCount = members.size,
              remainingCount = (members.size - 4).coerceAtLeast(0)
            )
          },
          canUserClickThroughToTeammateList = teamDetailsData.canMemberAccess(),
          canUserAccessTeamSettings = teamDetailsData.canViewTeamSettings(),
          verifiedInstructors = teamDetailsData.toVerifiedInstructors(),
        )
      }
      is com.calmevan.social.team.common.util.Result.Error -> {
        // The failure is reported before the Error state is published, so diagnostics see it
        // whether or not the screen is still observing.
        socialDiagnosticsReporter.report(result.throwable)
        _state.value = TeamDetailsState.Error(result.throwable)
      }
    }
  }

  /**
   * Disciplines for which the string helper returns no resources are dropped by mapNotNull rather
   * than shown empty.
   */
  private fun TeamDetailsData.toTeamInfo(): TeamDetailsState.TeamInfo {
    val team = this.team
    return TeamDetailsState.TeamInfo(
      name = team.teamInfo.name,
      description = team.teamInfo.description,
      iconImageUrl = team.teamInfo.icon.urls.f1x,
      type = team.teamInfo.type,
      activeMemberCount = team.memberCount,
      activeChallengeCount = team.teamInfo.activeChallengeCount,
      location = team.teamInfo.location,
      isVerified = officialTeamsHelper.isTeamVerified(team.teamId),
      fitnessActivities = team.teamInfo.fitnessDisciplines
        .mapNotNull { discipline -> fitnessDisciplineStringHelper.getResources(discipline) }
        .toItemList(),
    )
  }

  /**
   * A null member list is treated as empty, giving no owner and no admins. Only the first OWNER
   * member is used, and admins are ordered by username ascending.
   */
  private fun TeamDetailsData.toOwnerAndAdmins(): TeamDetailsState.OwnerAndAdmins {
    val members = this.team.members ?: emptyList()
    val owner = members.firstOrNull { it.role == OWNER }
    val admins = members.filter { it.role == ADMIN }.sortedBy { it.user.username }

    return TeamDetailsState.OwnerAndAdmins(
      owner = if (owner != null) { teamAdminDisplayModelMapper.from(owner) } else { null },
      admins = admins.map { teamAdminDisplayModelMapper.from(it) }.toItemList(),
    )
  }

  /**
   * The instructor list is passed to the mapper unchanged; all filtering and shaping happens
   * there.
   */
  private fun TeamDetailsData.toVerifiedInstructors(): ItemList<*> {
    val team = this.team
    return teamDetailsInstructorMapper.mapToVerifiedInstructors(team.teamInfo.verifiedInstructors)
  }

  /**
   * Only Error, Loading and Success are screen states; OwnerAndAdmins and TeamInfo are nested
   * value holders that Success carries.
   */
  sealed interface TeamDetailsState {

    /**
     * ConsistentCopyVisibility makes the generated copy internal like the constructor, so code
     * outside the module cannot build new instances through copy.
     */
    @ConsistentCopyVisibility
    data class Error internal constructor(
      val throwable: Throwable,
    ) : TeamDetailsState

    data object Loading : TeamDetailsState

    data class OwnerAndAdmins(
      val owner: TeamAdminDisplayModel?,
      val admins: ItemList<TeamAdminDisplayModel>
    )

    @ConsistentCopyVisibility
    data class Success internal constructor(
      val teamInfo: TeamInfo,
      val ownerAndAdmins: OwnerAndAdmins,
      val teammatesFacepile: Facepile?,
      val canUserClickThroughToTeammateList: Boolean,
      val canUserAccessTeamSettings: Boolean,
      val verifiedInstructors: ItemList<*>?,
    ) : TeamDetailsState

    @ConsistentCopyVisibility
    data class TeamInfo internal constructor(
      val name: String,
      val description: String,
      val iconImageUrl: String?,
      val type: TeamType,
      val activeMemberCount: Int,
      val activeChallengeCount: Int,
      val location: TeamLocation?,
      val isVerified: Boolean,
      val fitnessActivities: ItemList<*>
    )
  }
}
