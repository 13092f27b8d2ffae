/*
 * Fills a class gating card's label and sub-label from a ClassGatingCardState, using the injected
 * formatter for the text, and forwards clicks on the card's root view to a callback.
 */
package o

import android.widget.TextView
import com.calmevan.membership.gating.classmembershipinfo.ClassGatingCardState

abstract class ClassGatingCardBinder(private val formatter: ClassGatingCardFormatter) : ViewDelegate() {

    private val label : TextView by delegatedViewFinder.bindView(GatingR.id.class_gating_card_label, TextView::class)
    private val subLabel : TextView by delegatedViewFinder.bindView(GatingR.id.class_gating_card_sub_label, TextView::class)

    fun bind(state: ClassGatingCardState) {
        label.text = formatter.formatCardText(state, label.paint)

        val subtitle = formatter.getSubtitle(state)
        subLabel.text = subtitle
        // The sub-label is shown only when the formatter returns a subtitle; a null subtitle hides
        // it.
        CardVisibility.setShown(subLabel, subtitle != null)
    }

    open fun setOnCardClick(onClick: (() -> Unit)?) {
        // The listener stays attached even for a null callback, so a click then does nothing.
        root.setOnClickListener { onClick?.invoke() }
    }

    // No-op by default.
    open fun setCardPadding(padding: Int) {
    }

}
