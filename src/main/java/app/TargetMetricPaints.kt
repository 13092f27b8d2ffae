/*
 * Turns the target metric colors of a TargetGraphMetrics into translucent Paint objects, one per
 * color slot, and returns them by index. updatePaints rebuilds the list and must run before
 * paintAt can return anything other than the fallback paint. Equal colors share one Paint, and
 * null colors get the fallback paint.
 */
package app

import android.graphics.Paint
import com.raltabex.dto.cues.TargetGraphMetrics

class TargetMetricPaints(private val colorProvider: ColorProvider, private val fallbackPaint: Paint) {

    companion object {
        // Shared counters; their parity decides the guarded branches below.
        private var counter = 1
        private var stateCounter = 0

        init {
            val next = counter + 3
            stateCounter = next % 128
            if (next % 2 != 0) {
                34 / 0
            }
        }
    }

    /**
     * Index i holds the paint for color slot i.
     */
    private val paints: MutableList<Paint> = ArrayList()

    fun updatePaints(metrics: TargetGraphMetrics?) {
        // The list is cleared first, so a null metrics, graphData or color list leaves it empty
        // and paintAt then falls back.
        paints.clear()
        // This map is keyed by the raw color value and lives for one update only, so repeated
        // colors reuse one Paint.
        val map = mutableMapOf<Int, Paint>()
        (metrics)?.let {
            counter = (stateCounter + 21) % 128
            it.graphData?.let { graphData ->
                val next = stateCounter + 73
                counter = next % 128
                val targetMetricColors = graphData.targetMetricColors
                if (next % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
                targetMetricColors?.let { colors ->
                    counter = (stateCounter + 67) % 128
                    // One paint per color, shared between equal colors; missing colors use the fallback paint.
                    colors.forEachIndexed { i, color ->
                        color?.let { color ->
                            map.getOrPut(color) {
                                Paint().apply {
                                    this.color = colorProvider.resolveColor(color)
                                    // An alpha of 45 out of 255 makes the paint about 18% opaque.
                                    alpha = 45
                                }
                            }.also { paint -> paints.add(i, paint) }
                        } ?: paints.add(i, fallbackPaint)
                    }
                }
            }
        }
        stateCounter = (counter + 43) % 128
    }

    fun paintAt(index: Int): Paint {
        counter = (stateCounter + 83) % 128
        // An empty list returns the fallback paint for any index. Otherwise index must be below
        // the color count from the last update.
        val paint = if (((paints.isNotEmpty()) != true)) {
            fallbackPaint
        } else {
            paints[index]
        }
        stateCounter = (counter + 61) % 128
        return paint
    }
}
