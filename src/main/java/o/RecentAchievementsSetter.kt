/*
 * Binds a list of achievement templates to the recent-achievements card view and supplies its
 * layout. The diff keys are an array that wraps that same list, so two items compare through it.
 */
package o

import com.calmevan.profile.screen.overview.recentachievements.RecentAchievementsCardView
import com.raltabex.dto.AchievementTemplate

class RecentAchievementsSetter(id: String, achievements: List<AchievementTemplate>) :
    CardItem<RecentAchievementsCardView>(id) {

    private val achievements: List<AchievementTemplate> = achievements
    /**
     * Built once, so diffKeys returns the same array instance on every call.
     */
    private val keys: Array<List<AchievementTemplate>> = arrayOf(achievements)

    override fun apply(view: RecentAchievementsCardView) {
        view.setRecentAchievements(achievements)
    }

    override fun diffKeys(): Array<out Any> {
        return achievementKeys()
    }

    override fun layoutId(): Int {
        return R.layout.view_recent_achievements_card
    }

    protected fun achievementKeys(): Array<List<AchievementTemplate>> {
        return keys
    }
}
