/*
 * Lays out up to three horizontal bar parts as Android Path objects, placing them left to right
 * from one shared, mutable cursor. build turns each part's count into a length, and the Mode
 * decides which part, if any, gets a rounded cap. In every mode the left and right parts are drawn
 * by edge as a rectangle with end lines, and the bottom part by gridPath as top and bottom lines.
 * Both advance cursorX to the part's end, so the order left, right, bottom fixes each position.
 * The cursor is never reset, so a second build continues from where the first ended.
 */
package o

import android.graphics.Path
import android.graphics.RectF
import kotlin.math.ceil
import kotlin.math.min

class NullValueProvider(
    private val padding: Float,
    private var cursorX: Float,
    private val gap: Float,
    private val topY: Float,
    private val maxX: Float,
    private val radius: Float,
    private val segments: Int,
    private val leftCount: Int,
    private val rightCount: Int,
    private val bottomCount: Int,
) {

    /**
     * Used as the bottom y of every part; half of it is how far a rounded end pulls the straight
     * portion inward.
     */
    private val span: Float = topY + gap
    /**
     * A count of zero or less means that part is skipped and comes back as null.
     */
    private val hasLeft = leftCount > 0
    private val hasRight = rightCount > 0
    private val hasBottom = bottomCount > 0

    companion object;

    /**
     * Selects the cap placement: Solid rounds the first present part's start, Dashed the last
     * present part's end, and Outline rounds nothing.
     */
    sealed class Mode {
        object Solid : Mode()
        object Outline : Mode()
        object Dashed : Mode()
    }

    /**
     * start is the cursor after all parts plus padding, not where drawing began.
     */
    data class Paths(
        val start: Float,
        val leftPath: Path?,
        val rightPath: Path?,
        val bottomPath: Path?,
    ) {
        override fun toString(): String =
            "cancel(cancelAll=$start, cancel=$leftPath, valueOf=$rightPath, values=$bottomPath)"
    }

    fun build(mode: Mode): Paths {
        val left = scaled(radius, segments, leftCount)
        val right = scaled(radius, segments, rightCount)
        val bottom = scaled(radius, segments, bottomCount)
        // The lengths are computed before dispatch, so each mode sees the same values.
        return when (mode) {
            Mode.Solid -> solidPaths(left, right, bottom)
            Mode.Outline -> outlinePaths(left, right, bottom)
            Mode.Dashed -> dashedPaths(left, right, bottom)
        }
    }

    // The first present part gets the rounded start.
    private fun solidPaths(left: Float, right: Float, bottom: Float): Paths {
        val leftPath = if (hasLeft) edge(left, leftArc = true) else null
        // Right is rounded only when left is absent, so exactly one part gets the start cap.
        val rightPath = if (hasRight) edge(left = right, leftArc = !hasLeft) else null
        val bottomPath = if (hasBottom) {
            gridPath(bottom, leftArc = !hasLeft && !hasRight, gapEnabled = hasLeft || hasRight)
        } else null
        // Read after the parts are built, so with cursor 0 and lengths 30 and 20, start is 50 plus
        // padding.
        return Paths(
            start = cursorX + padding,
            leftPath = leftPath,
            rightPath = rightPath,
            bottomPath = bottomPath,
        )
    }

    private fun outlinePaths(left: Float, right: Float, bottom: Float): Paths {
        val leftPath = if (hasLeft) edge(left) else null
        val rightPath = if (hasRight) edge(left = right) else null
        val bottomPath = if (hasBottom) gridPath(bottom) else null
        return Paths(
            start = cursorX + padding,
            leftPath = leftPath,
            rightPath = rightPath,
            bottomPath = bottomPath,
        )
    }

    // The last present part gets the rounded end.
    private fun dashedPaths(left: Float, right: Float, bottom: Float): Paths {
        val leftPath = if (hasLeft) edge(left, rightArc = !hasBottom && !hasRight) else null
        // Right gets the end cap only when no bottom part follows it.
        val rightPath = if (hasRight) edge(left = right, rightArc = !hasBottom) else null
        val bottomPath = if (hasBottom) {
            gridPath(bottom, rightArc = true, gapEnabled = hasLeft || hasRight)
        } else null
        return Paths(
            start = cursorX + padding,
            leftPath = leftPath,
            rightPath = rightPath,
            bottomPath = bottomPath,
        )
    }

    // Filled part from the cursor, advancing the cursor to its end.
    private fun edge(left: Float, rightArc: Boolean = false, leftArc: Boolean = false): Path {
        // With a left cap, the straight portion starts half a span in, leaving room for the
        // semicircle.
        val from = if (leftArc) cursorX + span / 2f else cursorX
        val top = topY - padding / 2f
        val bottom = span
        // The end is clamped to maxX: cursor 90, length 20 and maxX 100 give 100, or 100 minus
        // span/2 with a right cap.
        val to = if (rightArc) min(maxX, cursorX + left) - span / 2f else min(maxX, cursorX + left)
        return Path().apply {
            // The rectangle runs from padding before the start to 1.25 padding before the end,
            // both rounded up with ceil.
            addRect(RectF(ceil(from - padding), top, ceil(to - 1.25f * padding), bottom), Path.Direction.CW)
            if (leftArc) {
                arcLeft(from, top, bottom)
            } else {
                moveTo(from, top)
                lineTo(from, bottom)
            }
            if (rightArc) {
                arcRight(top, bottom, to)
            } else {
                moveTo(to, top)
                lineTo(to, bottom)
            }
            // The next part starts where this part's straight portion ends, after any cap inset.
            cursorX = to
        }
    }

    // Outlined part from the cursor, advancing the cursor to its end.
    private fun gridPath(bottom: Float, rightArc: Boolean = false, leftArc: Boolean = false, gapEnabled: Boolean = false): Path {
        val adjustedPadding = padding / 2f
        // With padding 4 and maxX 1000, a following part starts 4 + 3 = 7 units later.
        var leftAdjust = if (gapEnabled) {
            if (leftArc) 0f else padding + 0.003f * maxX
        } else 0f
        // Without a right cap, the end is pulled in by 0.15% of maxX, which is 1.5 for maxX 1000.
        var rightAdjust = if (!rightArc) 0.003f * maxX / 2f else 0f
        val left = if (leftArc) cursorX + span / 2f else cursorX
        val from = left + leftAdjust
        val top = topY + adjustedPadding
        val to = if (rightArc) min(maxX, cursorX + bottom) - span / 2f else min(maxX, cursorX + bottom)
        val bottomEdge = span - adjustedPadding
        return Path().apply {
            // The top and bottom lines start padding past from and are drawn as separate subpaths.
            moveTo(from + padding, top)
            lineTo(to - rightAdjust, top)
            moveTo(from + padding, bottomEdge)
            lineTo(to - rightAdjust, bottomEdge)
            if (leftArc) {
                arcLeft(from, top, bottomEdge)
            } else {
                // The vertical end lines reach padding beyond both horizontal lines.
                moveTo(from, topY - adjustedPadding)
                lineTo(from, span + adjustedPadding)
            }
            if (rightArc) {
                arcRight(top, bottomEdge, to)
            } else {
                moveTo(to - rightAdjust, topY - adjustedPadding)
                lineTo(to - rightAdjust, span + adjustedPadding)
            }
            cursorX = to
        }
    }

    private fun Path.arcLeft(from: Float, top: Float, bottom: Float) {
        // The radius is half the part's height; the sweep from 90° to 270° traces the left
        // half-circle.
        val radius = (bottom - top) / 2f
        addArc(RectF(from - radius, top, from + radius, bottom), 90f, 180f)
    }

    private fun Path.arcRight(top: Float, bottom: Float, to: Float) {
        val radius = (bottom - top) / 2f
        addArc(RectF(to - radius, top, to + radius, bottom), 270f, 180f)
    }

    // Share of value for depth out of segments parts; zero without segments.
    private fun scaled(value: Float, segments: Int, depth: Int): Float {
        // For example, value 100, segments 4 and depth 3 give 75.
        return if (segments > 0) depth * (value / segments) else depth * 0f
    }
}
