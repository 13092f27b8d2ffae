/*
 * Steers directional focus into and through a list of week tabs. Moving left into the list lands
 * on the tab stored by setFocusPosition. Moving down from outside lands on the first tab. Moving
 * down from the last tab keeps focus there. Until setFocusPosition is called, left moves use the
 * default RecyclerView search.
 */
package com.calmevan.trainingprograms.digital.inprogress.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class WeekTabsRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Null until setFocusPosition is called; while null, left moves fall through to the default
     * focusables.
     */
    private var focusPosition: Int? = null

    /**
     * Moving left into the list focuses the tab at [focusPosition]; moving down into the list
     * focuses the first tab.
     */
    override fun addFocusables(views: ArrayList<View>?, direction: Int, focusableMode: Int) {
        val position = focusPosition
        if (position != null && direction == FOCUS_LEFT) {
            // If no view holder is bound at that position, nothing is added and the list offers no
            // target for this move.
            findViewHolderForAdapterPosition(position)?.itemView?.let { views?.add(it) }
        } else if (direction == FOCUS_DOWN) {
            // Only entry from outside goes to tab 0; once a tab holds focus, the default search
            // runs within the list.
            if (!hasFocus()) {
                findViewHolderForAdapterPosition(0)?.itemView?.let { views?.add(it) }
            } else {
                super.addFocusables(views, direction, focusableMode)
            }
        } else {
            super.addFocusables(views, direction, focusableMode)
        }
    }

    /**
     * Keeps focus on the last tab when moving down from it.
     */
    override fun focusSearch(focused: View?, direction: Int): View? {
        if (direction == FOCUS_DOWN) {
            val lastIndex = adapter?.itemCount?.minus(1) ?: return super.focusSearch(focused, direction)
            // Example: with 4 tabs lastIndex is 3, so pressing down on tab 3 returns tab 3 itself
            // and focus does not leave the list.
            return if (focused == findViewHolderForAdapterPosition(lastIndex)?.itemView) {
                focused
            } else {
                super.focusSearch(focused, direction)
            }
        }

        return super.focusSearch(focused, direction)
    }

    fun setFocusPosition(position: Int) {
        focusPosition = position
    }
}
