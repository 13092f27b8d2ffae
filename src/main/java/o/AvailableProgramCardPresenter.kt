/*
 * Binds an AvailableProgramCard and drives how it looks on focus. On bind it registers with the
 * event handler, applies the helper's elevation, dims title and subtitle to 0.6 alpha, and
 * installs a focus animation. The animation's start callback raises the card to the focused
 * elevation, brings the title and instructor bubble to full alpha, and reports
 * AVAILABLE_PROGRAM_CARD to the handler. Its end callback drops elevation to 0 and dims the title
 * and bubble back to 0.6. onStateChanged sets card alpha separately, and onUnbound unregisters
 * from the handler, pairing with the registration made in onViewsBound.
 */
package o

import android.view.View
import com.calmevan.trainingprograms.digital.landing.browse.cards.available.AvailableProgramCard
import com.calmevan.ui.digital.instructors.InstructorBubble

/**
 * Presenter that binds an available program card and adjusts the card's elevation and alpha.
 */
class AvailableProgramCardPresenter @Injected constructor(
    private val elevationHelper: CardElevationHelper,
    private val eventHandler: CardEventHandler,
    featureFlags: FeatureFlags
) : BaseCardPresenter(featureFlags), AvailableProgramCardView {

    /**
     * Read once at construction and used only as the focused elevation in HighElevationLambda.
     */
    private val elevationWhenFocused = featureFlags.getFloat(R.dimen.program_cards_elevation_when_focused)

    override fun onViewsBound(binding: CardBinding) {
        super.onViewsBound(binding)

        // Matched by onUnbind in onUnbound, so each bind must be followed by an unbind before the
        // presenter is reused.
        this.eventHandler.onBind(this)

        elevationHelper.setCardElevation(root as AvailableProgramCard)
        // 0.6 is the same dimmed alpha that LowElevationLambda restores, so an unfocused card
        // looks the same before and after a focus animation.
        getTitleView().alpha = 0.6f
        getSubtitleView().alpha = 0.6f
        (root as AvailableProgramCard).animateOnFocus(
            onZoomChange = CardAnimationLambda()
        )
    }

    override fun onUnbound() {
        this.eventHandler.onUnbind(this)
    }

    override fun onStateChanged(state: ProgramCardState) {
        if (state == ProgramCardState.AVAILABLE_PROGRAM_CARD) {
            // Only AVAILABLE_PROGRAM_CARD gives full opacity; every other state falls through to
            // 0.6.
            getCardView().alpha = 1f
        } else {
            getCardView().alpha = 0.6f
        }
    }

    internal class HighElevationLambda(
        private val presenter: AvailableProgramCardPresenter
    ) : Function1<View, Unit> {
        override operator fun invoke(view: View) {
            applyHighElevation(view)
        }

        fun applyHighElevation(view: View): Unit = with(view) {
            setElevation(presenter.elevationWhenFocused)
            presenter.getTitleView().alpha = 1f
            // The instructor bubble is resolved through the base presenter's static dispatcher.
            (BaseCardPresenter.callIndirect(
                arrayOf<Any>(presenter),
                520842087,
                -520842087,
                System.identityHashCode(presenter)
            ) as InstructorBubble).alpha = 1f
            presenter.eventHandler.onStateChanged(ProgramCardState.AVAILABLE_PROGRAM_CARD)
        }
    }

    internal class LowElevationLambda(private val presenter: AvailableProgramCardPresenter) : Function1<View, Unit> {
        override operator fun invoke(view: View) {
            applyLowElevation(view)
        }

        fun applyLowElevation(view: View) {
            // Zero rather than the elevation set by elevationHelper on bind, so after one focus
            // cycle the card sits flat.
            view.setElevation(0f)
            presenter.getTitleView().alpha = 0.6f
            // The instructor bubble is resolved through the base presenter's static dispatcher.
            (BaseCardPresenter.callIndirect(
                arrayOf<Any>(presenter),
                520842087,
                -520842087,
                System.identityHashCode(presenter)
            ) as InstructorBubble).alpha = 0.6f
        }
    }

    internal inner class CardAnimationLambda : Function1<AnimatedCard, Unit> {
        override operator fun invoke(card: AnimatedCard) {
            animateCard(card)
        }

        fun animateCard(card: AnimatedCard): Unit = with(card) {
            setStartValue(1f)
            // Float setter reached through the card's static dispatcher.
            AnimatedCard.applyIndirect(
                arrayOf<Any>(card, 1.0f),
                1810918665,
                -1810918663,
                System.identityHashCode(card)
            )
            setScale(1.08f)
            setProgress(1f)
            // Each call creates fresh callbacks that hold this presenter, so the animation keeps
            // the presenter reachable while the card holds them.
            setOnStart(HighElevationLambda(this@AvailableProgramCardPresenter))
            setOnEnd(LowElevationLambda(this@AvailableProgramCardPresenter))
        }
    }
}
