/*
 * Keeps the team settings screen state and the channel for sub-page navigation requests.
 * `initialize` maps every team context emitted by `teamContextStore` into `ViewState.Loaded`. It
 * also stores the deep-link request from `Parameter` in `deepLinkNavRequestHelper`, where the
 * fragment picks it up and forwards it through `_navigationRequests`. It then starts a first
 * fetch. The fragment asks for further fetches on resume. Fetch results are not returned to
 * callers; an error result is only sent to `socialDiagnosticsReporter`, and a success reaches the
 * screen through the store's flow.
 */
package com.calmevan.social.team.settings

import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.navigation.digital.params.TeamSubPageNavRequest.TeamSettings.SubPageNavigationRequest
import com.calmevan.social.common.FitnessDisciplineStringHelper
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import o.AboutTeamViewModel
import common.BaseViewModel
import common.Clearable
import common.CoroutineDispatchers
import o.DataResult
import o.DateFormatUtil
import o.DeepLinkNavRequestHelper
import o.NotificationHelper
import o.SocialDiagnosticsReporter
import o.SocialScreen
import o.SystemResources
import o.TeamAnalyticsHelper
import o.TeamAnalyticsPropertiesProvider
import o.TeamContextStore
import o.TeamImmutables
import o.TeamMemberListsRepository
import o.ToastCreator
import o.ViewModelScopeHelper
import o.ViewState

class TeamSettingsV2ViewModel(
    private val actions: TeamSettingsV2Fragment.Actions,
    val dispatchers: CoroutineDispatchers,
    private val teamContextStore: TeamContextStore,
    teamImmutables: TeamImmutables,
    private val teamAnalyticsHelper: TeamAnalyticsHelper,
    private val teamAnalyticsPropertiesProvider: TeamAnalyticsPropertiesProvider,
    private val createTestNotificationsHelper: NotificationHelper,
    private val socialDiagnosticsReporter: SocialDiagnosticsReporter,
    private val dateFormatUtil: DateFormatUtil,
    private val systemResources: SystemResources,
    private val fitnessDisciplineStringHelper: FitnessDisciplineStringHelper,
    private val teamMemberListsRepository: TeamMemberListsRepository,
    val deepLinkNavRequestHelper: DeepLinkNavRequestHelper,
    private val aboutTeamDetailsDataStore: AboutTeamViewModel,
    private val toastCreator: ToastCreator,
) : BaseViewModel<TeamSettingsV2ViewModel.Parameter>(), Clearable {

    /**
     * Holds `ClassDetailsStateLoaded` until the store's flow emits for the first time.
     */
    private val stateFlow = MutableStateFlow<ViewState>(ViewState.ClassDetailsStateLoaded)
    val readOnlyStateFlow: StateFlow<ViewState> = stateFlow.asStateFlow()

    /**
     * Public so the fragment can emit into it directly. With one extra slot and `DROP_OLDEST`,
     * `tryEmit` never fails. For example, if requests A then B arrive while the collector is still
     * busy, A is dropped and B is delivered.
     */
    val _navigationRequests = MutableSharedFlow<SubPageNavigationRequest>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val navigationRequestsFlow = _navigationRequests.asSharedFlow()

    val teamId = teamImmutables.teamId
    private val userId = teamImmutables.userId

    override fun initialize() {
        teamContextStore.teamContextFlow
            .onEach {
                stateFlow.value = ViewState.Loaded(it)
            }
            .launchIn(ViewModelScopeHelper.scopeOf(this))

        val subPageNavRequest = parameter.subPageNavRequest
        // A null parameter writes null, so the fragment has nothing to hand over.
        deepLinkNavRequestHelper.pendingNavRequest.value = subPageNavRequest

        // This first fetch uses the scope's default dispatcher, whereas fetches from `onResume`
        // use `dispatchers.io`.
        ViewModelScopeHelper.scopeOf(this).launch {
            fetchTeamContext()
        }
    }

    suspend fun fetchTeamContext() {
        val result = teamContextStore.fetchTeamContext()
        reportIfError(result, "Teams:Settings:fetchTeamContext")
    }

    /**
     * Only `DataResult.Error` is reported, with its throwable and the team settings screen. Any
     * other result is ignored. `tag` names the call site.
     */
    fun reportIfError(result: DataResult, tag: String) {
        if (result is DataResult.Error) {
            socialDiagnosticsReporter.reportError(tag, result.throwable, SocialScreen.TeamSettings)
        }
    }

    /**
     * Parcelable so it can travel in a bundle. `subPageNavRequest` is null when the screen is
     * opened without a deep link.
     */
    @Parcelize
    data class Parameter(
        val subPageNavRequest: SubPageNavigationRequest?,
    ) : ViewModelParameter
}
