/*
 * Drives a login screen for a social sign-in whose account already exists, building on the shared
 * social login presenter. After binding, the email field's editor action moves focus to the
 * password field, and the password field's action runs validateInput. showSubtitle swaps the email
 * input for a prefilled user label that shows the view model's subtitle, and account-exists
 * results go straight to the view model.
 */
package o

import com.calmevan.onboarding.digital.sociallogin.modal.accountexists.SocialLoginAccountExistsResult
import com.calmevan.ui.digital.textinput.TextInput

class SocialLoginExistsPresenter @InjectConstructor constructor(
    loader: DependencyProvider<ScreenLoader>,
    private val listenerFactory: EditorListenerFactory,
    navigator: ScreenNavigator,
    messages: MessageProvider
) : SocialLoginBasePresenter(loader, navigator, messages) {

    override val layoutResId: Int get() = R.layout.fragment_login

    override fun onViewsBound(views: BoundViews, state: ViewState) {
        // The base binding runs first, and the listeners are attached after it.
        super.onViewsBound(views, state)
        // The listener factory's delayed variant receives a reference to
        // passwordInput.requestInputFocus rather than calling it now.
        emailInput.setEditorActionListener(listenerFactory.createDelayedEditorActionListener(passwordInput::requestInputFocus))
        passwordInput.setEditorActionListener(listenerFactory.createEditorActionListener(::validateInput))
    }

    override fun showSubtitle() {
        emailInput.visibility = android.view.View.GONE
        prefilledUserView.visibility = android.view.View.VISIBLE
        prefilledUserView.text = viewModel.subtitle
    }

    override fun onAccountExists(result: SocialLoginAccountExistsResult) {
        viewModel.onAccountExists(result)
    }

    private fun validateInput() {
        if (viewModel.isValid()) {
            focusTarget.requestFocus()
            viewModel.showError()
        } else {
            val input = passwordInput
            // Static dispatch on the password input, keyed by its identity hash.
            TextInput.dispatch(arrayOf<Any?>(input), 604211808, -604211808, System.identityHashCode(input))
        }
    }
}
