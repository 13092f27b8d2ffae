/*
 * Renders achievement templates as inflated cells inside a bound container once its layout bounds
 * are known. Subclasses decide how many cells fit a width, how much padding to add and how each
 * cell is bound. The base class trims the list to that count, clears the container, then inflates
 * either the empty-state layout or one cell per template. Rendering waits for the bounds callback,
 * so the width it uses is the measured one.
 */
package app

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.raltabex.dto.AchievementTemplate
import o.ViewComponent

internal abstract class RecentAchievementsSection(private val dimens: DimensionResolver) : ViewComponent() {

    private val achievementsContainer: LinearLayout by getDelegatedViewFinder().bindView(
            AchievementsR.id.overview_achievements_container,
            LinearLayout::class
    )

    abstract fun maxCellCount(containerWidth: Int): Int
    abstract fun calculateCellPadding(containerWidth: Int, cellCount: Int): Int
    abstract fun bindCell(view: View, template: AchievementTemplate, padding: Int)

    fun renderAchievements(templates: List<AchievementTemplate>) {
        with(achievementsContainer) {
            onLayoutBounds { _, bounds ->
                dispatchRender(templates, bounds.width())
            }
        }
    }

    // Shows as many cells as fit into the measured container width, or the empty cell.
    private fun dispatchRender(templates: List<AchievementTemplate>, containerWidth: Int) {
        val slotLimit = maxCellCount(containerWidth)
        // take caps the list at the limit: a limit of 3 with 5 templates renders 3, a limit of 0
        // shows the empty cell, and a negative limit makes take throw.
        val achievementsToRender = templates.take(slotLimit)
        val inflater = root.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Clearing first means a repeated render replaces the earlier cells instead of appending
        // to them.
        achievementsContainer.removeAllViews()
        if (achievementsToRender.isEmpty()) {
            inflater.addEmptyState()
        } else {
            addAchievementCells(achievementsToRender, containerWidth, inflater)
        }
    }

    private fun addAchievementCells(templates: List<AchievementTemplate>, containerWidth: Int, inflater: LayoutInflater) {
        val additionalCellsPadding = calculateCellPadding(containerWidth, templates.size)

        // Zero or negative padding leaves the container padding as it was, but the same value
        // still reaches every bindCell call.
        if (additionalCellsPadding > 0) {
            applyPadding(additionalCellsPadding)
        }

        for (achievement in templates) {
            inflater.inflate(
                    AchievementsR.layout.recent_achievement_cell,
                    achievementsContainer,
                    false
            ).also {
                bindCell(it, achievement, additionalCellsPadding)
                achievementsContainer.addView(it)
            }
        }
    }

    private fun LayoutInflater.addEmptyState() {
        inflate(
                AchievementsR.layout.recent_achievement_empty_cell,
                achievementsContainer,
                true
        )
    }

    private fun applyPadding(padding: Int) {
        val spacing = dimens.getDimensionPixelSize(DesignR.dimen.xLarge_24dp)
        // Only the left edge gets the computed padding; top and bottom use the design spacing and
        // the right edge is set to zero.
        achievementsContainer.setPadding(padding, spacing, 0, spacing)
    }

    companion object {
        const val SLOT_LIMIT = 8
    }
}
