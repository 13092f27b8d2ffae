/*
 * Fills one term-selection chip from a TermChipContent and forwards taps on it. Views resolve
 * through the delegated view finder, and a tap anywhere on the container runs the caller's action.
 */
package o

import android.view.ViewGroup
import android.widget.TextView

class TermSelectionChipBinder @ConstructorInjected constructor() : ViewDelegate() {
    private val container: ViewGroup by getDelegatedViewFinder().bindView(R.id.term_selection_chip_container, ViewGroup::class)
    private val titleText: TextView by getDelegatedViewFinder().bindView(R.id.term_selection_chip_title, TextView::class)
    private val tagText: TextView by getDelegatedViewFinder().bindView(R.id.term_selection_chip_tag, TextView::class)
    private val bodyText: TextView by getDelegatedViewFinder().bindView(R.id.term_selection_chip_body, TextView::class)
    private val secondaryBodyText: TextView by getDelegatedViewFinder().bindView(R.id.term_selection_chip_secondary_body, TextView::class)
    fun bind(term: TermChipContent) {
        with(term) {
            titleText.text = title
            bodyText.text = body
            // The title and body are always set, while the secondary body and the tag are optional
            // and are hidden when they have no text.
            secondaryBodyText.setTextOrHide(secondaryBody)
            tagText.setTextOrHide(tag)
        }
    }
    fun setOnClick(clickAction: () -> Unit) {
        // The listener is on the whole container, so taps on any child text trigger clickAction.
        container.setOnClickListener { clickAction() }
    }
}
