/*
 * Shows a grid of achievement icons on a card and handles taps on it. It works out the column
 * count and the gap between cells from dimension resources, then binds each cell's icon and click
 * handler. A tap on the card root opens the achievements section of the current user's profile. A
 * tap on a cell first scrolls that cell into view with the configured padding, then shows an
 * anchored popup for that achievement with a count of 1.
 */
package app

import android.content.Context
import android.os.Handler
import android.view.View
import com.facebook.drawee.view.SimpleDraweeView
import com.raltabex.dto.AchievementTemplate
import com.raltabex.dto.AchievementWithCount

class RecentAchievementsCardDelegate @Injectable constructor(
    private val dimens: ResourcesProvider,
    private val eventUtils: EventHandlerUtils,
    private val navigator: ProfileNavigator,
    private val scrollHelper: ScrollHelper
) : BaseAchievementsCardDelegate(dimens) {

    private val horizontalPadding: Int = dimens.dimensionPx(CoreR.dimen.xLarge_24dp)
    private val verticalPadding: Int = dimens.dimensionPx(CoreR.dimen.xLarge_24dp)

    override fun onViewsBound(viewHolder: CardViewHolder) {
        super.onViewsBound(viewHolder)
        root.setOnClickListener { navigateToAchievements(it) }
    }

    override fun itemsPerRow(available: Int): Int {
        // Calculates how many items we should show per row
        val spacing = dimens.dimensionPx(CoreR.dimen.large_20dp)
        val cellSize = dimens.dimensionPx(ProfileR.dimen.overview_achievement_cell_size)
        var columns = 6
        // Starts at six columns and removes one while six cells plus spacing would not fit. For
        // example, with available 400, spacing 20 and cell 60, the check 380 < 80 * columns fails
        // first at 4 columns.
        while (available - spacing < (cellSize + spacing) * columns) {
            columns--
        }
        // If available is smaller than spacing, the loop can go to zero or below, so at least one
        // column is kept.
        return maxOf(columns, 1)
    }

    /**
     * The width left after the cells is split into count + 1 equal gaps around and between them.
     * For example, (400 - 4 * 60) / 5 gives 32. Integer division drops any remainder.
     */
    override fun cellMargin(available: Int, count: Int): Int =
            // Calculates how much space we should fill in as margins between cells
            available.minus(
                    dimens.dimensionPx(ProfileR.dimen.overview_achievement_cell_size) * count
            ).div(count.plus(1))

    override fun bindAchievementCell(view: View, template: AchievementTemplate, marginEnd: Int) {
        val achievement = view.findViewById<SimpleDraweeView>(ProfileR.id.overview_achievement_icon)
        achievement.setMarginEnd(marginEnd)
        achievement.draweeRequest().loadUrl(template.imageUrl)
        // Each cell's listener captures its own template, so a tap opens the popup for that cell.
        view.setOnClickListener { bindAchievementCard(template, it) }
    }

    private fun navigateToAchievements(view: View) {
        navigator.openProfileSection(eventUtils.currentUser() as CrystalEnableMessage, ProfileSection.ACHIEVEMENTS)
    }

    private fun bindAchievementCard(template: AchievementTemplate, it: View) {
        populateCard(template, it)
    }

    private fun populateCard(template: AchievementTemplate, view: View) {
        scrollHelper.scrollIntoView(view, null, scrollHelper.findScrollParent(view), 0, 0, horizontalPadding, verticalPadding)
        showAchievementPopup(view.context, AchievementWithCount(1, template), view)
    }

    /**
     * Each tap creates a new Handler on the calling thread's looper and a new popup.
     */
    private fun showAchievementPopup(context: Context, achievement: AchievementWithCount, view: View) = with(AnchoredPopup(view, Handler(), AchievementPopupBinder(context, dimens, achievement))) {
        show()
    }

    companion object {
        const val defaultSpan = 8
    }
}
