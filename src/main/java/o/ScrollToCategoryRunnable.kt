/*
 * Runs once before drawing and puts the chosen item near the center of the root. With a 1080 px
 * root, a 200 px item, padding 32 and itemSpacing 16, the offset is 540 - 100 - 32 - 8 = 400. A
 * missing item view counts as zero width, and layout managers that are not linear are skipped.
 */
package o

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

class ScrollToCategoryRunnable(
    private val view: View,
    private val outer: CategoryBarDelegate,
    private val position: Int,
    private val padding: Int,
    private val itemSpacing: Int
) : Runnable {
    override fun run() {
        val chosenView = outer.recyclerView.layoutManager?.findViewByPosition(position)
        val chosenViewLeftOffset = chosenView?.width ?: 0
        val rootViewCenter = outer.root.width / 2
        val chosenViewCenter = chosenViewLeftOffset / 2
        (outer.recyclerView.layoutManager as? LinearLayoutManager)
            ?.scrollToPositionWithOffset(
                position,
                rootViewCenter - chosenViewCenter - padding - (itemSpacing / 2)
            )
    }
}
