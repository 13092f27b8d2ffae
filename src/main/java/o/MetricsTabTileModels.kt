package o

import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.calmevan.callisto.R
import com.calmevan.inclass.tabs.metrics.tiles.heartrate.HeartRateTileView
import com.calmevan.inclass.tabs.metrics.tiles.treadmill.SimpleMetricTileView

// The metrics tab's grid pieces (MetricsTabDelegate adds them): its tiles, spacers, loading and error card.

/** A span size that a model takes in the metrics grid. */
fun spanSize(span: () -> Int) = EpoxyModel.SpanSizeOverrideCallback { _, _, _ -> span() }

fun <M : EpoxyModel<*>> withSpanSize(model: M, span: EpoxyModel.SpanSizeOverrideCallback): M =
    model.apply { spanSizeOverride(span) }

/** The same space around every tile. */
class TileSpacingDecoration(
    private val left: Int,
    private val top: Int,
    private val right: Int,
    private val bottom: Int,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(left, top, right, bottom)
    }
}

/** Lets go of the grid's adapter when the tab's view goes. */
fun cleanUp(recycler: RecyclerView) {
    recycler.adapter = null
}

/** A metrics grid row whose view is made in code; each kind has its own view type. */
abstract class MetricsTileModel<V : View>(id: String) : EpoxyModel<V>() {
    init {
        id(id)
    }

    override fun getDefaultLayout(): Int = 0

    abstract fun createView(parent: ViewGroup): V

    override fun buildView(parent: ViewGroup): View = createView(parent).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun getViewType(): Int = javaClass.name.hashCode()
}

/** The loading indicator, across the grid. */
fun loadingModel(): EpoxyModel<*> = object : MetricsTileModel<ProgressBar>("loading") {
    override fun createView(parent: ViewGroup) = ProgressBar(parent.context)
}.apply { spanSizeOverride { total, _, _ -> total } }

class SpacerModel(private val height: Int) : MetricsTileModel<View>("spacer$height") {
    override fun createView(parent: ViewGroup) = View(parent.context)

    override fun bind(view: View) {
        view.minimumHeight = height
    }
}

/** A message with a button (the error card and its try again). */
class InfoCardModel(
    id: String,
    private val textRes: Int,
    private val buttonTextRes: Int,
    private val onButtonClick: View.OnClickListener,
) : MetricsTileModel<LinearLayout>(id) {
    override fun createView(parent: ViewGroup) = LinearLayout(parent.context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        addView(TextView(context))
        addView(Button(context))
    }

    override fun bind(view: LinearLayout) {
        (view.getChildAt(0) as TextView).setText(textRes)
        (view.getChildAt(1) as Button).apply {
            setText(buttonTextRes)
            setOnClickListener(onButtonClick)
        }
    }
}

/** A titled value tile (SimpleMetricTileView); a tap, where one is given, goes to [onClick]. */
class ValueTileModel(
    private val onClick: (() -> Unit)?,
    private val tile: MetricTiles.Value,
) : MetricsTileModel<SimpleMetricTileView>("value${tile.titleRes}") {
    constructor(tile: MetricTiles.Value) : this(null, tile)

    override fun createView(parent: ViewGroup) = SimpleMetricTileView(parent.context)

    override fun bind(view: SimpleMetricTileView) {
        view.setTitle(tile.titleRes)
        view.setCurrentValue(tile.value)
        view.setOnClickListener(onClick?.let { click -> View.OnClickListener { click() } })
    }
}

typealias TargetTileModel = ValueTileModel
typealias OverviewTileModel = ValueTileModel
typealias ProgressTileModel = ValueTileModel
typealias DetailsTileModel = ValueTileModel
typealias HighlightsTileModel = ValueTileModel
typealias GoalsTileModel = ValueTileModel
typealias HistoryTileModel = ValueTileModel
typealias InsightsTileModel = ValueTileModel
typealias ShortcutsTileModel = ValueTileModel

/** The heart rate tile (HeartRateTileView): the reading, the highest so far and the zone. */
class HeartRateTileModel(
    private val onClick: () -> Unit,
    private val tile: MetricTiles.HeartRate,
) : MetricsTileModel<HeartRateTileView>("heartRate") {
    override fun createView(parent: ViewGroup) = HeartRateTileView(parent.context)

    override fun bind(view: HeartRateTileView) {
        view.delegate.showHeartRate(tile.heartRate, tile.max, tile.zone, null)
        view.setOnClickListener { onClick() }
    }
}

/** The location prompt tile: its title, enable and dismiss; it spans the grid. */
class LocationPromptModel(
    private val onAllow: () -> Unit,
    private val onDismiss: () -> Unit,
    private val prompt: MetricTiles.LocationPrompt,
) : MetricsTileModel<LinearLayout>("locationPrompt") {
    init {
        spanSizeOverride { total, _, _ -> total }
    }

    override fun createView(parent: ViewGroup) = LinearLayout(parent.context).apply {
        orientation = LinearLayout.VERTICAL
        addView(TextView(context))
        addView(Button(context))
        addView(Button(context))
    }

    override fun bind(view: LinearLayout) {
        (view.getChildAt(0) as TextView).setText(prompt.titleRes)
        (view.getChildAt(1) as Button).apply {
            setText(R.string.inclass_metrics_location_prompt_tile_enable)
            setOnClickListener { onAllow() }
        }
        (view.getChildAt(2) as Button).apply {
            setText(R.string.inclass_metrics_location_prompt_tile_dismiss)
            setOnClickListener { onDismiss() }
        }
    }
}
