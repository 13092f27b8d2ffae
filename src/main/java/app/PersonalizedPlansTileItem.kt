/*
 * Wraps personalized-plan data and a header into a list item that creates and binds a
 * PersonalizedPlansHomescreenTile. Binding pushes the recommendation card and module overview data
 * plus their callbacks into the tile. On scroll, the item asks the shared CardVisibilityTracker
 * how much of the card is visible, completes or resets the card animation against a threshold, and
 * fires onVisible when the tracker says to report.
 */
package app

import android.content.Context
import com.calmevan.featured.digital.view.PersonalizedPlansHomescreenTile

class PersonalizedPlansTileItem(
    private val source: PlanTileData,
    private val header: PlanHeader,
    private val visibleThreshold: Int,
    private val visibilityTracker: CardVisibilityTracker,
    private val onViewWeeklyPlanClicked: () -> Unit,
    private val cardEventCallback: ((RecommendationCardEvent) -> Unit)?,
    private val moduleOverviewEvent: ((ModuleOverviewEvent) -> Unit)?,
    private val onVisible: (() -> Unit)?,
    onAction: (() -> Unit)?
) : ViewItem<PersonalizedPlansHomescreenTile>(source.tileId(), onAction) {
    /**
     * Built once from constructor values, so the identity stays fixed for this item's lifetime.
     */
    private val boundArgs = arrayOf(source, header.key())

    override fun onScrolled(
        x: Float,
        y: Float,
        position: Int,
        offset: Int,
        tile: PersonalizedPlansHomescreenTile
    ) {
        super.onScrolled(x, y, position, offset, tile)

        // The superclass still sees every scroll, but positions at or below zero skip all
        // visibility and animation work.
        if (position <= 0) return

        val cardView = tile.tileContent().recommendationCardView()
        val visiblePercent = visibilityTracker.getVisiblePercent(position, tile, cardView)

        // With a threshold of 50, a card 60 percent visible completes its animation, while one
        // that scrolls back to 40 percent is reset.
        if (visiblePercent >= visibleThreshold) {
            cardView.completeAnimation()
        } else {
            cardView.resetAnimation()
        }

        // The item keeps no flag of its own, so how often onVisible fires depends only on the
        // tracker's answer.
        if (visibilityTracker.shouldReportVisible(position, tile, cardView)) {
            onVisible?.invoke()
        }
    }

    override fun contentHash(): Int {
        // Adding the header key makes a header change alter the hash even when the source is the
        // same, for example 10 plus 3 gives 13.
        return super.contentHash() + header.key()
    }

    override fun identityArgs() = boundArgs

    override fun createView(context: Context): PersonalizedPlansHomescreenTile {
        return PersonalizedPlansHomescreenTile(context)
    }

    override fun bind(tile: PersonalizedPlansHomescreenTile) {
        visibilityTracker.onBind()
        tile.setRecommendationCardData(source.recommendationCardData())
        tile.setRecommendationCardEventCallback(cardEventCallback)
        tile.setOnViewWeeklyPlanClicked(onViewWeeklyPlanClicked)
        tile.setModuleOverviewData(source.moduleOverviewData())
        tile.setModuleOverviewEvent(moduleOverviewEvent)
    }
}
