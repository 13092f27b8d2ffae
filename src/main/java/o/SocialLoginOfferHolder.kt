/*
 * Shows one action button that offers social sign-in, with its text, icon and click action picked
 * by the provider in the presenter's state at bind time. The presenter is fetched once from the
 * injected provider and then receives onStart and the button's click actions. A provider other
 * than Apple or Google leaves the button exactly as it was before.
 */
package o

import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.button.KineticButton
import javax.inject.Inject

/**
 * A holder that supports presenting the Social Login Offer State views for the
 * supported social providers (Google and Apple)
 *
 * @param presenterProvider provides the presenter that handles the button actions.
 */
class SocialLoginOfferHolder @Inject constructor(presenterProvider: checkOffset<SocialLoginPresenter>) : BaseHolder() {
    /**
     * get() is called once during construction, so this holder keeps the same presenter for its
     * whole lifetime.
     */
    private val presenter: SocialLoginPresenter = presenterProvider.get()

    private val actionButton: Button by viewBinder().bindView(R.id.social_login_offered_provider_button, Button::class)

    override fun bind(item: DisposableDelegate, payload: BindPayload) {
        super.bind(item, payload)
        // The state is read on every bind, so a rebind after the provider changes sets up the
        // button for the new provider.
        when (presenter.getState().getProvider()) {
            SocialLoginProvider.APPLE -> bindAppleButton()
            SocialLoginProvider.GOOGLE -> bindGoogleButton()
            else -> {
            }
        }
    }

    fun onStart() {
        presenter.onStart()
    }

    private fun bindAppleButton() {
        actionButton.setText(R.string.continue_with_apple)
        actionButton.setIcon(R.drawable.ic_apple)
        actionButton.setIconTint(R.color.social_login_button_textcolor)
        (actionButton as? KineticButton)?.ignoreKineticIconTint(false)
        // Setting the listener replaces any earlier one, so a rebound button fires only the latest
        // provider's action.
        actionButton.setOnClickListener {
            presenter.onAction(SocialLoginAction.CONTINUE_TO_SIGN_IN_WITH_APPLE)
        }
    }

    private fun bindGoogleButton() {
        actionButton.setText(R.string.continue_with_google)
        actionButton.setIcon(R.drawable.ic_google)
        (actionButton as? KineticButton)?.ignoreKineticIconTint(true)
        actionButton.setOnClickListener {
            presenter.onAction(SocialLoginAction.CONTINUE_TO_SIGN_IN_WITH_GOOGLE)
        }
    }
}
