package o

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView

/**
 * Both click handlers default to null, so the card can be created without actions; each bind
 * replaces the view's whole content with these handlers.
 */
class PersonalizeYourWeeklyPlanCardEpoxyModel(
    id: String = "weekly_plan_personalize_your_plan_card",
    private val onPrimaryClick: (() -> Unit)? = null,
    private val onSecondaryClick: (() -> Unit)? = null,
) : ComposeEpoxyModel(id) {

    override val defaultLayout: Int
        get() = R.layout.reusable_compose_view

    override fun bind(view: ComposeView) {
        view.setContent {
            PersonalizeCardContent {
                // The card is rendered through the dispatcher: the array holds the default placeholder,
                // both click handlers, the composer, the change flags and the default mask.
                ComposableDispatch.call(
                    arrayOf(null, onPrimaryClick, onSecondaryClick, currentComposer, 0, 1),
                    -1409492295,
                    1409492295,
                    0,
                )
            }
        }
    }
}
