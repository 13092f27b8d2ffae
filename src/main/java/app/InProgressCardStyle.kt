/*
 * Sets up the in-progress program card after its views are bound: the card becomes focusable, gets
 * a new view id and elevation handling, and its image starts dimmed. Focus configuration scales
 * the card up slightly when focused and installs two callbacks. On focus they raise elevation,
 * show the full image, lighten the divider and record a tracking event; on losing focus they undo
 * all but the tracking.
 */
package app

import android.view.View
import com.calmevan.trainingprograms.digital.landing.browse.cards.inprogress.InProgressProgramCard

/**
 * Style of the in-progress program card.
 *
 * @property divider Divider whose color follows the card's focus.
 */
class InProgressCardStyle @Injectable constructor(
    private val focusHelper: CardFocusHelper,
    private val elevationResources: ElevationResources,
    private val viewTracker: ViewTracker,
) : BaseCardStyle() {

    private val divider: View by delegatedViewFinder.findView(R.id.divider_1, View::class)
    private val focusedElevation = elevationResources[R.dimen.program_cards_elevation_when_focused]

    /**
     * Built on first access from cardImage, cropping from the top-left corner.
     */
    override val resolver: ImageOptions by lazy {
        cardImage.toImageOptions(gravity = CropGravity.NorthWest)
    }

    override fun onViewsBound(parameters: BindingParams) {
        super.onViewsBound(parameters)
        // The cast throws ClassCastException if root is not an InProgressProgramCard.
        setupCard(root as InProgressProgramCard)
    }

    private fun setupCard(card: InProgressProgramCard) {
        card.apply {
            isFocusable = true
            id = View.generateViewId()

            focusHelper.addElevationApi(this)
            // The 0.6 starting alpha matches the unfocused callback, so the card looks unfocused
            // before any focus change.
            cardImage.alpha = 0.6F

            onFocus { focus ->
                focus.setUnfocusedScale(1.0F)
                focus.setUnfocusedAlpha(1.0F)
                // The whole-card alpha is 1 in both states, so only the image alpha, set in the
                // callbacks, shows focus.
                focus.setFocusedScale(1.04F)
                focus.setFocusedAlpha(1.0F)
                focus.onFocused(InProgressCardFocusedStyle(this@InProgressCardStyle))
                focus.onUnfocused(InProgressCardUnfocusedStyle(this@InProgressCardStyle))
            }
        }
    }

    private class InProgressCardUnfocusedStyle(private val start: InProgressCardStyle) :
        (View) -> Unit {
        override fun invoke(view: View) {
            view.elevation = 0f
            start.cardImage.alpha = 0.6F
            start.divider.setBackgroundColor(
                start.elevationResources.getColor(DesignR.color.gray_5_24p)
            )
        }
    }

    private class InProgressCardFocusedStyle(private val start: InProgressCardStyle) : (View) -> Unit {
        override fun invoke(view: View) {
            view.elevation = start.focusedElevation
            start.cardImage.alpha = 1F
            start.divider.setBackgroundColor(
                start.elevationResources.getColor(DesignR.color.gray_5_40p)
            )
            // Records a tracking event every time the card gains focus.
            start.viewTracker.track(TrackedElement.INPROGRESS_PROGRAM_CARD)
        }
    }
}
