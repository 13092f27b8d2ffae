/*
 * Drives a navigation hint made of two arrow images and a text label, all found by id.
 */
package app

import android.widget.ImageView
import android.widget.TextView
import o.ViewComponent
import o.setVisible

class DirectionArrowBinder @InjectConstructor constructor() : ViewComponent() {

    private val previous: ImageView by viewBinder().bindView(R.id.navigation_hint_previous, ImageView::class)
    private val next: ImageView by viewBinder().bindView(R.id.navigation_hint_next, ImageView::class)
    private val hint: TextView by viewBinder().bindView(R.id.navigation_hint_text, TextView::class)

    fun showDirection(value: NavigationDirection) {
        // Each call sets both arrows, so at most one is visible. A direction equal to neither
        // PREVIOUS nor NEXT hides both.
        previous.setVisible(value == NavigationDirection.PREVIOUS)
        next.setVisible(value == NavigationDirection.NEXT)
    }

    fun setHint(value: String) {
        hint.text = value
    }
}
