/*
 * Shows a mile number as decimal text in a text view bound by resource id.
 */
package o

import android.widget.TextView

class MileMarkerHolder : ViewFinderOwner() {
    private val mileMarkerText: TextView by getDelegatedViewFinder()
            .bindView(MapR.id.map_mile_marker_value, TextView::class)

    fun showMileMarker(mile: Int) {
        mileMarkerText.text = mile.toString()
    }
}
