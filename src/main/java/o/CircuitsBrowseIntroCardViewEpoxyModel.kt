/*
 * Provides the browse intro card as a list model with the fixed id "intro_card", building the card
 * view and attaching both action callbacks on bind.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.circuits.browse.introcard.CircuitsBrowseIntroCardView

class CircuitsBrowseIntroCardViewEpoxyModel(
        private val onPrimaryAction: () -> Unit,
        private val onSecondaryAction: () -> Unit
) : IdentifiedModel<CircuitsBrowseIntroCardView>("intro_card") {
    override fun createView(context: Context): CircuitsBrowseIntroCardView = CircuitsBrowseIntroCardView(context)
    override fun bind(view: CircuitsBrowseIntroCardView) {
        super.bind(view)
        view.setClickListeners(
                View.OnClickListener { onPrimaryAction() },
                View.OnClickListener { onSecondaryAction() }
        )
    }

    override fun unbind(view: CircuitsBrowseIntroCardView) {
        super.unbind(view)
        // Clearing both listeners on unbind keeps a reused view from firing this model's
        // callbacks.
        view.setClickListeners(null, null)
    }
}
