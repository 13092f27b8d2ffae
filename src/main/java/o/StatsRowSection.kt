/*
 * Shows a stats card in one of three states: a shimmering placeholder while loading, the section
 * hidden, or the stats row filled with data. bind first resets the card colour and stops the
 * shimmer, and then the branch for the given state applies its own changes on top.
 */
package o

import android.view.View
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.card.MaterialCardView
import com.calmevan.useractivityfeed.common.stats.StatsRowView

/**
 * Displays the stats row card.
 */
class StatsRowSection @Injected constructor(@JvmField val owner: ResourceProvider) : SectionAdapter() {

    private val statsRowViewContainer: MaterialCardView by viewBinder().bindView(StatsR.id.summary_stats_card, MaterialCardView::class)
    private val statsRowView: StatsRowView by viewBinder().bindView(StatsR.id.stats_row, StatsRowView::class)
    private val shimmerContainer: ShimmerFrameLayout by viewBinder().bindView(StatsR.id.shimmer_view_container, ShimmerFrameLayout::class)

    fun bind(statsState: StatsState) {
        // This reset comes before the branch, so a Data or Hidden bind that follows a Loading bind
        // does not keep the loading colour or the shimmer.
        statsRowViewContainer.setCardBackgroundColor(owner.resolveColor(ColorsR.color.slate_3))
        shimmerContainer.hideShimmer()
        when (statsState) {
            is StatsState.Loading -> {
                // The loading colour replaces the default colour set above, and only for this
                // state.
                statsRowViewContainer.setCardBackgroundColor(owner.resolveColor(ColorsR.color.slate_2_5))
                sectionView().visibility = View.VISIBLE
                shimmerContainer.showShimmer(true)
            }
            is StatsState.Hidden -> sectionView().visibility = View.GONE
            is StatsState.Data -> {
                // The section is made visible again here because an earlier Hidden bind may have
                // set it to GONE.
                sectionView().visibility = View.VISIBLE
                ViewPreparer.prepare(statsRowView)

                // The style is always Dark and the last argument is always true, whatever the
                // state holds.
                statsRowView.setData(
                    statsState.stats(),
                    statsState.highlight(),
                    statsState.mode(),
                    StatsRowView.Style.Dark,
                    true
                )
            }
        }
    }
}
