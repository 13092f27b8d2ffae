/*
 * Shows a ride's title and hands the ride to a class subtitle view, with both views found by
 * resource id through delegatedViewFinder.
 */
package app

import android.widget.TextView
import com.calmevan.classthumbnail.digital.hero.ClassSubtitle
import com.raltabex.dto.Ride

class RideStickyHeader @Inject constructor() :
    ViewBindingFragment() {
    private val title: TextView by delegatedViewFinder.bindView(R.id.sticky_header_title, TextView::class)

    private val subtitle: ClassSubtitle by delegatedViewFinder.bindView(R.id.sticky_header_subtitle, ClassSubtitle::class)

    fun bindRide(ride: Ride) {
        title.text = ride.title
        subtitle.setClass(ride)
    }
}
