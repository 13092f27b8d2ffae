/*
 * Shows recent achievements inside a frame. The constructor inflates the content layout. Outside
 * the layout editor, it then injects the delegate and binds it to those views.
 * setRecentAchievements passes the list through that bound delegate.
 */
package com.calmevan.profile.screen.overview.recentachievements

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.raltabex.dto.AchievementTemplate
import javax.inject.Inject
import common.ProfileR
import common.RecentAchievementsCardDelegate
import common.ViewContainer
import common.ViewInjector

class RecentAchievementsCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * The setter is internal, so injection can assign this while other modules can only read it.
     */
    @Inject
    lateinit var delegate: RecentAchievementsCardDelegate
        internal set

    init {
        inflate(context, ProfileR.layout.view_recent_achievements_card_content, this)
        // Injection and binding are skipped in the layout editor
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(ViewContainer(this))
        }
    }

    /**
     * The list is passed on as given, and the delegate decides how it is shown.
     */
    fun setRecentAchievements(achievements: List<AchievementTemplate>) {
        delegate.setAchievements(achievements)
    }
}
