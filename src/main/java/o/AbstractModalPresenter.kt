/*
 * Base presenter for modal screens. It takes its view from the provider once, at construction.
 * Each bind calls cancelAll(false) on the controller after the base bind. Dismissal goes through a
 * handler that calls the subclass's onDismissed.
 */
package o

import com.calmevan.ui.digital.modal.AlertModalResult

public abstract class AbstractModalPresenter(
    modalView: InstanceProvider<ModalView>,
    private val controller: ModalController,
    public val dismissor: ModalDismissor
) : BasePresenter() {

    public val modalView: ModalView = modalView.get()

    /**
     * Built on first access, so isEnabled is checked for dismissor only once per presenter.
     */
    public val dismissHandler: ModalDismissBase by lazy {
        ModalDismissHandler(this, ModalDismissors.isEnabled(dismissor))
    }

    override fun bind(viewScope: ModalContainer, data: ModalSelector) {
        super.bind(viewScope, data)
        controller.cancelAll(false)
    }

    public open fun onResult(result: AlertModalResult) {
        // Does nothing by default.
    }

    public open fun release() {
        // Does nothing by default.
    }

    public abstract fun onDismissed()

    private class ModalDismissHandler(
        private val presenter: AbstractModalPresenter,
        enabled: Boolean
    ) : ModalDismissBase(enabled) {
        override fun cancelAll() {
            presenter.onDismissed()
        }
    }
}
