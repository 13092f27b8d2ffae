/*
 * Wraps one AchievementWithCount as a list model whose id is the achievement's hash code as a
 * string. items() returns a one-element array holding it, and bind hands it to an
 * AchievementCellView.
 */
package o

import com.calmevan.profile.screen.achievements.cell.AchievementCellView
import com.raltabex.dto.AchievementWithCount

class AchievementCellModel (achievement: AchievementWithCount) : AchievementModel(achievement.hashCode().toString()) {
  private val achievement: AchievementWithCount
  private val achievements: Array<AchievementWithCount>

  init {
    this.achievement = achievement
    achievements = arrayOf(this.achievement)
  }

  override fun bind(`object`: Any?) {
    // Any other view type throws ClassCastException here.
    bindCell(`object` as AchievementCellView)
  }

  override fun items(): Array<out Any?> {
    return getAchievements()
  }

  protected override fun layoutId(): Int {
    return R.layout.view_achievement_catergory_cell
  }

  fun bindCell(cell: AchievementCellView) {
    cell.setAchievement(achievement)
  }

  protected fun getAchievements(): Array<AchievementWithCount> {
    return achievements
  }
}
