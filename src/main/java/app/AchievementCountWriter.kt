package app

import com.calmevan.profile.screen.achievements.cell.AchievementCellView
import com.raltabex.dto.AchievementWithCount

/**
 * Item model that binds a single [AchievementWithCount] to an [AchievementCellView].
 */
class AchievementCountWriter(
    private val achievement: AchievementWithCount
) : ItemModel(achievement.hashCode().toString()) {

    /**
     * Built once, so contents() returns the same one-element array on every call.
     */
    private val achievementList = arrayOf(achievement)

    /**
     * The array's runtime type stays AchievementWithCount[], so storing any other type into it
     * throws ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun contents(): Array<Any> = achievementList as Array<Any>

    // Untyped entry point from the base model; the view is always an AchievementCellView.
    override fun bind(view: Any?) {
        bindAchievement(view as AchievementCellView)
    }

    override fun layoutId(): Int = ProfileR.layout.view_achievement_catergory_cell

    fun bindAchievement(view: AchievementCellView) {
        view.setAchievement(achievement)
    }
}
