/*
 * Wraps a target-metrics tile state as a list item whose width comes from the caller's spanSize,
 * defaulting to 2. contents returns a one-element array holding the state object itself. bind
 * hands the whole state to a TargetMetricsTileView in a single call.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.inclass.tabs.metrics.tiles.targetmetrics.TargetMetricsTileView

public class TargetMetricsTileItem public constructor(@JvmField public val state: TileState.TargetMetrics, @JvmField public val spanSize: Int = 2) : TileItem(state.id) {
    protected val contentKeys: Array<TileState.TargetMetrics>
        get() {
            return keys
        }

    /**
     * Keeps the state object itself rather than a hash, so contents compare by the state's own
     * equality.
     */
    private val keys: Array<TileState.TargetMetrics> = arrayOf(state)

    @Suppress("UNCHECKED_CAST")
    override fun contents(): Array<Any?> {
        return contentKeys as Array<Any?>
    }

    override fun bind(view: Any?): Unit {
        // Throws ClassCastException if the view is not a TargetMetricsTileView.
        bindTargetMetricsTile(view as TargetMetricsTileView)
    }

    override fun getSpanSize(spanCount: Int, position: Int, itemCount: Int): Int {
        // Ignores spanCount, position and itemCount, so a spanSize above the grid's spanCount is
        // returned unchanged.
        return spanSize
    }

    override fun createView(context: Context): View {
        return (this.createTargetMetricsTileView(context) as View)
    }

    fun createTargetMetricsTileView(context: Context): TargetMetricsTileView {
        return TargetMetricsTileView(context)
    }

    fun bindTargetMetricsTile(view: TargetMetricsTileView): Unit {
        // Base bind is not called here, so the view is updated only by setViewState.
        view.setViewState(state)
    }
}
