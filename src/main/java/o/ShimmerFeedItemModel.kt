/*
 * Provides a list item whose only behavior is building a ShimmerFeedItemView. createView delegates
 * to createShimmerView, and the id is passed straight to BaseItemModel. No data is bound, because
 * the class overrides only view creation.
 */
package o

import android.content.Context
import android.view.View

import com.calmevan.useractivityfeed.core.epoxy.shimmerloading.ShimmerFeedItemView

class ShimmerFeedItemModel(id: String) : BaseItemModel<ShimmerFeedItemView>(id) {

    override fun createView(context: Context): View {
        val i = 2 % 2
        val i2 = stateB + 27
        stateA = i2 % 128
        val i3 = i2 % 2
        val createShimmerView: View = createShimmerView(context)
        val i4 = stateA + 35
        stateB = i4 % 128
        if (i4 % 2 == 0) {
            throw NullPointerException()
        }
        return createShimmerView
    }

    /**
     * Each call constructs a new view for the given context. Nothing is kept between calls.
     */
    fun createShimmerView(context: Context): ShimmerFeedItemView {
        val i = 2 % 2
        val shimmerFeedItemView = ShimmerFeedItemView(context)
        val i2 = stateA + 11
        stateB = i2 % 128
        if (i2 % 2 == 0) {
            val i3 = 53 / 0
        }
        return shimmerFeedItemView
    }

    private companion object {
        var stateA = 0
        var stateB = 1
    }
}
