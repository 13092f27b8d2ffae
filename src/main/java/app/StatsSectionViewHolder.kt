/*
 * Binds a ClassReservationState to a stats section: Loading shows the section with a shimmer,
 * Hidden removes it from layout, and Loaded shows the stats row with the state's data.
 */
package app

import android.view.View
import com.facebook.shimmer.ShimmerFrameLayout
import com.calmevan.useractivityfeed.common.stats.StatsRowView
import o.BaseViewHolder
import o.ViewVisibility

/** View holder for [ClassReservationState]. */
internal class StatsSectionViewHolder @Injected constructor(@JvmField val host: ResourceHost) : BaseViewHolder() {

    private val statsRowView: StatsRowView by delegatedViewFinder.findView(ActivityFeedR.id.stats_row, StatsRowView::class)
    private val shimmerContainer: ShimmerFrameLayout by delegatedViewFinder.findView(ActivityFeedR.id.shimmer_view_container, ShimmerFrameLayout::class)

    fun bind(state: ClassReservationState) {
        // The shimmer is hidden first on every bind, so only the Loading branch leaves it running.
        shimmerContainer.hideShimmer()
        when (state) {
            is ClassReservationState.Loading -> {
                root.visibility = View.VISIBLE
                shimmerContainer.showShimmer(true)
            }
            is ClassReservationState.Hidden -> {
                // GONE takes the whole section out of layout, not just out of sight.
                root.visibility = View.GONE
            }
            is ClassReservationState.Loaded -> {
                root.visibility = View.VISIBLE
                ViewVisibility.showView(statsRowView)
                statsRowView.setData(state.data(), true)
            }
        }
    }
}
