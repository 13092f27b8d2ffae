/*
 * Binds a completed-program card. Once views are bound, it makes the root card focusable, adds a
 * background overlay and sets a focus animation. Each session status update loads the hero image
 * from the status tag. The elevation dimension is read once at construction and reused on every
 * focus change.
 */
package app

import android.view.View
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.trainingprograms.digital.landing.completed.epoxy.CompletedProgramCard
import o.ViewFinder

class ProgramCardBinder
@InjectedConstructor
constructor(resources: ResourceLookup,
            viewFinder: ViewFinder,
            private val overlayManager: OverlayManager
) : CardBinderBase(resources, viewFinder) {
    private val programHero by delegatedViewFinder.findDelegate<SimpleDraweeView>(
            ProgramCardResources.ids.completed_card_program_hero
    )

    private val cardElevation: Float = resources.dimen(
            ProgramCardResources.dimens.program_cards_elevation_when_focused
    )

    override fun onViewsBound(bindingContext: BindingContext) {
        super.onViewsBound(bindingContext)
        // Throws ClassCastException if the bound root is not a CompletedProgramCard.
        setupCard(root as CompletedProgramCard)
    }

    private fun setupCard(card: CompletedProgramCard) {
        card.apply {
            isFocusable = true
            // A new id is generated on every bind, so the card's id does not stay the same across
            // rebinds.
            id = View.generateViewId()

            overlayManager.addOverlay(
                    overlayView = card,
                    drawableRes = ProgramCardResources.drawables.completed_program_card_background
            )

            setFocusAction { animation ->
                animation.baseScale(1f)
                // Hidden call routed through a static dispatcher keyed by the animation's identity hash.
                FocusAnimation.dispatch(
                        arrayOf(animation, 1f),
                        1810918665,
                        -1810918663,
                        System.identityHashCode(animation)
                )
                // Focused cards grow to 1.04 times their base scale of 1, a 4% enlargement.
                animation.focusedScale(1.04f)
                animation.focusedAlpha(1f)
                // Focus raises the view to cardElevation and makes the card fully opaque; losing
                // focus drops elevation to 0 and dims the card to 0.6 alpha.
                animation.onFocused { view: View ->
                    view.elevation = cardElevation
                    cardView().alpha = 1f
                }
                animation.onUnfocused { view: View ->
                    view.elevation = 0f
                    cardView().alpha = 0.6f
                }
            }
        }
    }

    override fun onSessionStatus(status: SessionStatus) {
        super.onSessionStatus(status)

        programHero.imageRequest().load(status.statusTag())
    }
}
