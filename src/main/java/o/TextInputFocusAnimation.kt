package o

/**
 * Used as the configure callback of the text input row's focus animation.
 */
internal object TextInputFocusAnimation : (ProgressAnimation) -> Unit {

    /**
     * Configures the given focus animation.
     */
    override fun invoke(view: ProgressAnimation) = animate(view)
    /**
     * Sets both animated values of the given focus animation to 1.
     */
    private fun animate(view: ProgressAnimation) {
        ProgressAnimation.dispatch(arrayOf<Any>(view, 1.0f), 1810918665, -1810918663, System.identityHashCode(view))
        view.setScale(1.0f)
    }
}
