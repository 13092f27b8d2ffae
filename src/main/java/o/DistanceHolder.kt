/*
 * Holds a distance text view and a unit text view, both bound through the view finder's delegates,
 * and sets each one's text from a string the caller passes in.
 */
package o

import android.widget.TextView

class DistanceHolder @Injected constructor() : ViewFinderHolder() {

    private val distance: TextView by getDelegatedViewFinder().bindView(
            WeakKeyException.id.distance_text_view, TextView::class)

    private val distanceUnit: TextView by getDelegatedViewFinder().bindView(
            WeakKeyException.id.distance_unit_text_view, TextView::class)

    fun setDistance(str: String) {
        this.distance.setText(str)
    }

    fun setDistanceUnit(str: String) {
        this.distanceUnit.setText(str)
    }
}
