/*
 * Wraps a pace tile state as a list item: createView builds a PaceTileView, bind casts the given
 * view and fills its pace value and subtitle from the state, and contents returns a one-element
 * array holding the state's hash code.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.inclass.tabs.metrics.tiles.pace.PaceTileView

public class PaceTileItem public constructor(private val state: TileState.Pace) : TileItem(state.id) {
    protected val contentKeys: Array<Int>
        get() {
            return keys
        }

    /**
     * Computed once at construction, so two states with equal hash codes give equal contents.
     */
    private val keys: Array<Int> = arrayOf(state.hashCode())

    @Suppress("UNCHECKED_CAST")
    override fun contents(): Array<Any?> {
        return contentKeys as Array<Any?>
    }

    override fun bind(view: Any?): Unit {
        // Throws ClassCastException if the view is not a PaceTileView.
        bindPaceTile(view as PaceTileView)
    }

    override fun createView(context: Context): View {
        return (this.createPaceTileView(context) as View)
    }

    fun createPaceTileView(context: Context): PaceTileView {
        return PaceTileView(context)
    }

    fun bindPaceTile(view: PaceTileView): Unit {
        // Base binding runs first, then the pace value and subtitle are set.
        super.bind(view)
        view.paceView.updateValue(state.value)
        view.paceView.updateSubtitle(state.subtitle)
    }

    override fun getSpanSize(spanCount: Int, position: Int, itemCount: Int): Int {
        // Always two columns, whatever the grid's span count.
        return 2
    }
}
