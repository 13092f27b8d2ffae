/*
 * Lazily measures one text run with its paint and caches each result in a field, so metrics, width
 * and bounds width are each computed at most once; width() builds on metrics() and needs no
 * earlier call.
 */
package o

import android.text.BoringLayout
import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextPaint

class BoringTextLayoutMeasurer(
    private val text: CharSequence,
    private val paint: TextPaint,
    private val textDirection: Int,
) {
    private var metrics: BoringLayout.Metrics? = null
    /**
     * A separate flag is kept because a null metrics result must also count as computed and not be
     * fetched again.
     */
    private var metricsReady = false
    /**
     * NaN marks a value that has not been computed yet.
     */
    private var cachedWidth = Float.NaN
    private var cachedBounds = Float.NaN

    fun metrics(): BoringLayout.Metrics? {
        if (!metricsReady) {
            val heuristic: TextDirectionHeuristic = TextDirectionResolver.resolve(textDirection)
            metrics = VelocityTrackerCompat.valueOf(text, paint, heuristic)
            metricsReady = true
        }
        return metrics
    }

    fun boundsWidth(): Float {
        if (!cachedBounds.isNaN()) return cachedBounds
        cachedBounds = TextWidthUtils.boundsWidth(text, paint)
        return cachedBounds
    }

    fun width(): Float {
        if (!cachedWidth.isNaN()) return cachedWidth

        val floatOrNull = metrics()?.width?.toFloat()

        // Without metrics, the desired width is rounded up, so 10.2 becomes 11.0.
        var desired = floatOrNull ?: Math.ceil(
            Layout.getDesiredWidth(
                text, 0, text.length, paint
            ).toDouble()
        ).toFloat()

        // Half a pixel of padding is added when the measured width needs it
        if (TextWidthUtils.needsPadding(desired, text, paint)) desired += 0.5f

        cachedWidth = desired
        return cachedWidth
    }
}
