/*
 * View holder with two bound text views, one for a distance value and one for its unit, each set
 * directly from a plain string.
 */
package o

import android.widget.TextView

class DistanceViewHolder @Injected constructor() : BaseViewHolder() {
    private val distance: TextView by viewBinder().bind(DistanceR.id.distance_text_view, TextView::class)

    private val distanceUnit: TextView by viewBinder().bind(DistanceR.id.distance_unit_text_view, TextView::class)

    fun setDistance(value: String) {
        distance.text = value
    }

    fun setDistanceUnit(value: String) {
        distanceUnit.text = value
    }
}
