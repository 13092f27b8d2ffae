/*
 * Binds a card, then sets cardView's background from one of two dimension resources chosen by the
 * visibility state.
 */
package app

class CardBackgroundBinder @Injected constructor(
    private val context: ResourceContext,
    private val visibilityState: VisibilityState
) : CardHolderBase(context) {
    override fun bind(model: CardModel) {
        super.bind(model)

        // Checked on every bind, so each rebind reflects the state held at that moment.
        if (!isVisible()) {
            ViewBinder.setBackground(
                cardView,
                context.resolve(SpacingR.dimen.small_12dp)
            )
        } else {
            ViewBinder.setBackground(
                cardView,
                context.resolve(DateTimePickerR.dimen.date_time_picker_divider_margin_24_hours)
            )
        }
    }

    override fun isVisible(): Boolean = CollectionVisibility.isVisible(visibilityState.state)
}
