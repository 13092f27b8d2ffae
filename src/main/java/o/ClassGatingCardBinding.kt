/*
 * Fills a card's label and sub-label from a gating state. Both texts come from the text source,
 * and the label's text is computed using the label's own paint.
 */
package o

import android.widget.TextView
import com.calmevan.membership.gating.classmembershipinfo.ClassGatingCardState

abstract class ClassGatingCardBinding(
    private val binder: GatingCardTextSource
) : CardViewDelegate() {

    private val label: TextView by viewFinder().find(R.id.class_gating_card_label, TextView::class)
    private val subLabel: TextView by viewFinder().find(R.id.class_gating_card_sub_label, TextView::class)

    fun bind(state: ClassGatingCardState) {
        label.text = binder.labelText(state, label.paint)

        val subLabelText = binder.subLabelText(state)
        subLabel.text = subLabelText
        // When there is no sub-label text, the view is hidden rather than left blank.
        subLabel.isVisible = subLabelText != null
    }

    open fun setPosition(position: Int) { }

    /**
     * The listener is always installed, so a null action makes a click do nothing.
     */
    open fun setOnClick(action: (() -> Unit)?) = cardView().setOnClickListener {
        action?.invoke()
    }
}
