/*
 * Builds one paint per graph metric color: setMetrics rebuilds the list, and getPaint reads it by
 * index, falling back to the default paint while the list is empty, including after null metrics.
 */
package o

import android.graphics.Paint
import com.raltabex.dto.cues.TargetGraphMetrics

class PaintPalette(private val view: ColorResolver, private val defaultPaint: Paint) {
    private val paints: MutableList<Paint> = mutableListOf()

    /**
     * Once setMetrics has added paints, the index must be below that color count.
     */
    fun getPaint(index: Int): Paint = if (paints.isNotEmpty()) paints[index] else defaultPaint

    fun setMetrics(metrics: TargetGraphMetrics?) {
        paints.clear()
        val colorMap = mutableMapOf<Int, Paint>()
        metrics?.graphData?.targetMetricColors?.forEachIndexed { index, color ->
            if (color == null) {
                paints.add(index, defaultPaint)
            } else {
                // One translucent paint is shared by all entries with the same color.
                val paint = colorMap[color] ?: Paint().also {
                    it.color = view.resolveColor(color)
                    // Paint alpha runs from 0 to 255, so 45 leaves the fill mostly transparent.
                    it.alpha = 45
                    colorMap[color] = it
                }
                paints.add(index, paint)
            }
        }
    }

    companion object {
    }
}
