package o

import android.graphics.Path
import android.graphics.RectF
import kotlin.math.ceil
import kotlin.math.min

/**
 * Computes drawing paths and the horizontal offset for up to three parts laid out one after another.
 *
 * [strokeWidth] Width of the drawn lines.
 * [initialCursor] Starting x position.
 * [inset] Added to [top] to give the bottom of the drawing area.
 * [top] Top y coordinate of the drawing area.
 * [limit] Right limit x coordinate (the horizontal space available).
 * [scale] Length shared out among the bands.
 * [gap] Number of bands [scale] is divided by; no length is given out when it is not positive.
 * [bandsA] Bands for first part (A).
 * [bandsB] Bands for second part (B).
 * [bandsC] Bands for third part (C).
 */
class AuthState(
    private val strokeWidth: Float,
    initialCursor: Float,
    private val inset: Float,
    private val top: Float,
    private val limit: Float,
    private val scale: Float,
    private val gap: Int,
    private val bandsA: Int,
    private val bandsB: Int,
    private val bandsC: Int
) {

    /**
     * Each bar or grid moves this to its own right edge, and layout never resets it, so a second
     * layout call starts where the previous one ended.
     */
    private var cursor: Float = initialCursor
    /**
     * This is the bottom y coordinate, not a span, and every half-height offset below is taken
     * from it.
     */
    private val height: Float = top + inset
    private val hasA = bandsA > 0
    private val hasB = bandsB > 0
    private val hasC = bandsC > 0

    /**
     * Result for a given drawing mode.
     */
    data class Paths(
        val offset: Float,
        val first: Path?,
        val second: Path?,
        val third: Path?
    )

    /**
     * Calculate drawing paths & offset for the requested mode.
     */
    fun layout(mode: Mode): Paths {
        /**
         * All three lengths are computed in every mode, but only parts with bands above zero are
         * drawn and the rest come back null.
         */
        val firstScaled = scaled(scale, gap, bandsA)
        val secondScaled = scaled(scale, gap, bandsB)
        val thirdScaled = scaled(scale, gap, bandsC)
        return when (mode) {
            Mode.Full -> buildFull(
                firstScaled,
                secondScaled,
                thirdScaled
            )

            Mode.Partial -> buildCapped(
                firstScaled,
                secondScaled,
                thirdScaled
            )

            Mode.Minimal -> buildPlain(firstScaled, secondScaled, thirdScaled)
        }
    }

    /**
     * Each band gets scale / gap. For example, scale 300, gap 3 and 2 bands give 200, and a gap of
     * zero or less gives 0.
     */
    private fun scaled(value: Float, gap: Int, bands: Int): Float = bands * (if (gap > 0) value / gap else 0f)

    private fun buildFull(a: Float, b: Float, c: Float): Paths {
        // The first part present gets the rounded left cap.
        val first = if (hasA) buildBar(a, false, true) else null
        val second = if (hasB) buildBar(b, false, !hasA) else null
        // C takes the left cap only when neither A nor B exists.
        val third =
            if (hasC) buildGrid(c, false, legacyCap = !hasA && !hasB, hasPrevious = hasA || hasB) else null
        return Paths(cursor + strokeWidth, first, second, third)
    }

    private fun buildCapped(a: Float, b: Float, c: Float): Paths {
        // The right cap goes to the last part present, so A gets it only when B and C are both
        // absent.
        val first =
            if (hasA) buildBar(a, capEnd = !hasC && !hasB, legacyCap = false) else null
        val second = if (hasB) buildBar(b, capEnd = !hasC, legacyCap = false) else null
        val third = if (hasC) buildGrid(
            c,
            capEnd = true,
            legacyCap = false,
            hasPrevious = hasA || hasB
        ) else null
        return Paths(cursor + strokeWidth, first, second, third)
    }

    private fun buildPlain(a: Float, b: Float, c: Float): Paths {
        val first = if (hasA) buildBar(a, capEnd = false, legacyCap = false) else null
        val second = if (hasB) buildBar(b, capEnd = false, legacyCap = false) else null
        val third = if (hasC) buildGrid(
            c,
            capEnd = false,
            legacyCap = false,
            hasPrevious = false
        ) else null
        return Paths(cursor + strokeWidth, first, second, third)
    }

    /**
     * Build a single bar (rectangle + optional end caps) and update [cursor].
     */
    private fun buildBar(amount: Float, capEnd: Boolean, legacyCap: Boolean): Path {
        val left = if (legacyCap) cursor + height / 2 else cursor
        val top = this.top - strokeWidth / 2
        // A rounded right cap takes half the height off the right edge.
        val right = if (capEnd) min(limit, cursor + amount) - height / 2 else min(limit, cursor + amount)

        val path = Path()
        // The rectangle loses one stroke width on the left and 1.25 widths on the right, both
        // rounded up, so left 10.5 and right 100 with stroke 4 give 7 and 95.
        path.addRect(
            RectF(
                ceil(left - strokeWidth),
                top,
                ceil(right - strokeWidth * 1.25f),
                height
            ),
            Path.Direction.CW
        )

        if (legacyCap) addRoundCap(path, left, top, height) else {
            path.moveTo(left, top); path.lineTo(left, height)
        }
        if (capEnd) addRoundCapReflective(path, top, height, right) else {
            path.moveTo(right, top); path.lineTo(right, height)
        }
        // The next part starts here, after the clamp to limit and any cap shrink.
        cursor = right
        return path
    }

    private fun buildGrid(
        amount: Float,
        capEnd: Boolean,
        legacyCap: Boolean,
        hasPrevious: Boolean
    ): Path {
        val half = strokeWidth / 2
        // Padding between this part and the ones before and after it.
        val lPad =
            if (!hasPrevious || legacyCap) 0f else strokeWidth + limit * 0.003f
        // Without a right cap, half that fraction is kept free on the right, e.g. 1.5 for limit
        // 1000.
        val rPad = if (capEnd) 0f else limit * 0.003f / 2
        val left = if (legacyCap) cursor + height / 2 else cursor
        val contentLeft = left + lPad
        val top = this.top + half
        val right = if (capEnd) min(limit, cursor + amount) - height / 2 else min(limit, cursor + amount)
        val contentRight = right - rPad
        val rowBottom = height - half

        val path = Path()
        // Horizontal rails
        path.moveTo(contentLeft + strokeWidth, top)
        path.lineTo(contentRight, top)
        path.moveTo(contentLeft + strokeWidth, rowBottom)
        path.lineTo(contentRight, rowBottom)
        // End caps / verticals
        if (legacyCap) addRoundCap(path, contentLeft, top, rowBottom) else {
            // The end lines reach half a stroke above and below the rails.
            path.moveTo(contentLeft, this.top - half); path.lineTo(contentLeft, height + half)
        }
        if (capEnd) addRoundCapReflective(path, top, rowBottom, right) else {
            path.moveTo(contentRight, this.top - half); path.lineTo(contentRight, height + half)
        }
        cursor = right
        return path
    }

    private fun addRoundCap(path: Path, x: Float, y: Float, height: Float) {
        val radius = (height - y) / 2
        // Starting at 90° and sweeping 180° draws the left half of a circle whose diameter is the
        // span from y to height.
        path.addArc(RectF(x - radius, y, x + radius, height), 90f, 180f)
    }

    // Right-side cap
    private fun addRoundCapReflective(path: Path, y: Float, height: Float, x: Float) {
        val radius = (height - y) / 2
        // Starting at 270° and sweeping 180° draws the right half.
        path.addArc(RectF(x - radius, y, x + radius, height), 270f, 180f)
    }

    /**
     * Layout modes that decide where rounded caps are drawn.
     */
    sealed class Mode {
        /** The first part present gets a rounded left cap. */
        object Full : Mode()

        /** The last part present gets a rounded right cap. */
        object Partial : Mode()

        /** No rounded caps. */
        object Minimal : Mode()
    }

    companion object
}
