package shared

import androidx.fragment.app.Fragment
import com.calmevan.navigation.digital.params.TeamSubPageNavRequest
import com.calmevan.social.challenges.creation.TeamChallengeCreationViewModel
import com.calmevan.social.challenges.dto.ChallengeCreationRequest
import com.calmevan.social.dto.challenges.ChallengeMetricType
import com.calmevan.social.dto.challenges.ChallengeType
import com.calmevan.social.dto.challenges.TimeDisplayFormat
import com.calmevan.social.dto.metrics.SocialTeamMetricUnit
import com.calmevan.social.dto.team.TeamInfo
import com.calmevan.social.teams.homepage.TeamHomepageNavigator
import common.CoroutineDispatchers
import common.ModerationResult
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

// The team challenge creation's collaborators and the actions its content calls.

/** Creates a team challenge; answers the new challenge's id. */
interface ChallengeCreationRepository {
    suspend fun createChallenge(request: ChallengeCreationRequest): ModerationResult<String>
}

/** A challenge's name: it starts with a letter or digit and has at most 50 characters. */
class ChallengeNameValidator @Inject constructor() {
    val nameRegex = Regex("""[\p{L}\p{N}][\p{L}\p{N} '&!?.,-]{0,49}""")
}

/** The dates a challenge may take: it starts today at the earliest and ends no earlier than it starts. */
class ChallengeDateRangeProvider @Inject constructor() {
    fun today(): LocalDate = LocalDate.now()

    /** The dates the duration step starts on: a week from today. */
    fun defaultRange(): Pair<LocalDate, LocalDate> = today().let { it to it.plusDays(6) }

    fun isValid(startDate: LocalDate?, endDate: LocalDate?): Boolean =
        startDate != null && endDate != null && !startDate.isBefore(today()) && !endDate.isBefore(startDate)
}

/** Builds the creation request of the steps as filled in. */
class ChallengeDetailHelper @Inject constructor() {
    fun metricUnit(metricType: ChallengeMetricType): SocialTeamMetricUnit = when (metricType) {
        ChallengeMetricType.ActiveDays -> SocialTeamMetricUnit.Days
        ChallengeMetricType.Time -> SocialTeamMetricUnit.Minutes
        ChallengeMetricType.WorkoutCount -> SocialTeamMetricUnit.Workouts
        ChallengeMetricType.Distance -> SocialTeamMetricUnit.Miles
    }

    /** The request, or null while the type, the metric or the dates are missing. */
    fun buildRequest(teamId: String, review: ReviewStep.Review): ChallengeCreationRequest? {
        val type = review.challengeType ?: return null
        val metric = review.metricType ?: return null
        val start = review.startDate ?: return null
        val end = review.endDate ?: return null
        return ChallengeCreationRequest(
            name = review.name.ifBlank { null },
            teamId = teamId,
            challengeType = type,
            fitnessDisciplines = emptyList(),
            startsAt = start.toString(),
            endsAt = end.toString(),
            metricUnit = metricUnit(metric),
            metricType = metric,
            metricValue = review.goal,
            timeDisplayFormat = if (metric == ChallengeMetricType.Time) TimeDisplayFormat.SINGLE_UNIT else null,
        )
    }
}

/** Tells the team's challenge lists that a challenge was created, so that they load again. */
class ChallengeUpdateTriggerSource @Inject constructor() {
    private val triggers = MutableSharedFlow<String>(extraBufferCapacity = 1)

    fun updateTriggers(): SharedFlow<String> = triggers

    fun trigger(challengeId: String) {
        triggers.tryEmit(challengeId)
    }
}

/** Whether the homepage's team is an official (verified) team. */
class OfficialTeamStateProvider @Inject constructor(private val store: TeamHomepageStore) {
    fun isOfficialTeam(): Boolean = (store.state.value as? ViewState.Loaded<TeamInfo>)?.content?.isVerified == true
}

/** The creation's analytics, sent through the app's tracker. */
class TeamChallengeAnalytics @Inject constructor(private val analyticsTracker: AnalyticsTracker) {
    fun trackChallengeSubmitted(request: ChallengeCreationRequest) =
        analyticsTracker.trackEvent(TeamChallengeSubmittedEvent().apply {
            putProperty("challengeType", request.challengeType.name)
            putProperty("metricType", request.metricType.name)
        })
}

class TeamChallengeSubmittedEvent : TrackableEvent() {
    override fun getName(): String = "Submitted Team Challenge"
}

/** Where the creation leads: the created challenge's details over the homepage, or away. */
class TeamChallengeNavigator(
    val dispatchers: CoroutineDispatchers,
    val host: Fragment,
    private val homepageNavigator: TeamHomepageNavigator,
) {
    fun openChallenge(challengeId: String) = homepageNavigator.openSubPage(TeamSubPageNavRequest.Challenge(challengeId))

    /** Leaves the creation (it was opened onto its manager's back stack). */
    fun close() {
        host.parentFragmentManager.popBackStack()
    }
}

/** Closes a screen that has handed over to another: it is taken off its manager. */
object HostNavigation {
    fun close(host: Fragment) {
        if (host.isAdded) host.parentFragmentManager.beginTransaction().remove(host).commitAllowingStateLoss()
    }
}

/** The close button: asks to confirm leaving, or (asked again) takes the question away. */
class CloseAction(private val viewModel: TeamChallengeCreationViewModel) : () -> Unit {
    override fun invoke() = viewModel.uiMutableState.update { it.copy(showExitConfirmation = !it.showExitConfirmation) }
}

/** Back, from the screen's button or the device: the step before (see navigateBack). */
class BackAction(private val viewModel: TeamChallengeCreationViewModel) : () -> Unit {
    override fun invoke() = viewModel.navigateBack()
}

/** Leaving confirmed: the creation closes. */
class DismissAction(private val viewModel: TeamChallengeCreationViewModel) : () -> Unit {
    override fun invoke() {
        ViewModelScope.of(viewModel).launch { viewModel.navigator.close() }
    }
}

/** The name as typed: validated and kept on the name step. */
class NameChangeAction(private val viewModel: TeamChallengeCreationViewModel) : (String) -> Unit {
    override fun invoke(name: String) = viewModel.updateName(name)
}

/** From the review: back to the goal, keeping the goal as it was. */
class EditGoalAction(private val viewModel: TeamChallengeCreationViewModel) : () -> Unit {
    override fun invoke() {
        val store = viewModel.challengeCreationStateStore
        store.savedGoalStep = store.goalStep
        store.mutableCurrentStep.value = store.goalStep
    }
}

/**
 * A step's Next with the step as filled in: it is kept and the next step shown, unless it is
 * incomplete (no type, no metric or goal, dates that [ChallengeDateRangeProvider] refuses, an invalid
 * name), when the step stays.
 */
class NextAction(private val viewModel: TeamChallengeCreationViewModel) : (CreationStep) -> Unit {
    override fun invoke(edited: CreationStep) {
        val store = viewModel.challengeCreationStateStore
        val next: CreationStep = when (edited) {
            is TypeStep -> {
                if (edited.challengeType == null) return
                store.typeStep = edited
                store.goalStep
            }
            is GoalStep -> {
                if (edited.metricType == null || (edited.goal ?: 0f) <= 0f) return
                store.goalStep = edited
                store.refreshSteps()
                if (store.typeStep.challengeType == ChallengeType.TargetGoal) store.targetStep else store.durationStep
            }
            is TargetSettings.Step -> {
                store.targetStep = edited
                store.durationStep
            }
            is DurationStep -> {
                if (!viewModel.challengeDateRangeProvider.isValid(edited.startDate, edited.endDate)) return
                store.durationStep = edited
                store.nameStep
            }
            is NameEntry.Step -> {
                viewModel.updateName(edited.name)
                if (store.nameStep.isInvalid) return
                ReviewStep(store.buildReview())
            }
            is ReviewStep, is ConfirmationStep -> return
        }
        store.mutableCurrentStep.value = next
    }
}

/**
 * Create challenge: the review's request goes to the repository; the created challenge opens (and the
 * team's lists hear of it), or a failure is reported and told in a toast, and the review stays.
 */
class SubmitAction(private val viewModel: TeamChallengeCreationViewModel) : () -> Unit {
    override fun invoke() {
        val store = viewModel.challengeCreationStateStore
        val request = viewModel.challengeDetailHelper.buildRequest(viewModel.requireParameter().teamId, store.buildReview()) ?: return
        viewModel.teamChallengeAnalytics.trackChallengeSubmitted(request)
        ViewModelScope.of(viewModel).launch {
            when (val result = viewModel.challengeCreationRepository.createChallenge(request)) {
                is ModerationResult.Success -> {
                    store.mutableCurrentStep.value = ConfirmationStep(result.value)
                    viewModel.challengeUpdateTriggerSource.trigger(result.value)
                    viewModel.openCreatedChallenge(result.value)
                }
                is ModerationResult.Failure -> {
                    viewModel.socialDiagnosticsReporter.reportError("Teams:Challenges:create", result.throwable)
                    viewModel.toastCreator.showToast("Couldn't create the challenge. Try again.")
                }
            }
        }
    }
}
