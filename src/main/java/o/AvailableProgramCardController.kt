/*
 * Sets up an available-program card on bind: title and subtitle start at 0.6 opacity, and focus
 * scales the card to 1.08 and hands off to CardFocusListener and CardRestListener. The controller
 * joins the shared CardStateRegistry on bind and leaves it in onUnbind.
 */
package o

import com.calmevan.trainingprograms.digital.landing.browse.cards.available.AvailableProgramCard

class AvailableProgramCardController @Injected constructor(
    private val cardLayoutHelper: CardLayoutHelper,
    internal val registry: CardStateRegistry,
    resources: ResourceProvider
) : CardViewBase(resources), CardStateListener {

    internal val elevationWhenFocused =
        resources.getDimension(R.dimen.program_cards_elevation_when_focused)

    override fun onBind(item: CardData) {
        super.onBind(item)
        registry.register(this)

        val card = cardView()!! as AvailableProgramCard
        cardLayoutHelper.applyTo(card)

        titleView().alpha = 0.6f
        subtitleView().alpha = 0.6f

        card.animateFocus {
            setInitialOpacity(1.0f)
            setFocusedOpacity(1.0f)
            setFocusedScale(1.08f)
            setInitialScale(1f)
            onFocus(CardFocusListener(this@AvailableProgramCardController))
            onFocusLost(CardRestListener(this@AvailableProgramCardController))
        }
    }

    override fun onStateChanged(state: ProgramCardType) {
        // AVAILABLE_PROGRAM_CARD reaches every registered controller, this one included, whenever
        // any card gains focus, so each image goes to full opacity; any other state dims it to
        // 0.6.
        imageView().alpha = if (state == ProgramCardType.AVAILABLE_PROGRAM_CARD) {
            1.0f
        } else {
            0.6f
        }
    }

    override fun onUnbind() {
        registry.unregister(this)
    }
}
