package app

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.raltabex.dto.AchievementTemplate

/**
 * View that wraps the achievements portion of the overview screen
 *
 * @param dimens the [DimensProvider]
 */
abstract class AchievementsView(
    private val dimens: DimensProvider
) : ViewWrapper() {

    private val achievementsContainer: LinearLayout by views().bind(R.id.overview_achievements_container, LinearLayout::class)

    /**
     * Adjusts the entity achievements
     *
     * @param achievements list of achievements to present
     */
    fun setAchievements(achievements: List<AchievementTemplate>) {
        // Populates once the container's bounds are known
        achievementsContainer.onLayoutBounds { _, bounds ->
            populate(achievements, bounds.width())
        }
    }

    private fun populate(achievements: List<AchievementTemplate>, containerWidth: Int) {
        val cellCount = cellCount(containerWidth)
        // A cellCount of zero leaves nothing to add, so the empty placeholder is shown; a negative
        // count makes take throw.
        val achievementsToAdd = achievements.take(cellCount)

        // The !! throws if the context returns no inflater service.
        val inflater = rootView().context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)!! as LayoutInflater

        // Layout may fire again, so old cells are cleared first to avoid duplicates.
        achievementsContainer.removeAllViews()
        when {
            achievementsToAdd.isEmpty() -> addEmptyCell(inflater)
            else -> addCells(achievementsToAdd, containerWidth, inflater)
        }
    }

    private fun addCells(
        achievements: List<AchievementTemplate>,
        width: Int,
        inflater: LayoutInflater
    ) {
        // numOfCells can differ from the number of cells added; zero means the width was too
        // small.
        val numOfCells = visibleCount(width, achievements.size)
        if (numOfCells > 0) {
            applyPadding(numOfCells)
        }

        // Each cell is inflated with attachToRoot false so it takes the container's layout params,
        // then added explicitly.
        achievements.forEach { achievement ->
            val cell = inflater.inflate(
                R.layout.recent_achievement_cell,
                achievementsContainer,
                false
            )
            // Every cell receives the same numOfCells, including zero.
            bindCell(cell, achievement, numOfCells)
            achievementsContainer.addView(cell)
        }
    }

    private fun addEmptyCell(inflater: LayoutInflater) {
        // attachToRoot true adds the placeholder to the container directly.
        inflater.inflate(
            R.layout.recent_achievement_empty_cell,
            achievementsContainer,
            true
        )
    }

    private fun applyPadding(numOfCells: Int) {
        val sideFormula2 = dimens.pixels(Dimens.Spacing.xLarge)
        val topFormula = sideFormula2
        val rightFormula = 0
        val bottomFormula = sideFormula2

        achievementsContainer.setPadding(numOfCells, topFormula, rightFormula, bottomFormula)
    }

    /**
     * Calculates the the number of cells in the container
     *
     * @param containerWidth the width of the container
     * @return the number of cells to create
     */
    abstract fun cellCount(containerWidth: Int): Int

    /**
     * Calculates the number of cells to display based on screen estate vs content layout
     *
     * @param containerWidth the width of the container
     * @param dataSize the number of achievement data entries
     * @return the number of cells to display
     */
    abstract fun visibleCount(containerWidth: Int, dataSize: Int): Int

    /**
     * Binds the inflated layout with the provide data
     *
     * @param view the inflated layout for a single cell
     * @param achievement the achievements for the cell
     * @param numOfCells number of cells to the container supports
     * if zero cells was added, you should assume the issue is with insufficient screen estate
     */
    abstract fun bindCell(view: View, achievement: AchievementTemplate, numOfCells: Int)
}
