package o

import com.calmevan.ui.digital.button.Button

class SocialLoginButtons @InjectConstructor constructor(presenterProvider: ThrottlingProducer<SocialLoginPresenter>) :
    ViewDelegate() {
    private val presenter = presenterProvider.get()
    private val actionButton by views().bind(
        SocialLoginResources.id.social_login_offered_provider_button,
        Button::class
    )

    override fun onBind(host: DelegateHost, scope: DelegateScope) {
        super.onBind(host, scope)
        // Only Apple and Google configure the button; any other provider leaves its layout
        // defaults and sets no click listener.
        when (presenter.state().provider()) {
            SocialLoginProvider.APPLE -> bindAppleButton()
            SocialLoginProvider.GOOGLE -> bindGoogleButton()
            else -> return
        }
    }

    /**
     * Releases the presenter taken once at construction; onBind never calls this.
     */
    fun release() {
        presenter.release()
    }

    private fun bindAppleButton() {
        actionButton.setText(SocialLoginResources.string.continue_with_apple)
        actionButton.setIcon(SocialLoginResources.drawable.ic_apple)
        // Only the Apple binding tints its icon; the Google binding sets no tint.
        actionButton.setIconTint(SocialLoginResources.color.social_login_button_textcolor)
        actionButton.setOnClickListener {
            presenter.onAction(SocialLoginAction.CONTINUE_TO_SIGN_IN_WITH_APPLE)
        }
    }

    private fun bindGoogleButton() {
        actionButton.setText(SocialLoginResources.string.continue_with_google)
        actionButton.setIcon(SocialLoginResources.drawable.ic_google)
        actionButton.setOnClickListener {
            presenter.onAction(SocialLoginAction.CONTINUE_TO_SIGN_IN_WITH_GOOGLE)
        }
    }
}
