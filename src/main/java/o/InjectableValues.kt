/*
 * Fills a screen with a sent-message body and a back-to-login button. Both read from one payload,
 * fetched once from the provider when the object is built.
 */
package o

import android.widget.TextView
import com.calmevan.ui.digital.button.Button

abstract class InjectableValues(payloadProvider: Provider<ScreenPayload>) : ViewHolderBase() {
    private val payload: ScreenPayload = payloadProvider.get()
    protected val backToLoginButton: Button by getRootHolder().findView(R.id.back_to_login, Button::class)
    protected val bodyText: TextView by getRootHolder().findView(R.id.reset_password_sent_body, TextView::class)

    override fun bind(updates: ScreenUpdates, model: ScreenModel) {
        super.bind(updates, model)
        bodyText.text = payload.sentMessage()
        // The click listener and handleBackClick end in the same payload call.
        backToLoginButton.setOnClickListener { payload.backToLogin() }
    }

    fun handleBackClick() {
        payload.backToLogin()
    }
}
