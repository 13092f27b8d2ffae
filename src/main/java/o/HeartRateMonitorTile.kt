/*
 * Describes one metrics tile whose view is an AddHeartRateMonitorTileView: createView builds it
 * and bind attaches the injected click listener.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.inclass.tabs.metrics.tiles.heartrate.AddHeartRateMonitorTileView

internal class HeartRateMonitorTile(
    private val clickListener: View.OnClickListener,
    val model: MetricsTile.TileModel
) :
    TileDescriptor(model.id()) {
    override fun bind(view: Any) {
        // The view passed in must be an android View, or the cast throws.
        bindClick(view as View)
    }

    override fun createView(context: Context): View {
        return createTileView(context)
    }

    override fun getItems(): Array<Any> {
        return ids
    }

    /**
     * All three arguments are ignored, so ordering comes only from the model.
     */
    override fun sortOrder(first: Int, second: Int, third: Int): Int {
        return model.sortOrder()
    }

    open fun createTileView(context: Context): AddHeartRateMonitorTileView {
        return AddHeartRateMonitorTileView(context)
    }

    open fun bindClick(view: View) {
        view.setOnClickListener(clickListener)
    }

    protected val ids: Array<Any> = arrayOf(model.hashCode())
}
