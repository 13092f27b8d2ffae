/*
 * Builds ShimmerFeedItemView placeholders for the given resource; createView delegates to
 * createShimmerView, which makes a new view per call.
 */
package app

import android.content.Context
import com.calmevan.useractivityfeed.core.epoxy.shimmerloading.ShimmerFeedItemView

class ShimmerFeedItemViewFactory(resource: String) : ViewFactory<ShimmerFeedItemView>(resource) {
    override fun createView(context: Context) = createShimmerView(context)

    fun createShimmerView(context: Context) =
        ShimmerFeedItemView(context)
}
