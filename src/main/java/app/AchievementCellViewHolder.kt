/*
 * Binds an AchievementWithCount to a list cell by setting the title text and colour, loading the
 * template image into the icon, and installing a click listener. A click passes the icon, two
 * helper lookups and four pixel sizes to layoutHelper.configure, then starts an animation over the
 * icon. The pixel sizes are read once when the holder is built. Each click acts on the cell from
 * the latest bind call.
 */
package app

import android.os.Handler
import android.text.Layout
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.raltabex.dto.AchievementWithCount

internal class AchievementCellViewHolder @InjectConstructor constructor(
    private val resources: ResourceProvider,
    private val layoutHelper: CellLayoutHelper
) : ViewHolderBase() {
    private val achievementTitle: TextView by viewBinder().bindView(R.id.achievement_title, TextView::class)
    private val achievementIcon: SimpleDraweeView by viewBinder().bindView(R.id.achievement_icon, SimpleDraweeView::class)
    private val achievementContainer: ConstraintLayout by viewBinder().bindView(R.id.achievement_container, ConstraintLayout::class)
    /**
     * Resolved once per holder and reused on every click, so a resource change after construction
     * is not picked up.
     */
    private val smallSize: Int = resources.getDimensionPixelSize(CommonR.dimen.small)
    private val largeSize: Int = resources.getDimensionPixelSize(CommonR.dimen.large)
    private val badgePaddingTop: Int =
        resources.getDimensionPixelSize(R.dimen.achievement_badge_container_padding_top)
    private val badgePaddingBottom: Int =
        resources.getDimensionPixelSize(R.dimen.achievement_badge_container_padding_bottom)

    override fun setupTextStyle(params: ViewHolderParams) {
        super.setupTextStyle(params)
        // Runs after the base styling, so these two title settings are the ones that end up
        // applied.
        achievementTitle.hyphenationFrequency = Layout.HYPHENATION_FREQUENCY_FULL
        achievementTitle.breakStrategy = Layout.BREAK_STRATEGY_SIMPLE
    }

    fun bind(achievementCell: AchievementWithCount) {
        achievementTitle.text = achievementCell.template.name
        // Only a positive count gets slate_3; a count of 0 (or below) falls to gray_4.
        if (achievementCell.count > 0) {
            achievementTitle.setTextColor(resources.getColor(
                ColorR.color.slate_3,
                achievementTitle.context
            ))
        } else {
            achievementTitle.setTextColor(resources.getColor(ColorR.color.gray_4, achievementTitle.context))
        }
        loadImageUrl(
            configureDraweeView(achievementIcon),
            achievementCell.template.imageUrl
        )
        // Each bind replaces the listener, so a recycled view animates the cell it currently shows
        // rather than an earlier one.
        achievementContainer.setOnClickListener {
            applyLayout(achievementIcon, achievementCell)
        }
    }

    private fun playCellAnimation(cell: AchievementWithCount) {
        val context = achievementContainer.context
        // Every click builds a new source, Handler and loader, and keeps no reference to them, so
        // repeated taps each start a separate loader.
        val drawable = AchievementAnimatableSource(context, resources, cell)
        val cellAnimatableLoader = AnimatableLoader(
            achievementIcon,
            Handler(), drawable
        )
        cellAnimatableLoader.start()
    }

    // Lays the icon out between its enclosing lists, then plays the badge animation.
    private fun applyLayout(icon: View, cell: AchievementWithCount) {
        val container = layoutHelper.getRecyclerView(icon)
        // The same lookup is applied twice, first to the icon and then to its result, so oldIcon
        // derives from container rather than from the icon.
        val oldIcon = layoutHelper.getRecyclerView(container)
        layoutHelper.configure(
            icon,
            container,
            oldIcon,
            smallSize,
            largeSize,
            badgePaddingTop,
            badgePaddingBottom
        )
        // Called only after configure returns, so the animation starts on the layout just applied.
        playCellAnimation(cell)
    }
}
