/*
 * Three-column grid layout manager that, after each completed layout under the full-screen design,
 * collapses the app bar through the delegate's view model if the list can scroll in either
 * direction.
 */
package com.calmevan.postclass.base

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import o.BasePostWorkoutFragmentDelegate

/**
 * Adjusts appbar state according to availability of scroll in list.
 */
class PostWorkoutLayoutManager(
    private val delegate: BasePostWorkoutFragmentDelegate,
    private val recyclerView: RecyclerView
) : GridLayoutManager(recyclerView.context, COLUMN_COUNT) {
    override fun onLayoutCompleted(state: RecyclerView.State?) = delegate.run {
        // The base layout finishes first, so the scroll checks below see the final item positions.
        super.onLayoutCompleted(state)
        if (config.useFullScreenDesign) {
            // Direction 1 checks downward and -1 checks upward; a list that fits entirely leaves
            // the app bar as it is.
            val canScroll = recyclerView.canScrollVertically(1) ||
                recyclerView.canScrollVertically(-1)
            if (canScroll) {
                viewModel.setAppBarExpanded(false)
            }
        }
    }

    companion object {
        const val COLUMN_COUNT = 3
    }
}
