package com.calmevan.common.focus

import android.content.Context
import android.graphics.Rect
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A [ViewPager] that retains its focus while settling around the few edge cases where it will miss requests for focus
 * or incorrectly steal focus.
 */
open class FocusRetainingViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    init {
        isFocusable = true
    }

    private var pendingPosition: Int? = null
    private var focusPositionProvider: () -> Int? = { null }

    override fun setCurrentItem(item: Int) {
        updatePendingPosition(item)
        super.setCurrentItem(item)
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        updatePendingPosition(item)
        super.setCurrentItem(item, smoothScroll)
    }

    private fun updatePendingPosition(position: Int) {
        // Keeps a position only if it is a valid page. With 3 pages, 5 is dropped to null; with no
        // adapter the count is 0, so every position is dropped.
        pendingPosition = (adapter?.count ?: 0).let { if (position in 0..(it - 1)) position else null }
    }

    override fun onRequestFocusInDescendants(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        // If a position is remembered, re-select it through a message queue event so that it is applied after the
        // current layout pass instead of being overridden by it.
        pendingPosition?.let { post { setCurrentItem(it, false) } }
                // Otherwise ask the provider which page should hold focus and move there if it differs from the
                // current one.
                ?: focusPositionProvider()
                        ?.takeIf { it != currentItem }
                        ?.let { post { setCurrentItem(it, false) } }

        // The page change above only runs later, so focus is still handed to a descendant now and
        // the post then moves to the wanted page.
        return super.onRequestFocusInDescendants(direction, previouslyFocusedRect)
    }

    override fun requestChildFocus(child: View?, focused: View?) {
        // A child taking focus means the current page holds the focused view, so remember it.
        if (child != null) {
            // Records the page at the moment a child takes focus, so a later focus request returns
            // to it.
            pendingPosition = currentItem
        }
        super.requestChildFocus(child, focused)
    }

    override fun onSaveInstanceState(): Parcelable? =
            PositionSavedState(super.onSaveInstanceState()).apply { focusedCarouselItemId = pendingPosition }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is PositionSavedState) {
            // A restored position replaces any pending one and is applied on the next focus
            // request.
            pendingPosition = state.focusedCarouselItemId
            super.onRestoreInstanceState(state.superState)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * Set a handler that can obtain the position that should be focused when focus is requested and no position
     * has been remembered.
     */
    fun setPositionToFocusWhenFocusRequestedDuringLayout(provider: () -> Int?) {
        focusPositionProvider = provider
    }
}
