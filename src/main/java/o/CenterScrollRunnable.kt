/*
 * Runs once before the next draw and scrolls the category bar so the item at itemIndex sits
 * centered, using its laid-out width; it does nothing if the layout manager isn't a
 * LinearLayoutManager.
 */
package o

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

class CenterScrollRunnable(
    private val view: View,
    private val base: MetadataRule.Companion,
    private val itemIndex: Int,
    private val padding: Int,
    private val spacing: Int
) : Runnable {

    override fun run() {
        val itemView = base.recyclerView.getLayoutManager()?.findViewByPosition(itemIndex)
        val itemWidth = itemView?.width ?: 0
        
        // For example, container 400, item 100, padding 16, spacing 8 gives 200 - 50 - 16 - 4 =
        // 130 px from the start.
        val centerOffset = (base.containerView.width / 2) - (itemWidth / 2) - padding - (spacing / 2)
        (base.recyclerView.getLayoutManager() as? LinearLayoutManager)
            ?.scrollToPositionWithOffset(itemIndex, centerOffset)
    }
}
