/*
 * Binds an alert modal laid out in a Material card: after the base binding it sets the secondary
 * text and, when the configuration asks for the dark style, applies white primary text, gray
 * secondary text and a slate card background.
 */
package app

import android.widget.TextView
import com.google.android.material.card.MaterialCardView

class CardAlertModalBinder @Injectable constructor(
    produce: ModelFactory<AlertModalModel>,
    private val colorResolver: ColorResolver
) : AlertModalBinder(produce) {

    private val parentCardview by views().bind(
        ModalR.id.parent_cardview,
        MaterialCardView::class
    )
    /**
     * The same id is bound here as a plain TextView, so its text is assigned directly.
     */
    private val modalSecondaryButton by views().bind(
        ModalR.id.modal_secondary_button,
        TextView::class
    )

    override fun onBind(date: ModalBindTarget, local: ModalBindParams) {
        // Base binding runs first, so the colour changes below win over anything it sets on the
        // same views.
        super.onBind(date, local)
        val viewModel = viewModel()
        val data = viewModel.configuration()

        modalSecondaryButton.text = data.secondaryButtonText()

        // Alternate style: recolor both texts and the card background
        if (data.useDarkStyle()) {
            primaryTextView().setTextColor(
                colorResolver.resolve(
                    ColorsR.color.white
                )
            )

            secondaryTextView().setTextColor(
                colorResolver.resolve(
                    ColorsR.color.gray_3
                )
            )

            // With the light style none of these three colours is touched here.
            parentCardview.setCardBackgroundColor(
                colorResolver.resolve(
                    ColorsR.color.slate_3
                )
            )
        }
    }
}
