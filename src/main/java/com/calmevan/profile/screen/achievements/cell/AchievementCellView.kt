/*
 * Shows one achievement cell: it inflates its cell layout and, outside edit mode, runs setup and
 * then binds a CellDelegate to a wrapper of itself; showAchievement forwards the item to that
 * delegate.
 */
package com.calmevan.profile.screen.achievements.cell

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.raltabex.dto.AchievementWithCount
import common.CellDelegate
import javax.inject.Inject as Injected
import common.R
import common.ViewTargetWrapper
import common.ViewUtils

class AchievementCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @Injected
    internal lateinit var delegate: CellDelegate

    init {
        inflate(context, R.layout.view_achievement_catergory_cell_content, this)

        // The layout editor preview has no injected delegate
        if (!isInEditMode) {
            ViewUtils.setUp(this)
            // Runs after setUp, so the lateinit delegate must be assigned by this point, or
            // reading it throws.
            delegate.bind(ViewTargetWrapper(this))
        }
    }

    fun showAchievement(achievementWithCount: AchievementWithCount) {
        delegate.showAchievement(achievementWithCount)
    }
}
