package com.calmevan.ui.core

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A [GridLayoutManager] that performs span-aware focus searching.
 *
 * When the default focus search fails, the target is picked explicitly from the span of the
 * focused child and the direction of the focus movement.
 *
 * Additional custom logic can be injected into [focusInterceptor] and [focusSearchFailedHandler]
 * to provide better control when dealing with variable-size items.
 */
class FocusAwareGridLayoutManager(context: Context, columns: Int) :
    GridLayoutManager(context, columns) {

    /**
     * Called from [onInterceptFocusSearch] when the focused [View] is a direct child of the
     * RecyclerView that uses this layout manager.
     *
     * @param focused The [View] that is requesting the focus search.
     * @param direction The direction that the [focused] [View] wants to search to.
     * @return `true` if the request was handled; focus then stays on the [focused] [View].
     */
    var focusInterceptor: (View.(direction: Int) -> Boolean)? = null

    /**
     * Called from [onFocusSearchFailed] once the default search has found a candidate.
     *
     * @param lm The calling [FocusAwareGridLayoutManager] object.
     * @param focused The [View] that is requesting the focus search.
     * @param direction The direction that the [focused] [View] wants to search to.
     * @return A [FocusSearchResult] telling whether a [View] was found, the request was
     * consumed, or the default logic should run.
     */
    var focusSearchFailedHandler: (
            (lm: FocusAwareGridLayoutManager, focused: View, direction: Int) -> FocusSearchResult)? =
        null

    /**
     * Replaces the candidate of the inbuilt GridLayoutManager search.
     *
     * 1- Take the item next to the focused child in the search direction, i.e. (its adapter
     * position + delta of [getDirectionDelta]).
     *
     * 2- If the move leaves the span range, stay on the focused child's position.
     */
    override fun onFocusSearchFailed(
        focused: View,
        direction: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): View? {
        // Nothing to do when the default search found no candidate.
        super.onFocusSearchFailed(focused, direction, recycler, state) ?: return null

        // The property is a mutable var, so it cannot be smart-cast after the null check, and the
        // call needs !!.
        if (focusSearchFailedHandler != null) {
           when (val result = focusSearchFailedHandler!!(this, focused, direction)) {
                is FocusSearchResult.FoundView -> return result.view
                // Returning null gives no candidate from this search, even though the default
                // search found one.
                FocusSearchResult.Consumed  -> return null
                FocusSearchResult.Default -> {
                    // Fall through and handle case with default logic.
                }
            }
        }

        // Get the Span of the current RV child which the search was initiated from
        val immediateSpanIndex = (focused.layoutParams as GridLayoutManager.LayoutParams).spanIndex
        val focusedPosition = getPosition(focused)

        // With 3 spans, span index 2 and FOCUS_RIGHT in a vertical grid, the delta is +1 and 3 is
        // out of range, so the focused position is passed on. With span index 1 and FOCUS_LEFT,
        // the result is the position before it.
        return findViewByPosition(
            // 1- Check whether the adjacent index in the search direction is out of span range.
            if (isOutOfSpan(spanIndex = immediateSpanIndex, delta = getDirectionDelta(direction)))
                // 2- If it is, stay on the focused position.
                focusedPosition
            else
                // 3- Otherwise take the adjacent position.
                focusedPosition + getDirectionDelta(direction)
        )
    }

    override fun onInterceptFocusSearch(focused: View, direction: Int): View? {
        // A null parent or a non-RecyclerView parent gives null, which never equals this.
        val rv = focused.parent as? RecyclerView

        if (rv?.layoutManager != this) {
            // Ignore request from other ViewGroups
            return super.onInterceptFocusSearch(focused, direction)
        }

        // A missing interceptor and a false result both fall through to the default search.
        if (focusInterceptor?.invoke(focused, direction) == true) {
            // The interceptor handled the request; keep focus where it is.
            return focused
        }

        return super.onInterceptFocusSearch(focused, direction)
    }

    /**
     * Gets the +/- index of the current [GridLayoutManager] orientation and spanCount.
     *
     * @param direction Direction of the focus movement.
     * @return Integer value representing the +/- index of the item [View] appearing next/previous
     * to the currently focused item in the grid, or 0 for other directions.
     */
    private fun getDirectionDelta(direction: Int): Int = when (orientation) {
        // Spans stack vertically here, so up and down move by one span. Left and right skip a
        // whole line of spanCount positions.
        RecyclerView.HORIZONTAL -> {
            when (direction) {
                View.FOCUS_LEFT  -> -spanCount
                View.FOCUS_RIGHT -> spanCount

                View.FOCUS_UP    -> -1
                View.FOCUS_DOWN  -> 1
                else -> 0
            }
        }
        // Spans sit side by side here, so left and right move by one span. Up and down skip
        // spanCount positions.
        RecyclerView.VERTICAL -> {
            when (direction) {
                View.FOCUS_LEFT  -> -1
                View.FOCUS_RIGHT -> 1

                View.FOCUS_UP    -> -spanCount
                View.FOCUS_DOWN  -> spanCount
                else             -> 0
            }
        }
        else -> 0
    }

    /**
     * Checks whether moving by [delta] from [spanIndex] leaves the span range.
     *
     * @param spanIndex The span index of the focused child in [onFocusSearchFailed].
     * @param delta The value obtained from calling [getDirectionDelta].
     * @return `true` if the resulting index is outside the span range.
     */
    private fun isOutOfSpan(spanIndex: Int, delta: Int): Boolean {
        // Reads the spanCount property once so both branches compare against the same value.
        val spanCount = spanCount

        // A delta of ±1 means a move to a neighbouring span. If spanCount is 1, ±spanCount is also
        // ±1 and lands here, but both branches give the same answer.
        if (abs(delta) == 1) {
            val candidateSpanIndex = spanIndex % spanCount + delta

            return candidateSpanIndex < 0 || candidateSpanIndex >= spanCount
        }

        // A delta of ±spanCount starts from the raw span index, so with spanCount 3 it is always
        // out of range: 0 - 3 is negative and 2 + 3 is at least 3.
        val candidateSpanIndex = spanIndex + delta

        return candidateSpanIndex < 0 || candidateSpanIndex >= spanCount
    }

    /**
     * Represents the outcome of [focusSearchFailedHandler] inside
     * [FocusAwareGridLayoutManager.onFocusSearchFailed].
     *
     * @see [FoundView]
     * @see [Consumed]
     * @see [Default]
     */
    sealed class FocusSearchResult {
        /**
         * The [View] that should receive focus.
         */
        data class FoundView(val view: View) : FocusSearchResult()

        /**
         * The focus search was consumed; no [View] is returned.
         */
        object Consumed : FocusSearchResult()

        /**
         * Falls through to the default [FocusAwareGridLayoutManager] logic.
         */
        object Default : FocusSearchResult()
    }
}
