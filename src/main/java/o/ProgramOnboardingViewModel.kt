/*
 * Backs the program onboarding screen: it loads program details into a result state, exposes them
 * as ClassList results, completes enrollment with navigation, and runs a countdown counter.
 * loadResults first sets the state to Idle. It then fetches the session's details flow on the
 * repository dispatcher, maps it through ClassListFlow, and stores Success or Failure. onFinished
 * and onFinishedAt schedule using the first successful details. completeOnboarding opens week
 * ahead for an enrolled state and uses the week-ahead launcher otherwise.
 */
package o

import com.calmevan.trainingprograms.digital.onboarding.ProgramOnboardingParameter
import com.calmevan.trainingprograms.digital.weekahead.WeekAheadLaunchedFrom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch
import o.AppsFlyerConversionListener
import javax.inject.Inject

class ProgramOnboardingViewModel @Inject constructor(
    private val repository: ProgramRepository,
    private val session: UserSession,
    internal val purchaseDetails: PurchaseDetailsSource,
    private val navigator: OnboardingNavigator,
    private val tracker: OnboardingTracker,
    private val weekAhead: WeekAheadLauncher,
    private val scheduler: ScheduleCallback,
    private val scheduleHelper: ScheduleHelper,
    private val tagProvider: TagProvider,
) : BaseOnboardingViewModel<ProgramOnboardingParameter>(), Refreshable {

    /**
     * Countdown value starting at 0; startCountdown lowers it and resetCount raises it, both on
     * Main.
     */
    private val countFlow = MutableStateFlow(0)
    /**
     * Latest load outcome: Idle before and during a load, then Success or Failure.
     */
    private val resultFlow = MutableStateFlow<SomeResult<ProgramDetails, Throwable>>(SomeResult.Idle)

    /**
     * Success payloads are turned into ClassList by the tracker for observers of results().
     */
    private val resultsFlow: Flow<SomeResult<ClassList, Throwable>> =
        ResultFlows.mapSuccess(resultFlow) { sessionData ->
            tracker.toClassList(sessionData)
        }

    private val countState: StateFlow<Int> = countFlow.asStateFlow()

    override fun refresh() {
        loadResults()
    }

    fun loadResults() {
        // Reset before launching so observers stop seeing the previous outcome while the reload
        // runs.
        resultFlow.value = SomeResult.Idle
        AppsFlyerConversionListener.setIconSize(this).launch(repository.dispatcher()) {
            val programId = parameter().programId
            resultFlow.value = try {
                // The session's details flow is obtained through its static dispatcher.
                val source = UserSession.dispatch(
                    arrayOf(session, programId),
                    -570010327,
                    570010327,
                    System.identityHashCode(session)
                ) as Flow<*>
                // single() needs exactly one emission; an empty or multi-value source throws and,
                // like a mapping error, is stored as Failure.
                SomeResult.Success(
                    ClassListFlow(source, this@ProgramOnboardingViewModel).single()
                )
            } catch (throwable: Throwable) {
                SomeResult.Failure(throwable)
            }
        }
    }

    fun completeOnboarding() {
        AppsFlyerConversionListener.setIconSize(this).launch(repository.dispatcher()) {
            runCatching {
                // runCatching covers both the request and single(), so any error here takes the
                // onFailure path.
                EnrollmentStateFlow(
                    session.enrollmentResponses(parameter().programId),
                    this@ProgramOnboardingViewModel
                ).single()
            }.onSuccess { state ->
                if (state is EnrollmentState.Enrolled) {
                    // The schedule helper is told about the enrollment before navigating with its
                    // id and the program name.
                    scheduleHelper.onEnrolled()
                    navigator.openWeekAhead(
                        state.enrollmentId(),
                        parameter().programName,
                        WeekAheadLaunchedFrom.Onboarding
                    )
                } else {
                    // Any state other than Enrolled falls back to the launcher, the same as a
                    // failure.
                    weekAhead.open()
                }
            }.onFailure {
                weekAhead.open()
            }
        }
    }

    fun onFinishedAt(position: Int) = AppsFlyerConversionListener.setIconSize(this).launch {
        // Schedules with the first successful details taken from resultFlow.
        val details = ResultFlows.successes(resultFlow).first()
        scheduler.schedule(details, position)
    }

    fun onFinished() = AppsFlyerConversionListener.setIconSize(this).launch {
        val details = ResultFlows.successes(resultFlow).first()
        // Same as onFinishedAt with position 0.
        scheduler.schedule(details, 0)
    }

    fun currentCount(): StateFlow<Int> {
        return countState
    }

    fun results(): Flow<SomeResult<ClassList, Throwable>> {
        return resultsFlow
    }

    // Decrements the count while the check passes and the count is positive; otherwise finishes.
    fun startCountdown() = AppsFlyerConversionListener.setIconSize(this).launch(Dispatchers.Main) {
        val currentCount = currentCount().value
        // With the check off there is no countdown and the screen finishes at once.
        if (FeatureChecks.isEnabled(tagProvider)) {
            // Example: from 2 the calls yield 1, then 0, then finish, so the count never goes
            // negative.
            if (currentCount <= 0) {
                navigator.finish()
            } else {
                val nextCount = currentCount - 1
                countFlow.emit(nextCount)
            }
        } else {
            navigator.finish()
        }
    }

    fun resetCount() = AppsFlyerConversionListener.setIconSize(this).launch(Dispatchers.Main) {
        // Adds one to the current value, which lets startCountdown run one more step before
        // finishing.
        countFlow.emit(currentCount().value + 1)
    }
}
