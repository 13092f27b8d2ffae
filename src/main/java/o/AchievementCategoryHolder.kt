/*
 * Binds one achievement category to a row holding a text label and a horizontally scrolling list.
 * The injected consumer supplies that list's adapter and receives each category's achievements, so
 * onViewsBound must attach the adapter before bind pushes data into it.
 */
package o

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltabex.dto.AchievementCategory
import com.raltabex.dto.AchievementWithCount

public class AchievementCategoryHolder @InjectedConstructor constructor(
  private val achievementsConsumer: AchievementsConsumer<MutableList<AchievementWithCount>>
) : BoundViewHolder() {
  private val categoryLabel: TextView by getDelegatedViewFinder().bindView(AchievementsR.id.label, TextView::class)

  private val achievementsRecycler: RecyclerView by getDelegatedViewFinder().bindView(AchievementsR.id.achievements, RecyclerView::class)

  /**
   * Item animation and focus are turned off on the inner list, so swapping data shows no change
   * animations and the list cannot take focus from the row.
   */
  override fun onViewsBound(details: ScheduledClassDetailsDelegate) {
    super.onViewsBound(details)
    achievementsRecycler.apply {
      layoutManager =
          LinearLayoutManager(achievementsRecycler.context, LinearLayoutManager.HORIZONTAL, false)
      adapter = achievementsConsumer.adapter
      itemAnimator = null
      isFocusable = false
      isFocusableInTouchMode = false
    }
  }

  public fun bind(category: AchievementCategory): Unit {
    categoryLabel.text = category.getName()
    achievementsConsumer.setData(category.getAchievements())
  }
}
