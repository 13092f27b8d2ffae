package app

import o.AbstractMessageBuilderParent
import o.checkOffset
import javax.inject.Inject
import androidx.lifecycle.LifecycleOwner

/**
 * Lifecycle-aware wrapper that observes its owner while attached and forwards calls to its controller.
 */
class LifecycleAwareWrapper @Inject constructor(
    provider: checkOffset<WrappedController>
) : LifecycleComponent(), AbstractMessageBuilderParent {

    /**
     * Fetched once at construction, so every call reaches the same controller.
     */
    private val focus: WrappedController = provider.get()

    override fun onAttach(details: ComponentHost, owner: LifecycleOwner) {
        super.onAttach(details, owner)
        // Observation lasts only while attached; onDetach removes this observer again.
        owner.lifecycle.addObserver(this)
    }

    override fun onDetach(owner: LifecycleOwner) {
        super.onDetach(owner)
        // Undoes the registration from onAttach, so the detached owner keeps no reference to this.
        owner.lifecycle.removeObserver(this)
    }

    fun dispatchToController() {
        // Routed through the controller's argument-array entry point with the identity hash of the controller
        WrappedController.dispatch(
            arrayOf<Any?>(focus),
            -1375229807,
            1375229809,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, focus) as Int
        )
    }

    fun refreshPurchaseDetails() { focus.refresh() }
}
