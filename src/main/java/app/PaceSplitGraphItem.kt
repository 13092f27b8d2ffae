/*
 * Adapts one workout split into a list view item that draws it as a pace bar graph entry. The
 * split's order is the key given to the ViewItem base and is also the only parcel item. getView
 * builds the entry and hands it the display helper. apply fills a given entry with the whole
 * splits data and this split.
 */
package app

import android.content.Context

import com.calmevan.performance.graph.core.PaceSplitBarGraphEntry
import com.raltabex.dto.workoutdetail.Split
import com.raltabex.dto.workoutdetail.SplitsData

class PaceSplitGraphItem(private val splitsData: SplitsData, private val split: Split, private val graphDisplayUtil: GraphDisplayUtil) : ViewItem<PaceSplitBarGraphEntry>(split.order) {
    /**
     * Holds one element, the split order, fixed at construction.
     */
    private val items: Array<Int> = arrayOf(split.order)

    override val parcelItems: Array<Int>
        get() {
            val i = counterA + 117
            counterB = i % 128
            val i2 = i % 2
            val objArr = this.items
            val i3 = counterA + 81
            counterB = i3 % 128
            val i4 = i3 % 2
            return objArr
        }

    override fun apply(view: PaceSplitBarGraphEntry) {
        val i = counterB + 95
        counterA = i % 128
        val i2 = i % 2
        // Passes the full splits data along with this item's split.
        view.setData(this.splitsData, this.split)
        val i3 = counterB + 89
        counterA = i3 % 128
        val i4 = i3 % 2
    }

    override fun getView(context: Context): PaceSplitBarGraphEntry {
        // The new entry gets only the display helper here; its data comes from apply.
        val paceSplitBarGraphEntry = PaceSplitBarGraphEntry(context)
        paceSplitBarGraphEntry.setGraphDisplayUtil(this.graphDisplayUtil)
        val i = counterA + 73
        counterB = i % 128
        val i2 = i % 2
        return paceSplitBarGraphEntry
    }

    /**
     * These counters are shared across all instances and kept in 0..127.
     */
    companion object {
        private var counterA = 1
        private var counterB = 0
    }
}
