/*
 * Inflates the achievement category layout into this view and hands category display to a
 * CategoryDelegate, which construction binds to a wrapper around the view; setCategory only
 * forwards to it.
 */
package com.calmevan.profile.screen.achievements.category

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.raltabex.dto.AchievementCategory
import common.CategoryDelegate
import javax.inject.Inject as Injected
import common.R
import common.ViewTargetWrapper
import common.ViewUtils

internal class AchievementCategoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @Injected
    internal lateinit var delegate: CategoryDelegate

    init {
        inflate(context, R.layout.view_achievement_category_content, this)

        // The layout editor preview has no injected delegate
        if (!isInEditMode) {
            ViewUtils.setUp(this)
            // Runs after setUp, so the lateinit delegate must already be assigned here, or reading
            // it throws UninitializedPropertyAccessException.
            delegate.bind(ViewTargetWrapper(this))
        }
    }

    fun setCategory(category: AchievementCategory) {
        delegate.showCategory(category)
    }
}
