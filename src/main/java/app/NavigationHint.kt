/*
 * Controls a navigation hint made of a previous arrow, a next arrow and a text label, each bound
 * by id through the inherited view finder. The class has no state of its own beyond these three
 * bound views.
 */
package app

import android.widget.ImageView
import android.widget.TextView
import o.setShown

class NavigationHint @InjectConstructor constructor() : ViewFinderOwner() {

    /**
     * Each view's binding delegate is kept in a field, and the view itself is read through that
     * delegate with by.
     */
    private val previousDelegate =
        delegatedViewFinder.bindView(R.id.navigation_hint_previous, ImageView::class)
    private val previous by previousDelegate
    private val nextDelegate =
        delegatedViewFinder.bindView(R.id.navigation_hint_next, ImageView::class)
    private val next by nextDelegate
    private val hintDelegate =
        delegatedViewFinder.bindView(R.id.navigation_hint_text, TextView::class)
    private val hint by hintDelegate

    /**
     * Shows only the arrow whose ArrowDirection matches direction and hides the other one.
     */
    fun setDirection(direction: ArrowDirection) {
        previous.setShown(direction == ArrowDirection.PREVIOUS)
        next.setShown(direction == ArrowDirection.NEXT)
    }

    fun setHint(text: String) {
        hint.text = text
    }
}
