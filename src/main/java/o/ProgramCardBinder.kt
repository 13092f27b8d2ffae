/*
 * Binds program cards and adds a focus animation that scales the card up by 8% and raises it. The
 * title and subtitle text come from the program item.
 */
package o

class ProgramCardBinder @InjectConstructor constructor(resources: ResourceProvider) : CardBinder(resources) {

    override fun onBind(holder: CardViewHolder) {
        super.onBind(holder)
        cardView.applyFocusAnimation {
            setNormalScaleX(1.0f)
            setNormalScaleY(1.0f)
            setFocusedScale(1.08f)
            setNormalAlpha(1.0f)
            onFocused { view ->
                view.elevation = 6.0f
                titleView.alpha = 1.0f
                subtitleView.alpha = 1.0f
            }
            // Unfocused cards drop their elevation and dim their text to 60% opacity.
            onUnfocused { view ->
                view.elevation = 0.0f
                titleView.alpha = 0.6f
                subtitleView.alpha = 0.6f
            }
        }
    }

    override fun titleFor(item: ProgramItem): String = item.title

    /**
     * A missing subtitle becomes an empty string.
     */
    override fun subtitleFor(item: ProgramItem): String = item.subtitle ?: ""
}
