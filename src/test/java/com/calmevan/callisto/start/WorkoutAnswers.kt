package com.calmevan.callisto.start

import com.raltabex.dto.AchievementTemplate
import com.raltabex.dto.StatSummary
import com.raltabex.dto.Workout
import com.raltabex.dto.movements.CompletedMovementSummary
import com.raltabex.dto.movements.RepTracking
import com.raltabex.dto.movements.RepetitionSummaryData
import com.raltabex.dto.movements.TrackingType
import com.raltabex.dto.FitnessDiscipline
import com.raltabex.dto.RideSegment
import com.raltabex.dto.movements.MuscleGroupScore
import com.raltabex.dto.workoutdetail.metrics.CaesarMetrics
import com.raltabex.dto.workoutdetail.GraphMetricWithAlternatives
import com.raltabex.dto.workoutdetail.HeartRateZone
import com.raltabex.dto.workoutdetail.Split
import com.raltabex.dto.workoutdetail.SplitHeader
import com.raltabex.dto.workoutdetail.SplitMetricRow
import com.raltabex.dto.workoutdetail.SplitMetricRowData
import com.raltabex.dto.workoutdetail.SplitsData
import com.raltabex.dto.workoutdetail.SplitsMetrics
import com.raltabex.dto.workoutdetail.LocationCoordinate
import com.raltabex.dto.workoutdetail.LocationSeries
import com.raltabex.dto.workoutdetail.PerformanceGraphData

/** The workout that the workout details' tests answer with (WorkoutDetailsTest). */
object WorkoutAnswers {
    @JvmStatic
    fun withStatus(status: String) = Workout(id = "workout-1", status = status, title = "Morning ride")

    /** A complete workout ranked 3rd of 120, with an achievement and one tracked movement (10 of 12 reps). */
    @JvmStatic
    fun withDetails() = withStatus("COMPLETE").copy(
        leaderboardRank = 3, totalLeaderboardUsers = 120,
        achievementTemplates = listOf(AchievementTemplate(id = "a1", name = "Early Bird")),
        movementTrackerData = RepTracking("workout-1", "signed-in-user", null, CompletedMovementSummary(
            1, 10, 1, null, null, null, "lb", null, null, null, emptyList(), null, listOf(RepetitionSummaryData(
                subsegmentMappingId = "m1", movementName = "Goblet Squat", isTargetReached = false, weight = null,
                trackingType = TrackingType.REP_COUNTING, completedReps = 10, targetReps = 12, prevCompletedReps = null,
                prevTargetReps = null, completedDuration = null, targetDuration = null, prevCompletedDuration = null,
                prevTargetDuration = null, completedRounds = null, targetRounds = null, prevCompletedRounds = null,
                prevTargetRounds = null, subsegmentType = null, movements = null,
            )), null, null)),
    )

    /** The same workout, once paused while it ran. */
    @JvmStatic
    fun pausedWithDetails() = withDetails().apply { _hasPaused = true }

    /**
     * A workout's performance graph with summaries out of the stats' order (and one the stats don't show), an average
     * heart rate given as text, and metrics from a watch.
     */
    @JvmStatic
    fun graph() = PerformanceGraphData(
        secondsSincePedalingStart = emptyList(), metrics = emptyList(),
        summaries = listOf(StatSummary("Calories", 310.0, "kcal", "calories"), StatSummary("Distance", 5.126, "mi", "distance"),
            StatSummary("Total Output", 215.0, "kj", "total_output"), StatSummary("Effort", 40.0, null, "effort_points")),
        averageSummaries = listOf(StatSummary("Avg Heart Rate", null, "bpm", "avg_heart_rate", "142")),
        hasAppleWatchMetrics = true, segmentList = null, duration = 1_200_000, targetPerformanceMetrics = null,
        targetMetricsPerformanceData = null, effortZones = null, splitsData = null, splitsMetrics = null, muscleGroupScore = null,
    )

    /**
     * The same graph with metrics: output and heart rate (which the workout, not a ride, draws in graphs of their own),
     * cadence with its best and average, resistance with an average only, and speed without values.
     */
    @JvmStatic
    fun graphWithMetrics() = graph().copy(metrics = listOf(
        metric("Output", 250.0, 180.0, "kj", "output"), metric("Heart Rate", 170.0, 142.0, "bpm", "heart_rate"),
        metric("Cadence", 95.0, 80.5, "rpm", "cadence"), metric("Resistance", null, 45.0, "%", "resistance"),
        metric("Speed", 20.0, 15.0, "mph", "speed", values = emptyList()),
    ))

    private fun metric(name: String, max: Double?, average: Double?, unit: String, slug: String, values: List<Double> = listOf(60.0, 95.0, 80.0),
                       missing: Long? = null, zones: List<HeartRateZone>? = null) =
        GraphMetricWithAlternatives(name, max, average, unit, values, slug, missing, zones, null)

    /** The graph with a heart rate metric in three zones (1, 2 and 1/3 minutes) and 90 seconds of its 20 minutes without data. */
    @JvmStatic
    fun graphWithHeartRateZones() = graph().copy(metrics = listOf(metric("Heart Rate", 170.0, 142.0, "bpm", "heart_rate",
        missing = 90_000, zones = listOf(HeartRateZone("Zone 1", 120, 100, "100-120 bpm", "zone1", 60_000),
            HeartRateZone("Zone 2", 140, 121, "121-140 bpm", "zone2", 120_000), HeartRateZone("Zone 3", 160, 141, "141-160 bpm", "zone3", 20_000)))))

    /** The graph with a pace metric (minutes a mile) and its splits: 6:40 up 10 ft, the best 5:00 down 5 ft, and one untimed. */
    @JvmStatic
    fun graphWithPaceSplits() = graph().copy(metrics = listOf(metric("Pace", 7.5, 8.25, "min/mi", "pace")),
        splitsData = SplitsData("mi", "ft", listOf(Split(1.0, 10.0, false, 1, 400), Split(2.0, -5.0, true, 2, 300), Split(3.0, 0.0, false, 3, null))))

    /** A rowing graph with a split pace metric and two 500 m splits, the second the best. */
    @JvmStatic
    fun graphWithSplitPaceRows() = graph().copy(metrics = listOf(metric("Split Pace", 2.0, 2.25, "/500m", "split_pace")),
        splitsMetrics = SplitsMetrics(listOf(SplitHeader("distance", "Meters"), SplitHeader("split_pace", "Pace"), SplitHeader("time", "Time")),
            listOf(splitRow(false, 500.0, 2.5, 150.0), splitRow(true, 1000.0, 2.0, 120.0)), fitnessDiscipline = FitnessDiscipline.caesar))

    /**
     * A rowing graph with a form score of 82.6: the catch at 90% good strokes, the drive at 70% and a part without a
     * name at 50%.
     */
    @JvmStatic
    fun graphWithFormScore() = graph().copy(caesarMetrics = CaesarMetrics(CaesarMetrics.Output("Output", null, null, "kj", emptyList(), "output"),
        CaesarMetrics.Detail(82.6, null, listOf(formPart("catch", 90.0), formPart("drive", 70.0), formPart("twist", 50.0)))))

    private fun formPart(type: String, good: Double) = CaesarMetrics.ErrorSegment(type, good, emptyList(), null, null)

    /** The graph with the muscle groups' scores: biceps 40.4%, core 59.6%. */
    @JvmStatic
    fun graphWithBodyActivity() = graph().copy(muscleGroupScore = listOf(MuscleGroupScore("biceps", 10.0, 40.4, 2), MuscleGroupScore("core", 15.0, 59.6, 3)))

    /** The graph with a cadence metric and the class's segments: 20 minutes of warm up and 10 of floor work. */
    @JvmStatic
    fun graphWithTimeline() = graph().copy(metrics = listOf(metric("Cadence", 95.0, 80.5, "rpm", "cadence")),
        segmentList = listOf(RideSegment("s1", "Warm up", 0, 1_200_000), RideSegment("s2", "Floor", 1_200, 600_000, metricsType = RideSegment.MetricsType.FLOOR)))

    private fun splitRow(best: Boolean, meters: Double, pace: Double, seconds: Double) = SplitMetricRow(best, false,
        listOf(SplitMetricRowData("distance", meters, "m"), SplitMetricRowData("split_pace", pace, "/500m"), SplitMetricRowData("time", seconds, null)), null, null)

    /** The same graph with an accurate route. */
    @JvmStatic
    fun graphWithRoute() = graph().copy(isLocationDataAccurate = true, locationData = listOf(LocationSeries("s1", false,
        listOf(LocationCoordinate(0, 40.0, -74.0, 5f, 0f, "mi"), LocationCoordinate(5, 40.1, -74.0, 5f, 0f, "mi")))))
}
