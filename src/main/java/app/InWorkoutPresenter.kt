/*
 * Runs the in-workout screen for three kinds of workout: freestyle, instructed class and circuits.
 * onCreate records the launch parameters in the shared screenState and workoutState, then starts
 * flows that watch the loader for that kind of workout. It then starts session tracking and
 * launches the workout on a background dispatcher. A session-end signal, or a freestyle or
 * circuits load error, finishes the workout and closes the screen. A successful class load opens
 * the class, while a class load error routes through the error check.
 */
package app

import o.LoadedValue as LoadState
import com.calmevan.inclass.common.data.WorkoutLaunchParams
import com.calmevan.inclass.core.InWorkoutFragmentParameter
import com.calmevan.inclass.dto.DigitalFitnessDiscipline
import com.calmevan.inclass.dto.toDigitalFitnessDiscipline
import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every collector is launched in the presenter's scope, so all of them stop when that scope ends.
 */
class InWorkoutPresenter @AutoInject constructor(
    private val workoutFinisher: WorkoutFinisher,
    private val screenCloser: ScreenCloser,
    private val inClassNavigator: InClassNavigator,
    private val exitPrompt: ExitPrompt,
    private val dispatchers: DispatcherProvider,
    private val workoutState: WorkoutState,
    private val sessionTracker: SessionTracker,
    private val workoutPreparer: WorkoutPreparer,
    private val analytics: AnalyticsTracker,
    private val rideFilterRepository: RideFilterRepository,
    private val freestyleLauncher: FreestyleLauncher,
    private val instructedLauncher: InstructedLauncher,
    private val circuitsLauncher: CircuitsLauncher,
    private val classDetailsRepository: ClassDetailsRepository,
    private val screenState: InWorkoutScreenState,
    private val sessionMonitor: SessionMonitor,
    private val resourceReleaser: ResourceReleaser,
    private val sessionReporter: SessionReporter
) : BasePresenter<InWorkoutFragmentParameter>(), InWorkoutContract {

    override fun onCreate() {
        // This value is used only to pick a branch, while launchWorkout reads parameter() again
        // for its own copy.
        val enter = parameter().launchParams()

        // setup providers global across multiple workout types
        screenState.setLaunchParams(enter)
        screenState.setNavigationSource(parameter().navigationSource())
        screenState.setClassSourceProperties(parameter().classSourceProperties())
        if (enter is WorkoutLaunchParams.Freestyle) {
            // The outdoor flag is derived from the discipline, so a freestyle launch alone sets
            // it.
            val dfd = enter.fitnessDiscipline().toDigitalFitnessDiscipline()
            val isOutdoor = dfd.isOutdoor()
            screenState.setDiscipline(dfd)
            workoutState.setOutdoor(isOutdoor)
            workoutState.setWorkoutType(WorkoutType.Freestyle)
            observeFreestyle()
            // fire enter analytics event
            analytics.track(
                "Entered Freestyle Workout",
                mapOf("fitnessDiscipline" to dfd.analyticsValue)
            )
        } else if (enter is WorkoutLaunchParams.Instructed) {
            workoutState.setWorkoutType(WorkoutType.Instructed)
            observeClassDetails()
            // fire enter analytics event
            analytics.track(
                "Entered In-Class",
                mapOf("classId" to enter.classId())
            )
        } else if (enter is WorkoutLaunchParams.Circuits) {
            screenState.setDiscipline(DigitalFitnessDiscipline.Circuits)
            workoutState.setWorkoutType(WorkoutType.Circuits)
            observeCircuits()
        }

        // Session tracking starts only after the branch above has set the workout type and
        // registered its observers.
        startSession()

        // launchWorkout suspends through session initialization and preparation, so it runs off
        // the main dispatcher.
        scope.launch(dispatchers.background()) {
            launchWorkout(parameter().launchParams(), parameter().navigationSource())
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        resourceReleaser.release()
    }

    private fun startSession() {
        sessionMonitor.start()
        // The tracker reads workoutState events in the presenter's scope.
        sessionTracker.start(workoutState.events(), scope)
        // Each true emission ends the session through finishWorkout with completed left false, and
        // a false emission is ignored.
        sessionTracker.updates()
            .onEach { ended -> if (ended) finishWorkout() }
            .flowOn(dispatchers.main())
            .launchIn(scope)
        sessionReporter.start()
    }

    private fun observeClassDetails() {
        classDetailsRepository.state()
            .onEach { state ->
                screenState.setLoading(state is LoadState.Loading)
                // Metadata and ride go into workoutState before the details reach screenState.
                if (state is LoadState.Success) {
                    val details = state.data()
                    workoutState.setMetadata(details.overview().metadata())
                    workoutState.setRide(details.ride())
                    screenState.setClassDetails(details)
                }
            }
            // only the kind of state matters from here on, not its payload
            .map { state ->
                when (state) {
                    // Payloads are dropped so that distinctUntilChanged reacts only to a change of
                    // kind. For example, the sequence Loading, Success(a), Success(b) becomes
                    // Loading, Success(Unit), so openClass runs once.
                    LoadState.Loading -> LoadState.Loading
                    is LoadState.Success -> LoadState.Success(Unit)
                    is LoadState.Error -> LoadState.Error(Unit)
                }
            }
            .distinctUntilChanged()
            .onEach(::onClassStateChanged)
            .launchIn(scope)
        // Each Refresh event runs the error check again, whatever the current load state is.
        workoutState.events()
            .filterNotNull()
            .filterIsInstance<ScreenEvent.Refresh>()
            .flowOn(dispatchers.io())
            .onEach { checkClassError() }
            .flowOn(dispatchers.main())
            .launchIn(scope)
    }

    private fun observeFreestyle() {
        freestyleLauncher.updates()
            .onEach { state -> onFreestyleState(state) }
            .flowOn(dispatchers.main())
            .launchIn(scope)
    }

    private fun observeCircuits() {
        circuitsLauncher.updates()
            .onEach { state -> onCircuitsState(state) }
            .flowOn(dispatchers.main())
            .launchIn(scope)
    }

    /**
     * Every call in this class uses the default, so completed is passed as false.
     */
    private fun finishWorkout(completed: Boolean = false) {
        workoutFinisher.finish(completed)
        screenCloser.close()
    }

    /**
     * Loading needs no action because the loading flag is already set by the first onEach in
     * observeClassDetails.
     */
    private fun onClassStateChanged(state: LoadState<Unit, Unit>) {
        when (state) {
            LoadState.Loading -> Unit
            is LoadState.Success -> openClass()
            is LoadState.Error -> checkClassError()
        }
    }

    private fun openClass() {
        when (val enter = parameter().launchParams()) {
            is WorkoutLaunchParams.Instructed -> {
                // This step relies on being reached just after a Success. It reads the
                // repository's current value, and requireNotNull throws if that value no longer
                // holds data.
                val details = requireNotNull(classDetailsRepository.state().value.dataOrNull())
                inClassNavigator.openClass(
                    details.ride().id(),
                    details.ride().type(),
                    enter.launchMode(),
                    parameter().navigationSource(),
                    enter.classId()
                )
            }
            is WorkoutLaunchParams.Freestyle -> error("only class workouts allowed here.")
            is WorkoutLaunchParams.Circuits -> error("only class workouts allowed here.")
        }
    }

    private fun checkClassError() {
        // The class error screen appears for any current error value other than
        // ClassDetailsError.Ignored.
        if (classDetailsRepository.state().value.errorOrNull() !is ClassDetailsError.Ignored) {
            inClassNavigator.showClassError()
        }
    }

    fun showExitPrompt() {
        exitPrompt.show()
    }

    private suspend fun onFreestyleState(state: LoadState<FreestyleSession, FreestyleError>) {
        // The state is collected under flowOn(main), and finishWorkout is also forced onto the
        // main dispatcher here.
        withContext(dispatchers.main()) {
            if (state is LoadState.Error) finishWorkout()
        }
    }

    /**
     * Mirrors onFreestyleState: only an Error state ends the workout, and Loading or Success is
     * ignored.
     */
    private suspend fun onCircuitsState(state: LoadState<CircuitsSession, Throwable>) {
        withContext(dispatchers.main()) {
            if (state is LoadState.Error) finishWorkout()
        }
    }

    private suspend fun launchWorkout(params: WorkoutLaunchParams, source: NavigationSource) {
        // Session initialization and preparation both finish before any launcher is called.
        sessionTracker.initialize()
        workoutPreparer.prepare()
        // Any result other than QueryResult.Success yields a null filter, which only the
        // instructed launcher receives.
        val rideFilter = (rideFilterRepository.get(RideFilterKey.Current) as? QueryResult.Success)?.data()

        // The freestyle and circuits launchers take the navigation source from parameter() rather
        // than from the source argument.
        when (params) {
            is WorkoutLaunchParams.Freestyle -> freestyleLauncher.launch(
                params,
                parameter().navigationSource()
            )
            is WorkoutLaunchParams.Instructed -> instructedLauncher.launch(
                params,
                source,
                rideFilter,
                parameter().classSourceProperties()
            )
            is WorkoutLaunchParams.Circuits -> circuitsLauncher.launch(
                params,
                parameter().navigationSource()
            )
        }
    }
}
