/*
 * Configures a single social-login button for the provider named in the presenter's config and
 * forwards clicks and dismissal to that presenter.
 */
package o

import androidx.lifecycle.LifecycleOwner
import com.calmevan.ui.digital.button.Button
import common.LazyProvider
import common.SocialLoginAccountExistsAction as SocialLoginAction

class SocialLoginButtons @InjectConstructor constructor(presenterProvider: LazyProvider<SocialLoginAccountExistsPresenter>) :
    ViewDelegate() {
    /**
     * Fetched once at construction and shared by every handler below.
     */
    private val presenter = presenterProvider.get()
    /**
     * Resolved through the view binding, so it is only usable after views are bound.
     */
    private val actionButton by views().bind(
        R.id.social_login_offered_provider_button,
        Button::class
    )

    override fun onViewsBound(host: BoundViews, scope: LifecycleOwner) {
        super.onViewsBound(host, scope)
        // For providers other than Apple or Google, the button keeps its layout defaults and gets
        // no click listener.
        when (presenter.config.displayValue) {
            SocialLoginProvider.APPLE -> bindAppleButton()
            SocialLoginProvider.GOOGLE -> bindGoogleButton()
            else -> return
        }
    }

    /**
     * Called when the modal closes without a choice (back or dim tap): the presenter reports DISMISS.
     */
    fun onClose() {
        presenter.onDismiss()
    }

    private fun bindAppleButton() {
        actionButton.setText(R.string.continue_with_apple)
        actionButton.setIcon(R.drawable.ic_apple)
        // Only the Apple icon gets a tint; the Google icon keeps its own colors.
        actionButton.setIconTint(R.color.social_login_button_textcolor)
        actionButton.setOnClickListener {
            presenter.onAction(SocialLoginAction.CONTINUE_TO_SIGN_IN_WITH_APPLE)
        }
    }

    private fun bindGoogleButton() {
        actionButton.setText(R.string.continue_with_google)
        actionButton.setIcon(R.drawable.ic_google)
        actionButton.setOnClickListener {
            presenter.onAction(SocialLoginAction.CONTINUE_TO_SIGN_IN_WITH_GOOGLE)
        }
    }
}
