/*
 * Extends the base alert modal binder by setting the secondary button's text from the view model
 * configuration.
 */
package app

import com.calmevan.ui.digital.button.Button

class ButtonAlertModalBinder @Injectable constructor(
    produce: ModelFactory<AlertModalModel>
) : AlertModalBinder(produce) {

    /**
     * Bound by view id to the library Button type, which takes its text through setText.
     */
    private val modalSecondaryButton by views().bind(
        ModalR.id.modal_secondary_button,
        Button::class
    )

    override fun onBind(date: ModalBindTarget, local: ModalBindParams) {
        // Base binding runs first, then the secondary label is filled in.
        super.onBind(date, local)
        val viewModel = viewModel()
        val data = viewModel.configuration()

        modalSecondaryButton.setText(data.secondaryButtonText())
    }
}
