/*
 * Binds a row of achievement cells, each showing an icon loaded from the achievement's image URL
 * and its name, in a five-column grid with no spacing. Once views are bound, the root keeps
 * downward focus on itself, reports each focus gain to the tracker and coordinator, and starts a
 * job that copies each left-focus id from the provider onto the root.
 */
package app

import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.raltabex.dto.AchievementTemplate

class AchievementsOverviewViewDelegate @Injectable constructor(
    host: ViewDelegateHost,
    private val handler: FocusStateProvider,
    private val uri: FocusCoordinator,
    private val purchaseDetails: FocusedViewTracker,
) : RowViewDelegate(host) {

    // Started in onViewsBound; keeps the root's left focus target in sync with the provider.
    private val job: LazyJob = uri.launchLazy {
        runFlowScope(this) {
            collectAsync(
                observe(handler.nextFocusLeftIds()),
                this@AchievementsOverviewViewDelegate::setNextFocusLeftId
            )
        }
    }

    override fun onViewsBound(views: BoundViews) {
        super.onViewsBound(views)
        // Pointing down-focus at the root's own id keeps D-pad focus from leaving the row
        // downward.
        root.nextFocusDownId = root.id
        root.doOnFocusChange { callbacks ->
            callbacks.onFocusGained { view ->
                purchaseDetails.setFocusedViewId(view.id)
                // The cast throws ClassCastException if the provider's current section is not a
                // FocusSection.
                uri.onItemFocused(handler.currentSection() as FocusSection, view.id)
            }
        }
        job.start()
    }

    private fun setNextFocusLeftId(id: Int) {
        root.nextFocusLeftId = id
    }

    override fun bindAchievementCell(view: View, achievement: AchievementTemplate, position: Int) {
        view.findViewById<SimpleDraweeView>(R.id.overview_achievement_icon)
            .withDefaults()
            .loadUrl(achievement.imageUrl)
        view.findViewById<TextView>(R.id.overview_achievement_title).text = achievement.name
    }

    /**
     * Width is ignored, so every row lays out five columns.
     */
    override fun getColumnCount(width: Int): Int = 5

    override fun getItemSpacing(row: Int, column: Int): Int = 0

    companion object {
        const val VIEW_TYPE = 8
    }
}
