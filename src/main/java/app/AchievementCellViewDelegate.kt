/*
 * Fills one achievement cell with its title, icon and click handler. The title gets hyphenation
 * settings once in onViewsBound, then each bind sets its text, colour and icon. A click first asks
 * ScrollHelper to scroll the icon into view inside up to two enclosing recycler views, using four
 * dimensions read at construction. It then runs an AchievementBadgeCallback on the icon through
 * ViewActionRunner.
 */
package app

import android.os.Handler
import android.text.Layout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.raltabex.dto.AchievementWithCount
import o.BaseViewDelegate
import o.BoundViews

class AchievementCellViewDelegate @InjectConstructor constructor(
    private val colors: ResourceProvider,
    private val scroller: ScrollHelper
) : BaseViewDelegate() {

    private val achievementTitle by getDelegatedViewFinder().bindView(
        AchievementsR.id.achievement_title,
        TextView::class
    )

    private val achievementIcon by getDelegatedViewFinder().bindView(
        AchievementsR.id.achievement_icon,
        SimpleDraweeView::class
    )

    private val achievementContainer by getDelegatedViewFinder().bindView(
        AchievementsR.id.achievement_container,
        ConstraintLayout::class
    )

    /**
     * These sizes are read once, when the delegate is constructed, and are passed to
     * scrollIntoView on every click.
     */
    private val smallSize =
        colors.getDimensionPixelSize(DimensR.dimen.small_12dp)
    private val largeSize =
        colors.getDimensionPixelSize(DimensR.dimen.large_20dp)
    private val paddingTop =
        colors.getDimensionPixelSize(AchievementsR.dimen.achievement_badge_container_padding_top)
    private val paddingBottom =
        colors.getDimensionPixelSize(AchievementsR.dimen.achievement_badge_container_padding_bottom)

    override fun onViewsBound(views: BoundViews) {
        super.onViewsBound(views)
        // Full hyphenation with the simple break strategy lets a long achievement name wrap by
        // breaking inside words.
        achievementTitle.setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_FULL)
        achievementTitle.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE)
    }

    fun bind(achievement: AchievementWithCount) {
        achievementTitle.text =
            achievement.template.name
        // A count above zero gives slate_3, and a count of zero or below gives gray_4.
        if (achievement.count > 0) {
            achievementTitle.setTextColor(
                colors.getColor(
                    ColorsR.color.slate_3,
                    achievementTitle.context
                )
            )
        } else {
            achievementTitle.setTextColor(
                colors.getColor(
                    ColorsR.color.gray_4,
                    achievementTitle.context
                )
            )
        }
        achievementIcon.imageRequest()
            .loadUrl(achievement.template.imageUrl)
        // The listener is replaced on each bind, so a recycled cell's click uses the achievement
        // it is showing now.
        achievementContainer.setOnClickListener { onItemClick(achievement) }
    }

    private fun runAchievementAction(achievement: AchievementWithCount) {
        val context = achievementContainer.context
        // A new no-argument Handler is created on each click and is tied to the calling thread's
        // Looper, which is the click's thread.
        ViewActionRunner(
            achievementIcon,
            Handler(),
            AchievementBadgeCallback(context, colors, achievement)
        ).run()
    }

    // Brings the badge into view inside its enclosing recycler views before running the action.
    private fun onItemClick(achievement: AchievementWithCount) {
        val firstRecyclerView =
            scroller.findParentRecyclerView(achievementIcon)
        // This second lookup starts from the first recycler view, so it finds the one that
        // encloses it.
        val secondRecyclerView =
            scroller.findParentRecyclerView(firstRecyclerView)
        scroller.scrollIntoView(
            achievementIcon,
            firstRecyclerView,
            secondRecyclerView,
            smallSize,
            largeSize,
            paddingTop,
            paddingBottom
        )
        // The badge action is started right after the scroll request.
        runAchievementAction(achievement)
    }
}
