package o

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ResourceProvider
import app.RootViewFinder
import app.hasAccurateLocationData
import com.calmevan.performance.graph.core.PaceSplitBarGraphEntry
import com.calmevan.profile.post.workout.summary.repsweights.RepsAndWeightsButtonView
import com.raltabex.dexdto.stats.*
import com.raltabex.dto.StatSummary
import com.raltabex.dto.Workout
import com.raltabex.dto.movements.MuscleGroup
import com.raltabex.dto.workoutdetail.metrics.CaesarMetrics
import com.raltabex.dto.workoutdetail.GraphMetric
import com.raltabex.dto.workoutdetail.PerformanceGraphData
import com.raltabex.dto.workoutdetail.SplitMetricRowData
import com.raltabex.dto.workoutdetail.SplitsData
import com.raltabex.dto.workoutdetail.SplitsMetrics
import com.raltabex.dto.workoutdetail.validToShow
import common.GraphDisplayUtil
import shared.DigitalToggleRepository
import shared.DigitalToggles
import workoutsummary.WorkoutSummaryResources
import workoutsummary.WorkoutTimelineViewDelegate
import java.text.DecimalFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import javax.inject.Inject
import com.calmevan.callisto.R as CallistoR

/** A view that shows data of one type (WorkoutDetailsCallbacks' list takes [WorkoutDetailsData]). */
interface DataView<T> {
    fun setData(data: T)
}

/**
 * What the workout details' list is built from: the state of the screen's workout request and, for a loaded
 * workout, of its request for the workout's performance graph.
 */
sealed class WorkoutDetailsData {
    object Loading : WorkoutDetailsData()
    object Error : WorkoutDetailsData()
    data class Loaded(
        val workout: Workout,
        val graph: LoadedValue<PerformanceGraphData, Throwable> = LoadedValue.Loading,
    ) : WorkoutDetailsData()
}

/**
 * The workout details' list (workout_details_recycler), written from
 * o/WorkoutDetailsDelegate.kt (its adapter, setData and listeners) and the rules of its list controller
 * (WorkoutDetailsEpoxyControllerImpl): a loading row while the workout is asked for, the error card with
 * its retry when the request fails, and for a loaded workout its leaderboard rank (unless the pause toggle
 * hides it for a paused workout), its achievements, the reps-and-weights button and the tracked movements
 * with "View all movements". While the workout's performance graph is asked for, a loading row stands after the
 * achievements; the answered graph puts there its stats row (the graph's summaries in the order of [STAT_SLUGS],
 * with the disclaimers for watch metrics and for a paused workout), and a graph with an accurate route adds the
 * map's row after the reps-and-weights button: tapping it opens the full-screen map, its info button the routes
 * modal (through the map and routes listeners); a failed graph request adds nothing. After the movements, the
 * graph's visible metrics each add a row, heart rate first: the metric's name, its best and average values and its
 * values as a line ([MetricSeriesView]). The graphs that the list controller draws with views of their own add what
 * their data gives: the output graph a rowing workout's stroke outputs as points, the pace graph its splits, the split
 * pace graph its split rows and the heart rate graph its zones. A rowing workout's form score (after the reps and
 * weights), the body activity and the timeline (after the movements) show as their data gives them. The map's route
 * preview isn't built here.
 */
class WorkoutDetailsAdapter @Inject constructor(
    private val toggles: DigitalToggleRepository,
    private val graphDisplayUtil: GraphDisplayUtil,
) : WorkoutDetailsCallbacks {

    private var onRefetchWorkout: () -> Unit = {}
    private var onWorkoutMapClicked: () -> Unit = {}
    private var onRoutesInfoClicked: () -> Unit = {}
    private var onViewAllMovementsClicked: () -> Unit = {}
    private var onRepsAndWeightsClicked: () -> Unit = {}
    private var rows: List<Row> = emptyList()
    private val statValueFormat = DecimalFormat("#,##0.##")

    val adapter: RecyclerView.Adapter<*> = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                val padding = (16 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding / 2, padding, padding / 2)
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = holder.itemView as LinearLayout
            row.removeAllViews()
            row.id = View.NO_ID
            row.setOnClickListener(null)
            row.isClickable = false
            bind(rows[position], row)
        }
    }

    override fun setData(data: WorkoutDetailsData) {
        rows = rowsOf(data)
        adapter.notifyDataSetChanged()
    }

    override fun setOnWorkoutMapClickedListener(listener: () -> Unit) { onWorkoutMapClicked = listener }
    override fun setOnViewAllMovementsClickedListener(listener: () -> Unit) { onViewAllMovementsClicked = listener }
    override fun setOnRepsAndWeightsClickedListener(listener: () -> Unit) { onRepsAndWeightsClicked = listener }
    override fun setOnRefetchWorkoutListener(listener: () -> Unit) { onRefetchWorkout = listener }
    override fun setOnRoutesInfoClickedListener(listener: () -> Unit) { onRoutesInfoClicked = listener }

    private fun rowsOf(data: WorkoutDetailsData): List<Row> = when (data) {
        WorkoutDetailsData.Loading -> listOf(Row.Loading)
        WorkoutDetailsData.Error -> listOf(Row.ErrorCard)
        is WorkoutDetailsData.Loaded -> buildList {
            val workout = data.workout
            val rank = workout.leaderboardRank
            if (rank != null && showsLeaderboard(workout)) add(Row.Leaderboard(rank, workout.totalLeaderboardUsers))
            workout.achievementTemplates?.takeIf { it.isNotEmpty() }
                ?.let { achievements -> add(Row.Achievements(achievements.mapNotNull { it.name })) }
            // A failed graph request drops only the graph's rows; the others stay.
            when (val graph = data.graph) {
                LoadedValue.Loading -> add(Row.GraphsLoading)
                is LoadedValue.Error -> Unit
                is LoadedValue.Success -> {
                    val summaries = graph.value.summaries + graph.value.averageSummaries
                    val stats = STAT_SLUGS.mapNotNull { slug -> summaries.firstOrNull { it.slug == slug } }
                    if (stats.isNotEmpty()) add(Row.Stats(stats, graph.value.hasAppleWatchMetrics, showsPauseDisclaimer(workout)))
                }
            }
            val movements = WorkoutDetailsViewModel.rowsOf(workout)
            if (movements.isNotEmpty()) add(Row.RepsAndWeights)
            val graphData = (data.graph as? LoadedValue.Success)?.value
            // The form score shows only when the rowing metrics carry a detail.
            graphData?.caesarMetrics?.detail?.let { add(Row.FormScore(it)) }
            if (graphData?.hasAccurateLocationData() == true) add(Row.Map)
            if (workout.movementTrackerData?.completedMovementsSummaryData != null) add(Row.Movements(movements))
            // Body activity needs muscle group scores; a name that isn't a muscle group fails, as MuscleGroup.valueOf does.
            if (graphData?.canShowBodyActivity() == true) {
                graphData.muscleGroupScore?.let { scores ->
                    add(Row.BodyActivity(scores.map { MuscleGroup.valueOf(it.muscleGroup.uppercase(Locale.US)) to it.percentage.toInt() }))
                }
            }
            // The timeline needs the segments and at least one graph to line up with.
            if (graphData != null && !graphData.segmentList.isNullOrEmpty() && graphData.visibleMetrics().isNotEmpty()) {
                add(Row.Timeline(graphData))
            }
            (data.graph as? LoadedValue.Success)?.value?.let { graph ->
                graph.visibleMetrics()
                    .sortedWith { o1, o2 -> compareValues(o2.slug == "heart_rate", o1.slug == "heart_rate") }
                    .forEach { add(Row.Graph(it, graph, graphKind(it, workout))) }
            }
        }
    }

    /**
     * The list controller's graph kinds: output is a generic graph for a non-rowing freestyle workout or a ride with a
     * discipline that isn't rowing (other workouts get the output graph); pace, split pace and heart rate have their
     * own graphs; any other metric is a generic graph.
     */
    private fun graphKind(metric: GraphMetric, workout: Workout): GraphKind = when (metric.slug) {
        "output" -> if ((workout.isFreestyleWorkout && workout.fitnessDiscipline?.isRowingDiscipline() == false) ||
            workout.ride?.fitnessDiscipline.let { it != null && !it.isRowingDiscipline() }) GraphKind.GENERIC else GraphKind.OUTPUT
        "split_pace" -> GraphKind.SPLIT_PACE
        "pace" -> GraphKind.PACE
        "heart_rate" -> GraphKind.HEART_RATE
        else -> GraphKind.GENERIC
    }

    /** With the pause toggle on, a paused or once paused workout hides its leaderboard. */
    private fun showsLeaderboard(workout: Workout): Boolean =
        !toggles.isEnabled(DigitalToggles.workoutPauseToggle) || (!workout.isCurrentlyPaused() && !workout.hasPaused())

    /** The stats' pause disclaimer: the other side of [showsLeaderboard]. */
    private fun showsPauseDisclaimer(workout: Workout): Boolean =
        toggles.isEnabled(DigitalToggles.workoutPauseToggle) && (workout.isCurrentlyPaused() || workout.hasPaused())

    private fun bind(row: Row, view: LinearLayout) {
        val context = view.context
        fun text(value: CharSequence, id: Int = View.NO_ID) =
            view.addView(TextView(context).apply { this.id = id; text = value })
        fun button(label: Int, id: Int, onClick: () -> Unit) =
            view.addView(Button(context).apply { this.id = id; setText(label); setOnClickListener { onClick() } })
        when (row) {
            Row.Loading, Row.GraphsLoading -> view.addView(ProgressBar(context))
            Row.ErrorCard -> {
                view.id = CallistoR.id.error_container
                text(context.getString(CallistoR.string.workout_details_error_title))
                button(CallistoR.string.workout_details_error_button_text, CallistoR.id.retry_button) { onRefetchWorkout() }
            }
            is Row.Leaderboard -> {
                text(context.getString(CallistoR.string.workout_details_leaderboard_rank), CallistoR.id.leaderboard_rank_label)
                text(row.total?.let { "${row.rank} / $it" } ?: row.rank.toString(), CallistoR.id.leaderboard_rank_text)
            }
            is Row.Stats -> {
                row.stats.forEach { stat ->
                    text(stat.displayName, R.id.workout_details_stat_label)
                    text(stat.valueString ?: statValueFormat.format(stat.value ?: 0.0), R.id.workout_details_stat_value)
                    text(stat.displayUnit.orEmpty(), R.id.workout_details_stat_value_unit)
                }
                if (row.watchDisclaimer) {
                    text(context.getString(Property.string.workout_details_calories_apple_watch), R.id.workout_details_disclaimer_text)
                }
                if (row.pauseDisclaimer) {
                    text(context.getString(Property.string.workout_details_hide_leaderboard_pause), R.id.workout_details_pause_disclaimer_text)
                }
            }
            Row.Map -> {
                view.id = MapResourceIds.id.workout_details_full_map
                view.setOnClickListener { onWorkoutMapClicked() }
                text(context.getString(Property.string.routes))
                view.addView(ImageButton(context).apply {
                    id = R.id.workout_map_routes_info
                    setImageResource(android.R.drawable.ic_dialog_info)
                    contentDescription = context.getString(Property.string.routes)
                    setOnClickListener { onRoutesInfoClicked() }
                })
            }
            is Row.Graph -> {
                val metric = row.metric
                // Pace and split pace values are minutes per unit, shown as minutes and seconds.
                val format: (Double) -> String = if (row.kind == GraphKind.PACE || row.kind == GraphKind.SPLIT_PACE) ::paceValue else statValueFormat::format
                text(metric.displayName, Property.id.graph_title)
                // The best and average rows are left out when their values are null.
                metric.maxValue?.let {
                    text(context.getString(Property.string.workout_detail_graph_chart_best_label), Property.id.best_label)
                    text(graphValue(format(it), metric), Property.id.best)
                }
                metric.averageValue?.let {
                    text(context.getString(Property.string.workout_detail_graph_chart_avg_label), Property.id.average_label)
                    text(graphValue(format(it), metric), Property.id.average)
                }
                // The output graph draws the rowing workout's stroke outputs as points at their seconds, when it has them.
                val strokes = row.graph.caesarMetrics?.output?.data.orEmpty()
                if (row.kind == GraphKind.OUTPUT && strokes.isNotEmpty()) {
                    view.addView(MetricSeriesView(context, strokes.map { it.output }, strokes.map { it.secondsSincePedalingStart }))
                } else {
                    view.addView(MetricSeriesView(context, metric.values))
                }
                when (row.kind) {
                    GraphKind.HEART_RATE -> bindHeartRateZones(row, view)
                    GraphKind.PACE -> row.graph.splitsData?.let { bindPaceSplits(it, view) }
                    GraphKind.SPLIT_PACE -> row.graph.splitsMetrics?.takeIf { it.validToShow() }?.let { bindSplitPaceRows(it, view) }
                    else -> Unit
                }
            }
            is Row.FormScore -> {
                // The score as a whole number, then each part of the stroke with its share of good strokes, as a bar
                // that is lighter below the score (FormScoreHolder and FormBreakdownView).
                text(context.getString(Property.string.form_score_title), Property.id.form_score_title)
                val score = row.detail.score?.toInt()
                text(score?.toString().orEmpty(), Property.id.form_score_value)
                row.detail.segments.forEach { segment ->
                    val percent = segment.percentOfGood.toInt()
                    text(formBreakdownLabel(segment.type)?.let { context.getString(it) }.orEmpty())
                    text("$percent%")
                    view.addView(barOf(context, percent / 100f,
                        context.getColor(if (percent < (score ?: 0)) Property.color.graph_light_blue else Property.color.graph_blue)))
                }
            }
            is Row.BodyActivity -> {
                text(context.getString(BodyFocusResources.Strings.body_activity), Property.id.body_activity_label)
                row.scores.forEach { (group, percent) ->
                    text(context.getString(group.muscleGroupLabel()))
                    text("$percent%")
                }
            }
            is Row.Timeline -> {
                // workoutsummary.WorkoutTimelineViewDelegate draws the segments, tick marks and minute labels in the three rows.
                val timeline = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
                listOf(WorkoutSummaryResources.id.timeline_layout, WorkoutSummaryResources.id.tick_marks_layout,
                    WorkoutSummaryResources.id.minute_labels_layout).forEach { rowId ->
                    timeline.addView(LinearLayout(context).apply { id = rowId; orientation = LinearLayout.HORIZONTAL },
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
                view.addView(timeline)
                WorkoutTimelineViewDelegate(ResourceProvider(context.resources, context))
                    .apply { bind(RootViewFinder(timeline)) }
                    .bindReflectively(row.graph)
            }
            is Row.Achievements -> {
                text(context.getString(CallistoR.string.workout_details_achievements_earned))
                row.names.forEach { text(it) }
            }
            Row.RepsAndWeights -> view.addView(RepsAndWeightsButtonView(context).apply {
                id = CallistoR.id.reps_and_weights_button_view
                setButton { onRepsAndWeightsClicked() }
            })
            is Row.Movements -> {
                text(context.getString(CallistoR.string.movements_tracked))
                row.movements.forEach { text(it.name); text(it.reps) }
                button(CallistoR.string.view_all_movements, CallistoR.id.view_all_movements_button) { onViewAllMovementsClicked() }
            }
        }
    }

    private fun graphValue(value: String, metric: GraphMetric) =
        listOfNotNull(value, metric.displayUnit?.takeIf { it.isNotBlank() }).joinToString(" ")

    /**
     * The heart rate graph's zones (as HeartRateZoneGraphView binds them): each zone's name, range,
     * share of the time spent in zones with that time, and a bar as long as the share; the time without data, against
     * the workout's duration, when it is over 3 seconds.
     */
    private fun bindHeartRateZones(row: Row.Graph, view: LinearLayout) {
        val context = view.context
        val zones = row.metric.heartRateZones
        if (!zones.isNullOrEmpty()) {
            view.addView(TextView(context).apply {
                id = Property.id.heart_rate_zones_title
                setText(Property.string.workout_details_heart_rate_zones)
            })
            // Shares are of the time spent in zones, so they add up to about 100%.
            val total = zones.sumOf { it.duration }
            zones.forEachIndexed { index, zone ->
                val percent = roundedPercent(zone.duration, total)
                view.addView(LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    id = ZONE_ENTRY_IDS.getOrElse(index) { View.NO_ID }
                    listOf(zone.displayName, zone.range, "$percent% · ${shortDuration(zone.duration)}")
                        .forEach { addView(TextView(context).apply { text = it }) }
                    addView(barOf(context, percent / 100f))
                })
            }
        }
        val missing = row.metric.missingDataDuration
        if (missing != null && missing > MISSING_DATA_THRESHOLD_MS) {
            view.addView(TextView(context).apply {
                id = Property.id.missing_data_label
                text = "${shortDuration(missing)} (${roundedPercent(missing, row.graph.duration)}%)"
            })
        }
    }

    /**
     * The pace graph's splits (PaceSplitsGraphSection and PaceSplitsEpoxyController): the distance
     * unit, then a [PaceSplitBarGraphEntry] for each timed split in the splits' order (an entry shows nothing for a
     * split without seconds, so those are left out).
     */
    private fun bindPaceSplits(splits: SplitsData, view: LinearLayout) {
        val context = view.context
        view.addView(TextView(context).apply { id = Property.id.distance_label; text = splits.distanceMarkerDisplayUnit })
        splits.splits.orEmpty().filter { it.seconds != null }.sortedBy { it.order }.forEach { split ->
            view.addView(PaceSplitBarGraphEntry(context).apply {
                graphDisplayUtil = this@WorkoutDetailsAdapter.graphDisplayUtil
                setData(splits, split)
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    /**
     * The split pace graph's rows (rowing or tread splits that are to show, SplitsMetrics.validToShow): the header's
     * names, then each split's values in the header's order, bold for the best split (as
     * RunStatsBinder styles them).
     */
    private fun bindSplitPaceRows(splits: SplitsMetrics, view: LinearLayout) {
        val context = view.context
        val header = splits.header.orEmpty()
        fun line(values: List<String>, bold: Boolean) = view.addView(LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            values.forEach { value ->
                addView(TextView(context).apply {
                    text = value
                    setTypeface(null, if (bold) Typeface.BOLD else Typeface.NORMAL)
                }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
        })
        line(header.map { it.displayName }, false)
        splits.metrics.orEmpty().forEach { split ->
            line(header.map { column ->
                split.data.firstOrNull { it.slug == column.slug }?.let { splitValue(it) } ?: ""
            }, split.isBest)
        }
    }

    /** A split's value: a pace in minutes and seconds, a time from its seconds, any other value as a number; with its unit. */
    private fun splitValue(data: SplitMetricRowData): String {
        val value = data.value ?: return ""
        val shown = when {
            data.slug.contains("pace") -> paceValue(value)
            data.slug.contains("time") || data.slug == "duration" -> DateUtils.formatElapsedTime(value.toLong()).removePrefix("0")
            else -> statValueFormat.format(value)
        }
        return listOfNotNull(shown, data.unit?.takeIf { it.isNotBlank() }).joinToString(" ")
    }

    /** The form breakdown's names of the stroke's parts; an unknown part has none. */
    private fun formBreakdownLabel(type: String): Int? = when (type) {
        "finish" -> Property.string.form_score_breakdown_finish
        "recovery" -> Property.string.form_score_breakdown_recovery
        "catch" -> Property.string.form_score_breakdown_catch
        "drive" -> Property.string.form_score_breakdown_drive
        else -> null
    }

    /** A bar filling [fraction] of its width (height and default colour chosen here). */
    private fun barOf(context: Context, fraction: Float, color: Int = 0xFF1E88E5.toInt()) = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        weightSum = 1f
        val height = (8 * resources.displayMetrics.density).toInt()
        addView(View(context).apply { setBackgroundColor(color) }, LinearLayout.LayoutParams(0, height, fraction))
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
    }

    /**
     * A metric graph's values, drawn as a line from the workout's start to its end, scaled between their min and max;
     * given their seconds ([xs]), as points at those seconds.
     */
    private class MetricSeriesView(context: Context, private val values: List<Double?>, private val xs: List<Double>? = null) : View(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = 2 * resources.displayMetrics.density
            color = 0xFF1E88E5.toInt()
        }
        private val path = Path()

        init {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (120 * resources.displayMetrics.density).toInt())
        }

        override fun onDraw(canvas: Canvas) {
            val min = values.filterNotNull().minOrNull() ?: return
            val range = ((values.filterNotNull().maxOrNull() ?: min) - min).takeIf { it > 0 } ?: 1.0
            val step = width.toFloat() / maxOf(values.size - 1, 1)
            val inset = paint.strokeWidth
            val drawHeight = height - 2 * inset
            path.reset()
            if (xs != null) {
                val first = xs.minOrNull() ?: return
                val span = ((xs.maxOrNull() ?: first) - first).takeIf { it > 0 } ?: 1.0
                values.forEachIndexed { i, value ->
                    val y = inset + drawHeight - (((value ?: return@forEachIndexed) - min) / range * drawHeight).toFloat()
                    canvas.drawCircle(((xs[i] - first) / span * width).toFloat(), y, inset, paint)
                }
                return
            }
            // A missing value breaks the line; it goes on from the next value.
            var moved = false
            values.forEachIndexed { i, value ->
                if (value == null) { moved = false; return@forEachIndexed }
                val y = inset + drawHeight - ((value - min) / range * drawHeight).toFloat()
                if (moved) path.lineTo(i * step, y) else path.moveTo(i * step, y)
                moved = true
            }
            canvas.drawPath(path, paint)
        }
    }

    /** The list controller's graph models: GraphModel, OutputGraphModel, PaceGraphModel, SplitPaceGraphModel and HeartRateGraphModel. */
    private enum class GraphKind { GENERIC, OUTPUT, PACE, SPLIT_PACE, HEART_RATE }

    private companion object {
        /** The heart rate graph's five zone entries. */
        val ZONE_ENTRY_IDS = listOf(Property.id.zone_entry_1, Property.id.zone_entry_2, Property.id.zone_entry_3,
            Property.id.zone_entry_4, Property.id.zone_entry_5)

        /** Time without heart rate data is shown once it is over 3 seconds. */
        val MISSING_DATA_THRESHOLD_MS = TimeUnit.SECONDS.toMillis(3)

        /**
         * Minutes as "m:ss" (WorkoutTimeFormatter.formatMinutes): 0 or less (or no number) is "0",
         * 96 minutes or more is "96:00".
         */
        fun paceValue(minutes: Double): String = when {
            !(minutes > 0.0) -> "0"
            minutes >= 96.0 -> "96:00"
            else -> String.format(Locale.getDefault(), "%d:%02d", minutes.toInt(), (minutes % 1 * 60.0).toInt())
        }

        /** A duration in milliseconds as whole minutes and seconds ("m:ss", chosen here for the shortDuration string). */
        fun shortDuration(millis: Long): String {
            val seconds = TimeUnit.MILLISECONDS.toSeconds(millis)
            return String.format(Locale.getDefault(), "%d:%02d", seconds / 60, seconds % 60)
        }

        /**
         * [part] of [total] in whole percent, from whole seconds (WorkoutTimeFormatter.roundedPercent): 0 when the total
         * isn't positive or the part is over it.
         */
        fun roundedPercent(part: Long, total: Long): Int {
            if (total <= 0L || part > total) return 0
            val totalSeconds = TimeUnit.MILLISECONDS.toSeconds(total).takeIf { it > 0 } ?: return 0
            return (TimeUnit.MILLISECONDS.toSeconds(part).toFloat() / totalSeconds * 100).roundToInt()
        }

        /**
         * The stats' order (o.statKeys, as WorkoutStatsEpoxyController shows them), by slug: the
         * StatKeys enum can't load here, as two of its slugs (stroke count and average stroke rate) are hidden strings
         * that GraphStatKeys decodes when it loads, so those two stats aren't shown.
         */
        val STAT_SLUGS = listOf(
            SLUG_TOTAL_OUTPUT, SLUG_DISTANCE, SLUG_ELEVATION, SLUG_CALORIES, SLUG_AVG_OUTPUT, SLUG_AVG_CADENCE,
            SLUG_AVG_RESISTANCE, SLUG_AVG_SPEED, SLUG_AVG_HEART_RATE, SLUG_AVG_PACE, SLUG_AVG_INCLINE, SLUG_MAX_OUTPUT,
            SLUG_MAX_CADENCE, SLUG_MAX_RESISTANCE, SLUG_MAX_SPEED, SLUG_MAX_HEART_RATE, SLUG_MAX_PACE, SLUG_MAX_INCLINE,
            SLUG_ACTIVE_CALORIES, SLUG_TOTAL_CALORIES, SLUG_AVG_SPLIT_PACE,
        )
    }

    private sealed class Row {
        object Loading : Row()
        object ErrorCard : Row()
        object GraphsLoading : Row()
        data class Stats(val stats: List<StatSummary>, val watchDisclaimer: Boolean, val pauseDisclaimer: Boolean) : Row()
        data class Leaderboard(val rank: Int, val total: Int?) : Row()
        data class Achievements(val names: List<String>) : Row()
        object RepsAndWeights : Row()
        object Map : Row()
        data class Movements(val movements: List<MovementRow>) : Row()
        data class Graph(val metric: GraphMetric, val graph: PerformanceGraphData, val kind: GraphKind) : Row()
        data class FormScore(val detail: CaesarMetrics.Detail) : Row()
        data class BodyActivity(val scores: List<Pair<MuscleGroup, Int>>) : Row()
        data class Timeline(val graph: PerformanceGraphData) : Row()
    }
}
