/*
 * An abstract delegate that takes its presenter from the provider at construction, switches the
 * movement group data off each time it is bound, and builds an event source on first use whose
 * events reach the subclass's handleEvent. Subclasses may override the empty close and modal
 * result hooks.
 */
package app

import o.CircuitsMovementGroupFullData
import com.calmevan.ui.digital.modal.AlertModalResult

abstract class AlertModalDelegate(
    presenterProvider: InstanceProvider<Presenter>,
    private val movementGroupData: CircuitsMovementGroupFullData,
    val adapter: KotshiPolarisTagJsonAdapter
) : BaseDelegate() {

    val presenter: Presenter = presenterProvider.get()

    /**
     * Built on first access, so the enabled flag is read from the adapter then, not when the
     * delegate is constructed.
     */
    val event: EventSource by lazy {
        Captured(this, adapter.isEnabled())
    }

    // Forwards events to the enclosing delegate.
    class Captured internal constructor(internal val outer: AlertModalDelegate, enabled: Boolean) :
        EventSource(enabled) {
        override fun onEvent() {
            outer.handleEvent()
        }

    }

    protected override fun onBind(
        views: BoundViews,
        header: BindState
    ) {
        super.onBind(views, header)
        // Runs after the base class has finished its own binding.
        movementGroupData.setEnabled(false)
    }

    open fun onClosed() {
    }

    open fun onModalResult(result: AlertModalResult) {
    }

    abstract fun handleEvent()
}
