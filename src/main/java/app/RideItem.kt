/*
 * Adapts one ride into a list item. Each bind fills a NextUp view with the ride, its added flag
 * and the click listener, and each unbind clears them.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.recommendations.NextUp
import com.raltabex.dto.Ride

class RideItem(
    private val ride: Ride,
    private val isAdded: Boolean,
    private val clickListener: View.OnClickListener
) : ViewItem<NextUp>(ride.id.orEmpty()) {
    /**
     * Holds the raw id, which may be null, while the base key falls back to an empty string.
     */
    private val ids = arrayOf(ride.id)

    override fun getItemIds(): Array<String?> {
        return ids
    }

    override fun createView(context: Context): NextUp {
        return NextUp(context)
    }

    override fun bindView(nextUpView: NextUp) {
        nextUpView.setRide(ride, isAdded)
        nextUpView.setOnClickListener(clickListener)
    }

    /**
     * Undoes bindView, so the view keeps neither the ride nor the listener afterwards.
     */
    override fun unbindView(nextUpView: NextUp) {
        nextUpView.clearRide()
        nextUpView.setOnClickListener(null)
    }
}
