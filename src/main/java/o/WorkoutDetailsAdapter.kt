package o

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.hasAccurateLocationData
import com.calmevan.profile.post.workout.summary.repsweights.RepsAndWeightsButtonView
import com.raltabex.dexdto.stats.*
import com.raltabex.dto.StatSummary
import com.raltabex.dto.Workout
import com.raltabex.dto.workoutdetail.GraphMetric
import com.raltabex.dto.workoutdetail.PerformanceGraphData
import shared.DigitalToggleRepository
import shared.DigitalToggles
import java.text.DecimalFormat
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
 * The workout details' list (workout_details_recycler), written from the first commit's
 * o/WorkoutDetailsDelegate.kt (its adapter, setData and listeners) and the rules of its list controller
 * (WorkoutDetailsEpoxyControllerImpl): a loading row while the workout is asked for, the error card with
 * its retry when the request fails, and for a loaded workout its leaderboard rank (unless the pause toggle
 * hides it for a paused workout), its achievements, the reps-and-weights button and the tracked movements
 * with "View all movements". While the workout's performance graph is asked for, a loading row stands after the
 * achievements; the answered graph puts there its stats row (the graph's summaries in the order of [STAT_SLUGS],
 * with the disclaimers for watch metrics and for a paused workout), and a graph with an accurate route adds the
 * map's row after the reps-and-weights button: tapping it opens the full-screen map, its info button the routes
 * modal (through the map and routes listeners); a failed graph request adds nothing. After the movements, the
 * graph's visible metrics that the list controller draws as generic graphs (GraphModel) each add a row: the metric's
 * name, its best and average values and its values as a line ([MetricSeriesView]). The output, pace, split pace and
 * heart rate graphs, the timeline, body activity, form score and the map's route preview aren't built here.
 */
class WorkoutDetailsAdapter @Inject constructor(
    private val toggles: DigitalToggleRepository,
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
            if ((data.graph as? LoadedValue.Success)?.value?.hasAccurateLocationData() == true) add(Row.Map)
            if (workout.movementTrackerData?.completedMovementsSummaryData != null) add(Row.Movements(movements))
            (data.graph as? LoadedValue.Success)?.value?.visibleMetrics()
                ?.sortedWith { o1, o2 -> compareValues(o2.slug == "heart_rate", o1.slug == "heart_rate") }
                ?.filter { drawsAsGenericGraph(it, workout) }
                ?.forEach { add(Row.Graph(it)) }
        }
    }

    /**
     * The list controller's graph kinds: output is a generic graph for a non-rowing freestyle workout or a ride with a
     * discipline that isn't rowing (other workouts get the output graph); pace, split pace and heart rate have their
     * own graphs; any other metric is a generic graph.
     */
    private fun drawsAsGenericGraph(metric: GraphMetric, workout: Workout): Boolean = when (metric.slug) {
        "output" -> (workout.isFreestyleWorkout && workout.fitnessDiscipline?.isRowingDiscipline() == false) ||
            workout.ride?.fitnessDiscipline.let { it != null && !it.isRowingDiscipline() }
        "split_pace", "pace", "heart_rate" -> false
        else -> true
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
                text(metric.displayName, Property.id.graph_title)
                // The best and average rows are left out when their values are null.
                metric.maxValue?.let {
                    text(context.getString(Property.string.workout_detail_graph_chart_best_label), Property.id.best_label)
                    text(graphValue(it, metric), Property.id.best)
                }
                metric.averageValue?.let {
                    text(context.getString(Property.string.workout_detail_graph_chart_avg_label), Property.id.average_label)
                    text(graphValue(it, metric), Property.id.average)
                }
                view.addView(MetricSeriesView(context, metric.values))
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

    private fun graphValue(value: Double, metric: GraphMetric) =
        listOfNotNull(statValueFormat.format(value), metric.displayUnit?.takeIf { it.isNotBlank() }).joinToString(" ")

    /** A metric graph's values, drawn as a line from the workout's start to its end, scaled between their min and max. */
    private class MetricSeriesView(context: Context, private val values: List<Double?>) : View(context) {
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

    private companion object {
        /**
         * The stats' order (o.statKeys, as the first commit's WorkoutStatsEpoxyController shows them), by slug: the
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
        data class Graph(val metric: GraphMetric) : Row()
    }
}
