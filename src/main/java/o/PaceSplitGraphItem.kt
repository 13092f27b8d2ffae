/*
 * Turns one split of a workout's split data into a bar graph item. `createView` builds a
 * `PaceSplitBarGraphEntry` that holds the display util, and `bind` later fills that entry with the
 * split data. The split's order is both the base item's argument and the only item id.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.performance.graph.core.PaceSplitBarGraphEntry
import com.raltabex.dto.workoutdetail.Split
import com.raltabex.dto.workoutdetail.SplitsData

class PaceSplitGraphItem(private val splitsData: SplitsData, private val split: Split, private val graphDisplayUtil: GraphDisplayUtil) : GraphBarItem(split.order) {

    /**
     * Built once, so `getItemIds` returns this same mutable array on every call.
     */
    private val ids = arrayOf(split.order)

    override fun bind(view: Any) {
        // The cast is unchecked: passing any view that is not a `PaceSplitBarGraphEntry` throws
        // `ClassCastException`.
        applyData(view as PaceSplitBarGraphEntry)
    }

    override fun createView(context: Context): View {
        return createEntry(context)
    }

    override fun getItemIds(): Array<out Any> = collectIds()

    fun createEntry(context: Context): PaceSplitBarGraphEntry {
        val entry = PaceSplitBarGraphEntry(context)
        entry.setGraphDisplayUtil(graphDisplayUtil)
        return entry
    }

    fun applyData(entry: PaceSplitBarGraphEntry) {
        entry.setData(splitsData, split)
    }

    protected fun collectIds(): Array<Int> = ids
}
