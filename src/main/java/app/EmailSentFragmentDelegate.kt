/*
 * Confirmation screen shown after a reset-password email is sent. A presenter, taken once from the
 * injected provider, supplies the body text. It also receives back-to-login clicks and back
 * presses. The two views are bound through viewBinder and are only read once the view is created.
 */
package app

import android.widget.TextView
import com.calmevan.ui.digital.button.Button
import o.EmailSentPresenter
import o.checkOffset as InstanceProvider

abstract class EmailSentFragmentDelegate(presenterProvider: InstanceProvider<EmailSentPresenter>) : FragmentDelegate() {

    /**
     * Obtained once at construction, so every callback below talks to the same presenter instance.
     */
    private val presenter = presenterProvider.get()

    protected val backToLoginButton: Button by viewBinder().bind(R.id.back_to_login, Button::class)
    protected val bodyText: TextView by viewBinder().bind(R.id.reset_password_sent_body, TextView::class)

    override fun onViewCreated(serializer: BoundViews, selector: LifecycleHost) {
        super.onViewCreated(serializer, selector)

        // Runs after super.onViewCreated so the bound views exist when they are read.
        bodyText.text = presenter.bodyText()
        backToLoginButton.setOnClickListener {
            onBackToLoginClick()
        }
    }

    fun onBackToLoginClick() {
        presenter.onBackToLoginClicked()
    }

    fun onBackPressed() {
        presenter.navigateBack()
    }
}
