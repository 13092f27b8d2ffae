package app

import androidx.appcompat.widget.Toolbar

class ResetPasswordFragmentDelegateMobile @Injectable constructor(
    contract: ImplicitIntentResolutionContract<ResetPasswordState>,
    private val lifecycleHost: LifecycleHost,
    handlerProvider: HandlerProvider
) : ResetPasswordFragmentDelegate(
    contract,
    handlerProvider
) {

    private val toolbar: Toolbar by viewBinder()
        .bind(R.id.reset_password_toolbar, Toolbar::class)

    override fun onViewCreated(handler: DelegateHandler, view: DelegateView) {
        super.onViewCreated(handler, view)
        inputView().initialize()
        // Focus is cleared from the input before the presenter state is reset. The callback is
        // built through lifecycleHost rather than passed directly.
        inputView().setCallback(lifecycleHost.createCallback {
            inputView().clearFocus()
            presenter().resetState()
        })
        toolbar.setNavigationOnClickListener { presenter().onNavigationClick() }
    }
}
