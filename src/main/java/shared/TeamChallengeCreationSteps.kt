package shared

import com.calmevan.social.challenges.common.ChallengePreset
import com.calmevan.social.dto.challenges.ChallengeMetricType
import com.calmevan.social.dto.challenges.ChallengeType
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.joda.time.LocalDate

// The team challenge creation's steps, in the order the flow shows them: the challenge's type, its
// metric and goal, (for a target goal) its target settings, its dates, its name, the review and the
// confirmation once the challenge is created.

/** One step of the team challenge creation. */
sealed interface CreationStep

/** What the creation screen draws: the step it is on, and whether it asks to confirm leaving. */
data class CreationUiState(
    val progress: Float,
    val currentStep: CreationStep,
    val showExitConfirmation: Boolean,
)

/** The challenge's type: a target goal each member works towards, or a competition. */
data class TypeStep(val challengeType: ChallengeType? = null) : CreationStep

/** The metric the challenge counts and its goal. */
data class GoalStep(val metricType: ChallengeMetricType? = null, val goal: Float? = null) : CreationStep {
    /** How the goal is entered: typed in directly, or picked from a dropdown. */
    data class Entry(val screenType: ScreenType = ScreenType.Dropdown) {
        enum class ScreenType { DirectInput, Dropdown }
    }

    /** The goal of a challenge of active days (days with a class). */
    object ConsistentClasses {
        data class State(val goal: Float? = null)
    }

    /** The goal of a challenge of a count of workouts. */
    object TotalClasses {
        data class State(val goal: Float? = null)
    }
}

/** A target goal's settings: the goal each member is to reach. */
object TargetSettings {
    data class Step(val goal: Float? = null) : CreationStep
}

/** The challenge's dates, both days inclusive. */
data class DurationStep(val startDate: LocalDate? = null, val endDate: LocalDate? = null) : CreationStep

/** The challenge's name, and whether the name as entered is invalid. */
object NameEntry {
    data class Step(val name: String = "", val isInvalid: Boolean = false) : CreationStep
}

/** The review of the challenge before it is created. */
data class ReviewStep(val review: Review) : CreationStep {
    data class Review(
        val name: String,
        val challengeType: ChallengeType?,
        val metricType: ChallengeMetricType?,
        val goal: Float?,
        val startDate: LocalDate?,
        val endDate: LocalDate?,
    )
}

/** The challenge was created under [challengeId]. */
data class ConfirmationStep(val challengeId: String) : CreationStep

/** The inputs of each goal metric, kept while the member switches between metrics. */
class GoalInputs {
    var entry = GoalStep.Entry()
    var consistentClasses = GoalStep.ConsistentClasses.State()
    var totalClasses = GoalStep.TotalClasses.State()
}

// Updates of a step's state, as the view model hands them to the store: the state they are applied
// to decides what they set; [key] names the caller's field and is kept as the callers give it.

/** Sets a name and its invalid flag. */
class StringFlagUpdate(val value: String, val flag: Boolean, val key: Int) : (Any) -> Any {
    override fun invoke(state: Any): Any = when (state) {
        is NameEntry.Step -> state.copy(name = value, isInvalid = flag)
        else -> state
    }
}

/** Sets a goal. */
class FloatUpdate(val value: Float, val key: Int) : (Any) -> Any {
    override fun invoke(state: Any): Any = when (state) {
        is GoalStep.ConsistentClasses.State -> state.copy(goal = value)
        is GoalStep.TotalClasses.State -> state.copy(goal = value)
        is GoalStep -> state.copy(goal = value)
        is TargetSettings.Step -> state.copy(goal = value)
        else -> state
    }
}

/** Sets the dates. */
class DateRangeUpdate(val startDate: LocalDate, val endDate: LocalDate, val key: Int) : (Any) -> Any {
    override fun invoke(state: Any): Any = when (state) {
        is DurationStep -> state.copy(startDate = startDate, endDate = endDate)
        else -> state
    }
}

/** Sets what a preset gives: the type, or the metric. */
class PresetUpdate(val preset: ChallengePreset, val key: Int) : (Any) -> Any {
    override fun invoke(state: Any): Any = when (state) {
        is TypeStep -> state.copy(challengeType = preset.challengeType)
        is GoalStep -> state.copy(metricType = preset.challengeMetricType)
        else -> state
    }
}

/** The creation's steps as the member has filled them in, and the step shown. */
class ChallengeCreationStateStore @Inject constructor() {
    var typeStep = TypeStep()
    var goalStep = GoalStep()
    var targetStep = TargetSettings.Step()
    var durationStep = DurationStep()
    var nameStep = NameEntry.Step()
    val goalInputs = GoalInputs()

    /** The goal step as it was when the steps were last refreshed, to go back to. */
    var savedGoalStep: GoalStep? = null

    /** The step before the name: the challenge's details, its dates. */
    val detailsStep: CreationStep get() = durationStep

    val mutableCurrentStep = MutableStateFlow<CreationStep>(typeStep)
    val currentStep: StateFlow<CreationStep> = mutableCurrentStep.asStateFlow()

    fun updateTypeStep(update: (Any) -> Any) {
        typeStep = update(typeStep) as TypeStep
    }

    /** The details a preset gives beside its type: its metric. */
    fun updateDetailsStep(update: (Any) -> Any) {
        goalStep = update(goalStep) as GoalStep
    }

    fun updateDateRange(update: (Any) -> Any) {
        durationStep = update(durationStep) as DurationStep
    }

    fun updateCaloriesGoal(update: (Any) -> Any) {
        goalStep = update(goalStep) as GoalStep
    }

    fun updateTimeframeGoal(update: (Any) -> Any) {
        goalStep = update(goalStep) as GoalStep
    }

    fun updateGoal(state: GoalStep.ConsistentClasses.State) {
        goalStep = goalStep.copy(goal = state.goal)
    }

    fun updateGoal(state: GoalStep.TotalClasses.State) {
        goalStep = goalStep.copy(goal = state.goal)
    }

    /** Keeps the goal step to go back to, and the target's goal in step with it. */
    fun refreshSteps() {
        savedGoalStep = goalStep
        targetStep = targetStep.copy(goal = goalStep.goal)
    }

    /** Back from a target goal's settings: the goal step as it was kept. */
    fun restoreTargetGoalStep() {
        mutableCurrentStep.value = savedGoalStep ?: goalStep
    }

    fun buildReview(): ReviewStep.Review = ReviewStep.Review(
        nameStep.name,
        typeStep.challengeType,
        goalStep.metricType,
        goalStep.goal,
        durationStep.startDate,
        durationStep.endDate,
    )
}
