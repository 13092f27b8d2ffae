/*
 * Focus callback: lifts the card to the focused elevation, shows its title and subtitle fully and
 * broadcasts AVAILABLE_PROGRAM_CARD to all registered cards.
 */
package o

import android.view.View

class CardFocusListener(private val controller: AvailableProgramCardController) : (View) -> Unit {
    override fun invoke(view: View) {
        view.elevation = controller.elevationWhenFocused

        controller.titleView().alpha = 1.0f
        controller.subtitleView().alpha = 1.0f
        controller.registry.dispatch(ProgramCardType.AVAILABLE_PROGRAM_CARD)
    }
}
