package app

/**
 * Animates its root view once the views are bound.
 */
internal class AnimatedRootView @InjectedConstructor constructor(onClicks: ClickListeners) :
    BoundView(onClicks) {

    override fun onViewsBound(animations: ViewBindings) {
        super.onViewsBound(animations)
        root.animateView {
            // A small rise from 0.95 to 1 once the views are bound.
            it.startValue(0.95f)
            it.endValue(1f)
            it.factor = 1f
        }
    }

    companion object
}
