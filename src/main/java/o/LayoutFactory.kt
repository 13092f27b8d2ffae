/*
 * Maps an effect scope to a disposable handle: each call adds a lifecycle observer forwarding
 * state events to the held handler, and dispose removes it. Both holders must be set before the
 * first call.
 */
package o

import timber.log.Timber

class LayoutFactory protected constructor() : (EffectScope) -> ActionBarOverlayLayout {
    internal lateinit var owner: ValueHolder<LifecycleHolder>
    internal lateinit var handler: ValueHolder<(LifecycleHolder, ObservableLifecycle.StateEvent) -> Unit>

    override fun invoke(offset: EffectScope): ActionBarOverlayLayout = createLayout(offset)

    fun createLayout(offset: EffectScope): ActionBarOverlayLayout {
        val lifecycle = owner.get().lifecycle
        val provider = StateForwarder(handler)
        lifecycle.addObserver(provider)
        // Kept so the dispose log reads this holder even if the field changes.
        val ownerHolder = owner
        val layout: ActionBarOverlayLayout =
            object : ActionBarOverlayLayout {
                override fun dispose() {
                    lifecycle.removeObserver(provider)
                    Timber.d("Removed observer $provider from lifecycle owner ${ownerHolder.get()}")
                }
            }
        return layout
    }
}
