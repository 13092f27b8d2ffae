/*
 * Builds an overview card that shows the user's achievements as a grid of icons. Tapping the title
 * opens the achievements section for the current user. Each cell sizes its icon to the cell width
 * and loads the image by URL. Tapping a cell runs the item animator on it, then shows a tooltip
 * for that achievement. The column count and item spacing both come from the achievement cell size
 * dimension.
 */
package app

import android.content.Context
import android.os.Handler
import android.view.View
import com.facebook.drawee.view.SimpleDraweeView
import com.raltabex.dto.AchievementTemplate
import com.raltabex.dto.AchievementWithCount

class AchievementsCardDelegate @Injectable constructor(private val resources: ResourceProvider, private val schemaType: ProfileUserProvider, private val writer: ProfileNavigator, private val loader: ItemAnimator) : GridCardDelegate(resources) {
    private val titleContainer: View by views().bind(R.id.overview_achievements_title_container, View::class)
    private val xLargeSize = resources.getDimensionPixelSize(CoreR.dimen.xLarge)
    private val xLargeSizeAlt = resources.getDimensionPixelSize(CoreR.dimen.xLarge)

    override fun onBind(model: CardModel) {
        super.onBind(model)
        // The listener is set again on every bind, and the user is read only when the title is
        // tapped.
        titleContainer.setOnClickListener {
            writer.navigateTo(schemaType.getUser(), ProfileSection.ACHIEVEMENTS)
        }
    }

    override fun getItemSpacing(availWidth: Int, count: Int): Int {
        // The leftover width is split into count + 1 equal gaps, one before, between and after the
        // cells. For example, width 300, cell 60 and count 3 give (300 - 180) / 4 = 30. If the
        // cells are wider than availWidth, the result is negative.
        return (availWidth - resources.getDimensionPixelSize(R.dimen.overview_achievement_cell_size) * count) / (count + 1)
    }

    override fun bindItem(view: View, item: AchievementTemplate, itemWidth: Int) {
        val achievementIcon: SimpleDraweeView = view.findViewById(R.id.overview_achievement_icon)
        ViewUtils.setSize(achievementIcon, itemWidth)
        ImageLoading.load(DraweeImages.loader(achievementIcon), item.imageUrl)
        view.setOnClickListener { itemContainer ->
            loader.animate(itemContainer, null, loader.measure(itemContainer), 0, 0, xLargeSize, xLargeSizeAlt)
            // The tooltip is built with a count of 1.
            showAchievement(itemContainer.context, AchievementWithCount(1, item), itemContainer)
        }
    }

    /**
     * Largest column count, starting from 6, whose cells and margins fit into [containerWidth]; at least 1.
     */
    override fun getColumnCount(containerWidth: Int): Int {
        val margin = resources.getDimensionPixelSize(CoreR.dimen.large)
        val cellSize = resources.getDimensionPixelSize(R.dimen.overview_achievement_cell_size)
        var columns = 6
        // For example, width 400, margin 20 and cell 60: 380 < 480 drops to 5, 380 < 400 drops to
        // 4, and 380 < 320 fails, so the result is 4.
        while (containerWidth - margin < (cellSize + margin) * columns) {
            columns--
        }
        return Math.max(columns, 1)
    }

    private fun showAchievement(context: Context, achievement: AchievementWithCount, itemContainer: View) {
        val content = AchievementTooltipContent(context, resources, achievement)
        // Handler() binds to the looper of the calling thread, which is the thread that delivered
        // the click.
        Tooltip(itemContainer, Handler(), content).show()
    }

    companion object
}
