/*
 * Turns a WorkoutDetailsViewState into the Epoxy model list for a workout detail screen.
 * buildModels branches on the workout's load state: a loading placeholder, an error card, or the
 * full section list. The full list starts with header, leaderboard and achievements. Once
 * performance graph data loads, it adds stats, form score, route map, movement tracker stats, body
 * activity, a timeline and one graph per metric. Listener properties are set by the host. The map
 * and movement tracker models capture their listener value at build time, while the error card and
 * reps button read it when clicked. Digital toggles decide leaderboard visibility, the pause
 * disclaimer and the circuits banner.
 */
package com.calmevan.profile.post.workout.summary

import com.airbnb.epoxy.TypedEpoxyController
import com.raltabex.dto.Settings
import com.raltabex.dto.Workout
import com.raltabex.dto.movements.MuscleGroup
import com.raltabex.dto.movements.MuscleGroupScore
import com.raltabex.dto.workoutdetail.GraphMetric
import com.raltabex.dto.workoutdetail.PerformanceGraphData
import com.raltabex.dto.workoutdetail.metrics.CaesarMetrics
import core.AchievementsModel
import core.BodyActivityModel
import core.DataComingSoonBannerModel
import core.DesignR
import core.DigitalToggleRepository
import core.DigitalToggles
import core.ErrorCardModel
import core.FormScoreModel
import core.GraphMetricsUtil
import core.GraphModel
import core.HeartRateGraphModel
import javax.inject.Inject as InjectConstructor
import core.LeaderboardModel
import o.LoadedValue as LoadState
import core.LoadingModels
import core.MapRouteDataSource
import core.MapRouteHelper
import core.MovementStatsViewStateMapper
import core.MovementSummaryInfo
import core.MovementTrackerStatsModel
import core.MuscleGroupActivity
import core.OutputGraphModel
import core.PaceGraphModel
import core.ProfileR
import core.RepsAndWeightsButtonModel
import core.ResourceProvider
import core.SplitPaceGraphModel
import core.StatsModel
import core.TimelineModel
import core.UserRepository
import core.WorkoutDetailsEpoxyController
import core.WorkoutDetailsViewState
import core.WorkoutHeaderModel
import core.WorkoutMapModel
import core.hasRouteData
import core.hasStats
import core.onError
import core.onLoading
import core.onSuccess
import core.statsSummaryTypes
import core.workout
import java.util.Locale

/**
 * Epoxy calls buildModels with each new view state, and the helpers below add models to this
 * controller in the order they are called, which sets the on-screen order.
 */
class WorkoutDetailsEpoxyControllerImpl @InjectConstructor constructor(
    private val digitalToggleRepository: DigitalToggleRepository,
    private val mapRouteHelper: MapRouteHelper,
    private val mapRouteDataSource: MapRouteDataSource,
    resources: ResourceProvider,
    private val userRepository: UserRepository,
    private val movementStatsViewStateMapper: MovementStatsViewStateMapper

) : TypedEpoxyController<WorkoutDetailsViewState>(), WorkoutDetailsEpoxyController {

    /**
     * Resolved once at construction and reused by every rebuild that shows the graphs loading
     * indicator.
     */
    private val graphsLoadingSizePx: Int = resources.getDimensionPixelSize(DesignR.dimen.xxLarge_28dp)
    private val graphsLoadingTopMarginPx: Int = resources.getDimensionPixelSize(DesignR.dimen.xLarge_24dp)
    private val graphsLoadingBottomMarginPx: Int = resources.getDimensionPixelSize(DesignR.dimen.xLarge_24dp)

    /**
     * Host callbacks; they stay null until assigned, and a null listener makes the matching click
     * do nothing.
     */
    override var onRefetchWorkoutListener: (() -> Unit)? = null
    override var onWorkoutMapClickedListener: (() -> Unit)? = null
    override var onViewAllMovementsClickedListener: (() -> Unit)? = null
    override var onRoutesInfoClickedListener: (() -> Unit)? = null
    override var onRepsAndWeightsClickedListener: (() -> Unit)? = null

    /**
     * The success branch delegates to buildWorkoutDetailModels; the loading and error branches
     * each add a single placeholder or error model.
     */
    override fun buildModels(summaryViewState: WorkoutDetailsViewState) {
        summaryViewState.workoutState
            .onLoading { LoadingModels.addLoading(this) }
            .onError { _, _ -> addErrorCard() }
            .onSuccess { _, _ -> buildWorkoutDetailModels(summaryViewState) }
    }

    private fun buildWorkoutDetailModels(summaryViewState: WorkoutDetailsViewState) {
        // A success state with no workout leaves the list empty rather than showing an error.
        val workout = summaryViewState.workout ?: return

        addHeader(workout)

        // Header, leaderboard and achievements come before the graph-state check, so they appear
        // even while graphs load or fail.
        if (shouldShowLeaderboard(workout)) {
            addLeaderboard(workout)
        }

        if (!workout.achievementTemplates.isNullOrEmpty()) {
            addAchievements(workout)
        }

        // A graph loading error adds nothing, so the screen ends after the header sections.
        when (val graphState = summaryViewState.performanceGraphState) {
            is LoadState.Loading -> addGraphsLoadingIndicator()
            is LoadState.Error -> Unit
            is LoadState.Success -> {
                val graphData: PerformanceGraphData = graphState.data

                // Circuits workouts get a stats section even without stat data. If a circuits
                // workout has no endTime and the toggle is on, the banner replaces stats. With the
                // toggle off, stats are shown, with the pause disclaimer when it applies.
                if (hasStats(graphData, statsSummaryTypes()) || workout.isCircuitsWorkout) {
                    if (workout.endTime == null && workout.isCircuitsWorkout) {
                        if (digitalToggleRepository.isEnabled(DigitalToggles.circuitsDataComingSoonToggle)) {
                            addDataComingSoonBanner()
                        } else {
                            addStats(graphData, workout, shouldShowPauseDisclaimer = shouldShowPauseDisclaimer(workout))
                        }
                    } else {
                        addStats(graphData, workout, shouldShowPauseDisclaimer(workout))
                    }
                }

                if (summaryViewState.showRepsAndWeights) {
                    addRepsAndWeightsButton()
                }

                // Added only when both caesarMetrics and its detail are non-null.
                graphData.caesarMetrics?.detail?.let { addFormScore(it) }

                // When createMapRoute returns null, no map is added.
                if (hasRouteData(graphData)) {
                    mapRouteHelper.createMapRoute(graphData)?.let {
                        // The route is stored in the shared data source before the map model is
                        // added, so the model reads the new route; the discipline is passed only
                        // for freestyle workouts.
                        mapRouteDataSource.setRoute(
                            it,
                            fitnessDiscipline = if (workout.isFreestyleWorkout) workout.fitnessDiscipline else null,
                        )
                        addMap(mapRouteDataSource)
                    }
                }

                // Units are always imperial here, and isCurrentUser is true only when the
                // workout's userId matches the signed-in user's id.
                workout.movementTrackerData?.completedMovementsSummaryData?.let {
                    addMovementTrackerStats(
                        MovementSummaryInfo(
                            movementStatsViewStateMapper.map(
                                completedMovementSummary = it,
                                unitType = Settings.UnitType.IMPERIAL,
                                isCurrentUser = userRepository.getCurrentUserId() == workout.userId,
                                lastTimeString = workout.movementTrackerData?.lastTimeString,
                            ),
                            previousWorkout = it.prevWorkoutDate,
                            movementTrackerTier = workout.movementTrackerTier,
                            movementTrackerTierDisplayName = workout.movementTrackerTierDisplayName,
                        ),
                    )
                }

                // Both canShowBodyActivity and a non-null muscleGroupScore list are required.
                if (graphData.canShowBodyActivity()) {
                    graphData.muscleGroupScore?.let { muscleGroupScores -> addBodyActivity(muscleGroupScores) }
                }

                // Computed once and used both for the timeline condition and for the graph loop.
                // The sort comparator compares the flags in reverse order, so false sorts after
                // true and heart rate comes first. Because sortedWith is stable, other metrics
                // keep their original order.
                val graphMetrics = GraphMetricsUtil.getGraphMetrics(graphData)

                // The timeline needs segments and at least one graph metric.
                if (!graphData.segmentList.isNullOrEmpty() && graphMetrics.isNotEmpty()) {
                    addTimeline(graphData)
                }

                // Heart rate graphs are listed first
                graphMetrics.sortedWith { o1, o2 -> compareValues(o2.slug == "heart_rate", o1.slug == "heart_rate") }.forEach { graphMetric ->
                    when (graphMetric.slug) {
                        "output" -> {
                            // Freestyle with a non-rowing discipline, or a ride whose discipline
                            // is not rowing, gets the generic graph; anything else uses
                            // OutputGraphModel. Example: a freestyle rowing workout with no ride
                            // fails both tests and gets OutputGraphModel. A freestyle workout with
                            // a null discipline also fails the first test, since null == false is
                            // false.
                            if (
                                (workout.isFreestyleWorkout && workout.fitnessDiscipline?.isRowingDiscipline == false) ||
                                (
                                    workout.ride?.hasFitnessDiscipline == true &&
                                        workout.ride?.fitnessDiscipline?.isRowingDiscipline != true
                                    )
                            ) {
                                addGraph(graphMetric, workout, graphData)
                            } else {
                                addOutputGraph(graphMetric, workout, graphData)
                            }
                        }
                        "split_pace" -> addSpitePaceGraph(graphMetric, workout, graphData)
                        "pace" -> addPaceGraph(graphMetric, workout, graphData)
                        "heart_rate" -> addHeartRateGraph(graphMetric, workout, graphData, summaryViewState.supportsBluetoothHeartRate)

                        else -> addGraph(graphMetric, workout, graphData)
                    }
                }
            }
        }
    }

    /**
     * The listener values are captured now, so listeners assigned after a build reach the map only
     * on the next build.
     */
    private fun addMap(routeSource: MapRouteDataSource) {
        WorkoutMapModel(
            routeSource,
            onFullMapClickedListener = onWorkoutMapClickedListener,
            onRoutesInfoClickedListener = onRoutesInfoClickedListener,
        ).addTo(this)
    }

    /**
     * Requires a leaderboard rank. With the pause toggle off, any ranked workout shows it. With
     * the toggle on, a workout that is paused or has ever paused hides it. Whenever a rank exists,
     * this is the opposite of shouldShowPauseDisclaimer.
     */
    private fun shouldShowLeaderboard(workout: Workout): Boolean {
        return workout.leaderboardRank != null &&
            (
                !digitalToggleRepository.isEnabled(DigitalToggles.workoutPauseToggle) ||
                    (!workout.isCurrentlyPaused && !workout.hasPaused())
                )
    }

    /**
     * False whenever the pause toggle is off, whatever the workout's pause history.
     */
    private fun shouldShowPauseDisclaimer(workout: Workout): Boolean {
        return digitalToggleRepository.isEnabled(DigitalToggles.workoutPauseToggle) &&
            (workout.isCurrentlyPaused || workout.hasPaused())
    }

    /**
     * The lambda reads onRefetchWorkoutListener at click time, so a listener assigned after
     * building still works.
     */
    private fun addErrorCard() {
        ErrorCardModel(
            id = "errorCard",
            title = ProfileR.string.workout_details_error_title,
            buttonText = ProfileR.string.workout_details_error_button_text,
            onButtonClick = { onRefetchWorkoutListener?.invoke() },
        )
            .addTo(this)
    }

    /**
     * The idPrefix keeps these loading model ids apart from the full-screen loading models added
     * by buildModels.
     */
    private fun addGraphsLoadingIndicator() {
        LoadingModels.addLoadingIndicator(
            this,
            idPrefix = "graphsLoading",
            heightPx = graphsLoadingSizePx,
            topMarginPx = graphsLoadingTopMarginPx,
            bottomMarginPx = graphsLoadingBottomMarginPx,
        )
    }

    /**
     * Fixed ids such as "header" let Epoxy match models across rebuilds and diff them instead of
     * recreating them.
     */
    private fun addHeader(workout: Workout) {
        WorkoutHeaderModel("header", workout).addTo(this)
    }

    private fun addLeaderboard(workout: Workout) {
        LeaderboardModel("leaderboard", workout).addTo(this)
    }

    private fun addAchievements(workout: Workout) {
        AchievementsModel("achievements", workout).addTo(this)
    }

    /**
     * The see-all listener is captured at build time, like the map listeners.
     */
    private fun addMovementTrackerStats(movementsSummaryInfo: MovementSummaryInfo) {
        MovementTrackerStatsModel(
            id = "movement_tracker_stats",
            movementSummaryInfo = movementsSummaryInfo,
            onSeeAllMovementsClicked = onViewAllMovementsClickedListener,
        ).addTo(this)
    }

    private fun addBodyActivity(muscleGroupScores: List<MuscleGroupScore>) {
        // Each muscle group name is uppercased with Locale.US, so "chest" becomes "CHEST", and
        // then matched by enum valueOf. valueOf throws IllegalArgumentException for a name with no
        // matching MuscleGroup constant. Percentages are converted with toInt.
        BodyActivityModel(muscleGroupScores.map { MuscleGroupActivity(muscleGroup = MuscleGroup.valueOf(it.muscleGroup.uppercase(Locale.US)), percentage = it.percentage.toInt(), bucket = it.bucket) })
            .addTo(
                this,
            )
    }

    private fun addStats(performanceGraphData: PerformanceGraphData, workout: Workout, shouldShowPauseDisclaimer: Boolean) {
        StatsModel("stats", performanceGraphData, workout, shouldShowPauseDisclaimer).addTo(this)
    }

    /**
     * The lambda reads the listener when clicked, not when the model is built.
     */
    private fun addRepsAndWeightsButton() {
        RepsAndWeightsButtonModel { onRepsAndWeightsClickedListener?.invoke() }.addTo(this)
    }

    private fun addFormScore(detail: CaesarMetrics.Detail) {
        FormScoreModel("formScore", detail).addTo(this)
    }

    private fun addTimeline(performanceGraphData: PerformanceGraphData) {
        TimelineModel("timeline", performanceGraphData).addTo(this)
    }

    /**
     * The metric slug is the model id, so two metrics with the same slug would give duplicate ids.
     */
    private fun addSpitePaceGraph(graphMetric: GraphMetric, workout: Workout, performanceGraphData: PerformanceGraphData) {
        SplitPaceGraphModel(graphMetric.slug, workout, performanceGraphData, graphMetric)
            .addTo(this)
    }

    private fun addOutputGraph(graphMetric: GraphMetric, workout: Workout, performanceGraphData: PerformanceGraphData) {
        OutputGraphModel(graphMetric.slug, workout, performanceGraphData, graphMetric)
            .addTo(this)
    }

    private fun addGraph(graphMetric: GraphMetric, workout: Workout, performanceGraphData: PerformanceGraphData) {
        GraphModel(graphMetric.slug, workout, performanceGraphData, graphMetric)
            .addTo(this)
    }

    /**
     * The graph data parameter is nullable here, but the only caller passes the non-null loaded
     * data.
     */
    private fun addHeartRateGraph(graphMetric: GraphMetric, workout: Workout, performanceGraphData: PerformanceGraphData?, supportsBluetoothHeartRate: Boolean) {
        HeartRateGraphModel(graphMetric.slug, workout, performanceGraphData, graphMetric, supportsBluetoothHeartRate)
            .addTo(this)
    }

    private fun addPaceGraph(graphMetric: GraphMetric, workout: Workout, performanceGraphData: PerformanceGraphData) {
        PaceGraphModel(graphMetric.slug, workout, performanceGraphData, graphMetric)
            .addTo(this)
    }

    /**
     * This banner takes the place of the stats section and carries no workout data.
     */
    private fun addDataComingSoonBanner() {
        DataComingSoonBannerModel().addTo(this)
    }
}
