package o

import com.calmevan.navigation.digital.params.TeamSubPageNavRequest
import com.calmevan.social.challenges.common.ChallengePreset
import com.calmevan.social.challenges.dto.ChallengeStatus
import com.calmevan.social.challenges.dto.TeamChallengeCard
import com.calmevan.social.challenges.dto.TeamChallengeUserStatus
import com.calmevan.social.dto.challenges.ChallengeNotificationEvent
import com.calmevan.social.team.challenges.TeamChallengesViewModel
import com.calmevan.social.team.challenges.TeamChallengesViewState
import com.calmevan.social.team.ui.challenges.JoinOrLeaveChallengeAction
import com.calmevan.social.team.weeklystats.TeamContext
import com.calmevan.social.teams.homepage.TeamHomepageNavigator
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

// The team challenges page's collaborators (com.calmevan.social.team.challenges.TeamChallengesViewModel
// and its fragment), under the package they import them from.

typealias TeamOverviewChildPagesNavigator = shared.TeamOverviewChildPagesNavigator

/** A request's answer: its value, or the error it failed with. */
sealed class DataResult<out V, out E> {
    data class Success<out V>(val value: V) : DataResult<V, Nothing>()
    data class Failure<out E>(val error: E) : DataResult<Nothing, E>()
}

fun <V, E, R> DataResult<V, E>.map(transform: (V) -> R): DataResult<R, E> = when (this) {
    is DataResult.Success -> DataResult.Success(transform(value))
    is DataResult.Failure -> this
}

fun <V> DataResult<V, *>.getOrNull(): V? = (this as? DataResult.Success)?.value

/** The challenges list as its content shows it: loaded rows, or the error the fetch failed with. */
fun DataResult<*, Throwable>.toViewState(): TeamChallengesViewState = when (this) {
    is DataResult.Success -> TeamChallengesViewState.Loaded((value as List<*>).filterIsInstance<TeamChallengeItem>())
    is DataResult.Failure -> TeamChallengesViewState.Failed(error)
}

fun <T> Flow<T>.onEachEmission(action: suspend (T) -> Unit): Flow<T> = onEach(action)

/** The team's context as the page follows it: null until its first answer. */
fun observeTeam(teamContext: StateFlow<ModerationResult<TeamContext>>): Flow<ModerationResult<TeamContext>?> =
    teamContext.onStart<ModerationResult<TeamContext>?> { emit(null) }

@Suppress("FunctionName")
fun TeamNameFlow(team: Flow<ModerationResult<TeamContext>?>): Flow<String?> =
    team.filterIsInstance<ModerationResult.Success<TeamContext>>().map { it.value.teamName }

/** Loading until the team's context has answered. */
@Suppress("FunctionName")
fun TeamLoadingFlow(team: Flow<ModerationResult<TeamContext>?>): Flow<Boolean> = team.map { it == null }

/** Refreshing: no refetch of the team's context runs from this page, so it never is. */
@Suppress("FunctionName")
fun TeamRefreshingFlow(team: Flow<ModerationResult<TeamContext>?>): Flow<Boolean> = team.map { false }

/** Empty when the team's context can't be had: there is no team to show challenges of. */
@Suppress("FunctionName")
fun TeamEmptyStateFlow(team: Flow<ModerationResult<TeamContext>?>): Flow<Boolean> = team.map { it is ModerationResult.Failure }

/** One team challenge as the page's list shows it. */
data class TeamChallengeItem(val challengeId: String, val name: String, val isJoined: Boolean)

/** Turns the team's challenges into the page's rows. */
class TeamChallengeMapper @Inject constructor() {
    fun map(challenges: List<TeamChallengeCard.TeamChallenge>): List<TeamChallengeItem> = challenges.map {
        TeamChallengeItem(it.challengeInstanceId, it.name, it.challengeUserStatus == TeamChallengeUserStatus.JOINED)
    }
}

/** A join or leave of one challenge that was sent, whose challenge's state is to be read again. */
data class ChallengeRequest(val challengeId: String, val join: Boolean)

/** The challenges fetched again after a join or leave, to read the changed challenge's state from. */
data class ChallengeRefresh(val challenges: List<TeamChallengeItem>)

/**
 * The fetched challenges, as the view model uses them: [mode] 0 for the list's rows, 1 for the
 * refresh of a join or leave.
 */
class ChallengeResultTransform(private val viewModel: TeamChallengesViewModel, private val mode: Int) :
    (List<TeamChallengeCard.TeamChallenge>) -> Any {
    override fun invoke(challenges: List<TeamChallengeCard.TeamChallenge>): Any {
        val rows = viewModel.teamChallengeMapper.map(challenges)
        return if (mode == 0) rows else ChallengeRefresh(rows)
    }
}

/** The list's actions, which its content calls. */
class ChallengeActions(
    val onCreateChallenge: (ChallengePreset?, Boolean) -> Unit,
    val onCreateChallengeWithPreset: (ChallengePreset) -> Unit,
    val onFilter: (ChallengeStatus) -> Unit,
    val onChallengeCardClicked: (String) -> Unit,
    val onChallengeInfoClicked: () -> Unit,
    val onJoinOrLeave: (JoinOrLeaveChallengeAction) -> Unit,
)

/** The joins and leaves in flight ([pending]) and the joined state they left ([joined]) by challenge id. */
data class TransientChallengesState(val pending: Set<String>, val joined: Map<String, Boolean>) {
    companion object {
        fun empty() = TransientChallengesState(emptySet(), emptyMap())
    }
}

/** The list's joins and leaves, shown over the fetched rows until the list is fetched again. */
class TransientChallengesHelper @Inject constructor() {
    val cache = LinkedHashMap<String, Boolean>()
    val loadingState = MutableStateFlow(TransientChallengesState.empty())
    val transientChallenges: StateFlow<TransientChallengesState> = loadingState.asStateFlow()

    fun start(challengeId: String) {
        loadingState.value = loadingState.value.copy(pending = loadingState.value.pending + challengeId)
    }

    /** A join or leave that failed: the row shows its fetched state again. */
    fun fail(challengeId: String) {
        loadingState.value = loadingState.value.copy(pending = loadingState.value.pending - challengeId)
    }

    /** A join or leave that went through: the challenge's state as the new fetch has it. */
    fun update(request: ChallengeRequest, refresh: ChallengeRefresh) {
        refresh.challenges.firstOrNull { it.challengeId == request.challengeId }?.let { cache[it.challengeId] = it.isJoined }
        loadingState.value = TransientChallengesState(loadingState.value.pending - request.challengeId, cache.toMap())
    }
}

/** A team's challenges of one status, and a member's join or leave of one. */
interface TeamsChallengesRepository {
    suspend fun fetchChallenges(teamId: String, status: ChallengeStatus): DataResult<List<TeamChallengeCard.TeamChallenge>, Throwable>

    suspend fun joinOrLeave(challengeId: String, join: Boolean): DataResult<Unit, Throwable>
}

/**
 * Stand-in for the team challenges' service client, which stands nowhere in this source: each
 * request fails as one to an unreachable server does.
 */
class TeamsChallengesRepositoryStandIn @Inject constructor() : TeamsChallengesRepository {
    private fun unreachable(what: String) = DataResult.Failure(IOException("Unable to resolve host: $what"))

    override suspend fun fetchChallenges(teamId: String, status: ChallengeStatus): DataResult<List<TeamChallengeCard.TeamChallenge>, Throwable> =
        unreachable("the team challenges")

    override suspend fun joinOrLeave(challengeId: String, join: Boolean): DataResult<Unit, Throwable> = unreachable("the team challenge $challengeId")
}

/** Where the list's changed challenges are announced: the team homepage's store binds it. */
interface TeamStoreBinding {
    fun updateTriggers(): Flow<ChallengeRequest?>
}

/**
 * Sends a card's join or leave: the challenge shows as pending, then, once sent, its state is read
 * again through [triggers]; a failure is told as a toast and the card shows its fetched state.
 */
class JoinOrLeaveChallengeHelper(
    private val transientChallengesHelper: TransientChallengesHelper,
    private val repository: TeamsChallengesRepository,
    private val triggers: MutableSharedFlow<ChallengeRequest?>,
    private val toastCreator: ToastCreator2,
    dispatchers: common.CoroutineDispatchers,
) {
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.main())

    fun onAction(action: JoinOrLeaveChallengeAction) {
        val join = action is JoinOrLeaveChallengeAction.Join
        transientChallengesHelper.start(action.challengeId)
        scope.launch {
            when (val result = repository.joinOrLeave(action.challengeId, join)) {
                is DataResult.Success -> triggers.emit(ChallengeRequest(action.challengeId, join))
                is DataResult.Failure -> {
                    Timber.w(result.error, "Teams:Challenges:joinOrLeave")
                    transientChallengesHelper.fail(action.challengeId)
                    toastCreator.show(if (join) R.string.challenge_join_challenge_error else R.string.challenge_leave_challenge_error, ToastIcon.Error)
                }
            }
        }
    }
}

/** The quick start's challenge preset, kept while the challenge creation opens. */
class TeamStateCache {
    var quickStartPreset: ChallengePreset? = null
}

/** The team challenges' analytics, sent through the app's tracker. */
class TeamChallengeAnalyticsHelper @Inject constructor(private val analyticsTracker: shared.AnalyticsTracker) {
    fun trackCreateChallengeTapped(fromQuickStart: Boolean) =
        analyticsTracker.trackEvent(CreateTeamChallengeTappedEvent().apply { putProperty("fromQuickStart", fromQuickStart) })
}

class CreateTeamChallengeTappedEvent : shared.TrackableEvent() {
    override fun getName(): String = "Tapped Create Team Challenge"
}

/** Opens the team challenge creation over the team homepage, from the preset it starts from (if any). */
class TeamChallengeNavigator @Inject constructor(private val navigator: javax.inject.Provider<TeamHomepageNavigator>) {
    fun openChallengeCreation(preset: ChallengePreset?) = navigator.get().openChallengeCreation(preset)
}

/** Opens a team challenge's details. */
interface TeamNavigationHandler {
    fun openChallengeDetails(challengeId: String, event: ChallengeNotificationEvent?, shouldPopTeamHomepageParentOnBackPress: Boolean)
}

/** Opens a team challenge's details over the team homepage. */
class TeamNavigationHandlerImpl @Inject constructor(private val navigator: TeamHomepageNavigator) : TeamNavigationHandler {
    override fun openChallengeDetails(challengeId: String, event: ChallengeNotificationEvent?, shouldPopTeamHomepageParentOnBackPress: Boolean) =
        navigator.openSubPage(TeamSubPageNavRequest.Challenge(challengeId, event, shouldPopTeamHomepageParentOnBackPress))
}

/** A fragment's composable content, by the number its fragment gives: 1 is the team challenges page. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun FragmentComposeContent(fragment: com.calmevan.social.team.challenges.TeamChallengesFragment, id: Int): @androidx.compose.runtime.Composable () -> Unit =
    { com.calmevan.social.team.challenges.TeamChallengesContent(fragment) }
