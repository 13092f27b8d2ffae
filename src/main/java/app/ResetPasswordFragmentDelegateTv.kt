package app

class ResetPasswordFragmentDelegateTv @InjectConstructor constructor(
    epoxyController: ThrottlingProducer<ResetPasswordState>,
    private val delegate: ActionListenerFactory,
    viewBindingProvider: ViewBindingProvider,
) : ResetPasswordFragmentDelegate(epoxyController, viewBindingProvider) {
    override fun setUpViews(
        inflater: ViewInflater,
        container: ViewContainer,
    ) {
        super.setUpViews(inflater, container)
        // The keyboard action and the button click share one handler, so either path goes through
        // the same validity check.
        inputField().setActionListener(delegate.create(::handleSendAction))
        submitButton().setOnClickListener { handleSendAction() }
    }

    // Submits when the input is valid; otherwise hands the action back to the input field.
    private fun handleSendAction() {
        // Invalid input only shows the error and never submits.
        if (!viewModel().isInputValid()) {
            inputField().showError()
        } else {
            submitButton().requestFocus()
            viewModel().submit()
        }
    }
}
