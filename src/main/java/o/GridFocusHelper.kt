/*
 * Decides whether a focus move from a focused grid cell counts as reaching the grid's edge.
 * isFocusMoveAllowed first turns the layout direction into a position offset with toStep. It then
 * asks isLastRow whether the focused item sits in the final row, and falls back to isLastColumn,
 * which asks whether it sits in the final span column. Both checks read position, span count and
 * item count from the same FocusAwareGridLayoutManager, and each returns false at once unless the
 * direction matches its own code.
 */
package o

import android.view.View
import com.calmevan.ui.core.FocusAwareGridLayoutManager

class GridFocusHelper @Injectable constructor() {

    companion object {
        private var stepA: Int = 0
        private var stepB: Int = 1
    }

    /**
     * Returns true when either the row check or the column check passes, with the same step for
     * both. The row check runs first, so the column check matters only when the focused item is
     * not on the last row.
     */
    fun isFocusMoveAllowed(layoutManager: FocusAwareGridLayoutManager, rtl: Boolean, focused: View, direction: Int): Boolean {
        val i = stepB + 89
        stepA = i % 128
        val step: Int
        if (i % 2 != 0) {
            step = toStep(rtl)
            val lastRow = isLastRow(layoutManager, focused, direction, step)
            try {
                (null as Any).hashCode()
            } catch (th: Throwable) {
                throw th
            }
            if (lastRow) {
                return true
            }
        } else {
            step = toStep(rtl)
            if (isLastRow(layoutManager, focused, direction, step)) {
                return true
            }
        }
        val i2 = stepA + 9
        stepB = i2 % 128
        val i3 = i2 % 2
        if (!isLastColumn(layoutManager, focused, direction, step)) {
            return false
        }
        val i4 = stepB + 97
        stepA = i4 % 128
        val i5 = i4 % 2
        return true
    }

    /**
     * The row index is the position integer-divided by the span count, and both the focused
     * position and the last index are shifted by step first. Example with span 3, 7 items and step
     * 2: the last row is (6 + 2)/3 = 2. Position 4 gives (4 + 2)/3 = 2, so the result is true,
     * while position 3 gives 5/3 = 1, so it is false.
     */
    private fun isLastRow(layoutManager: FocusAwareGridLayoutManager, focused: View, direction: Int, step: Int): Boolean {
        val i = stepB + 3
        stepA = i % 128
        // Any direction other than the single code picked here ends the check with false before
        // the layout manager is read.
        val otherDirection = if (i % 2 != 0) direction != 4467 else direction != 130
        if (otherDirection) {
            try {
                val i1 = stepB + 77
                stepA = i1 % 128
                val i2 = i1 % 2
                return false
            } catch (e: Exception) {
                throw e
            }
        }
        val lastRow: Boolean
        // Example with span 3, 7 items and step 0: the last row is (7 - 1)/3 = 2. Position 6 gives
        // 6/3 = 2, so the result is true.
        if ((layoutManager.getPosition(focused) + step) / layoutManager.getSpanCount()
            == (layoutManager.getItemCount() - 1 + step) / layoutManager.getSpanCount()
        ) {
            val i2 = stepA + 103
            stepB = i2 % 128
            val i3 = i2 % 2
            lastRow = true
        } else {
            lastRow = false
        }
        if (lastRow) {
            return true
        }
        val i4 = stepB + 123
        stepA = i4 % 128
        if (i4 % 2 != 0) {
            try {
                (null as Array<Any>).size
                return false
            } catch (th: Throwable) {
                throw th
            }
        }
        return false
    }

    /**
     * The column index is (position + step) mod span count, and only the final column passes.
     * Example with span 4 and step 2: position 1 gives 3 % 4 = 3 = 4 - 1, so the result is true,
     * while position 2 gives 0, so it is false.
     */
    private fun isLastColumn(layoutManager: FocusAwareGridLayoutManager, focused: View, direction: Int, step: Int): Boolean {
        val i = stepB + 29
        stepA = i % 128
        val otherDirection = if (i % 2 != 0) direction != 58 else direction != 66
        if (otherDirection) {
            return false
        }
        if ((layoutManager.getPosition(focused) + step) % layoutManager.getSpanCount() == layoutManager.getSpanCount() - 1) {
            val i2 = stepB + 61
            stepA = i2 % 128
            val i3 = i2 % 2
            return true
        }
        return false
    }

    /**
     * Returns 2 when rtl is true (3 - 1) and 0 when it is false (1 - 1). The row and column checks
     * add this offset to positions before dividing or taking the remainder.
     */
    private fun toStep(rtl: Boolean): Int {
        val i: Int
        if ((if (rtl) 0 else 1) != 0) {
            val i2 = stepA + 55
            stepB = i2 % 128
            val i3 = i2 % 2
            i = 1
        } else {
            val i4 = stepA + 95
            stepB = i4 % 128
            val i5 = i4 % 2
            i = 3
        }
        return i - 1
    }
}
