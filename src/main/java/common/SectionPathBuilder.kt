package common

import android.graphics.Path
import android.graphics.RectF

/**
 * Builds the paths of a segmented progress bar. Sections are laid out left to right from [startX],
 * [sectionGap] apart, each [height] tall. The first section gets a round start and the last a
 * round end (radius height / 2, which is why the bar's width per unit leaves one height out); the
 * ends between sections are rounded by [innerCornerRadius]. Each section is split into a completed
 * and an incomplete path; an empty part has no path.
 */
class SectionPathBuilder(
    private val startX: Float,
    private val height: Float,
    private val sectionGap: Float,
    private val innerCornerRadius: Float,
) {

    class SectionShape(val completedPath: Path?, val incompletePath: Path?)

    fun buildPaths(sections: List<ProgressSection>): List<SectionShape> {
        val capRadius = height / 2f
        var x = startX
        return sections.map { section ->
            val startCap = if (section.isFirst) capRadius else 0f
            val endCap = if (section.isLast) capRadius else 0f
            val startRadius = if (section.isFirst) capRadius else innerCornerRadius
            val endRadius = if (section.isLast) capRadius else innerCornerRadius
            val sectionEnd = x + startCap + section.length * section.widthPerUnit + endCap
            val split = when {
                section.completed <= 0f -> x
                section.completed >= section.length -> sectionEnd
                else -> x + startCap + section.completed * section.widthPerUnit
            }
            val completedPath = if (split > x) {
                roundedPath(x, split, startRadius, if (split >= sectionEnd) endRadius else 0f)
            } else {
                null
            }
            val incompletePath = if (split < sectionEnd) {
                roundedPath(split, sectionEnd, if (split <= x) startRadius else 0f, endRadius)
            } else {
                null
            }
            x = sectionEnd + sectionGap
            SectionShape(completedPath, incompletePath)
        }
    }

    private fun roundedPath(left: Float, right: Float, leftRadius: Float, rightRadius: Float): Path {
        val radii = floatArrayOf(
            leftRadius, leftRadius,
            rightRadius, rightRadius,
            rightRadius, rightRadius,
            leftRadius, leftRadius,
        )
        return Path().apply {
            addRoundRect(RectF(left, 0f, right, height), radii, Path.Direction.CW)
        }
    }
}
