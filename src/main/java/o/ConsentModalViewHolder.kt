/*
 * Fills a consent modal's title and description from string resources formatted with titleArg,
 * then logs the resulting title as an event. It routes the consent and opt-out buttons to the
 * presenter's accept and decline. titleArg should be set before bind, because both strings are
 * formatted with its value at that moment.
 */
package o

import android.view.View
import android.widget.TextView
import com.calmevan.ui.digital.button.Button

public class ConsentModalViewHolder @Injectable constructor(
    viewModelProvider: LazyInstance<ConsentPresenter>,
    private val eventTracker: EventTracker,
) : ViewHolderBase() {
    var titleArg: String? = null

    /**
     * The presenter is taken from the lazy provider once, when the holder is constructed.
     */
    private val presenter = viewModelProvider.get()

    private val consentButton: Button by views()
        .bindView(R.id.challenge_consent_consent_button, Button::class)

    private val optOutButton: TextView by views()
        .bindView(R.id.challenge_consent_opt_out_button, TextView::class)

    private val title: TextView by views()
        .bindView(R.id.challenge_consent_title, TextView::class)

    private val body: TextView by views()
        .bindView(R.id.challenge_consent_description, TextView::class)

    override fun bind(
        state: BindState,
        payload: BindPayload,
    ) {
        val titleText = title.context.resources.getString(R.string.challenge_consent_title, titleArg)
        title.text = titleText
        val bodyText = body.context.resources.getString(R.string.challenge_consent_description, titleArg)
        body.text = bodyText
        eventTracker.trackEvent(ConsentTitleEvent(titleText))
        // Listeners are set on each bind and replace the earlier ones, so repeated binds do not
        // stack handlers.
        consentButton.setOnClickListener { acceptConsent(it) }
        optOutButton.setOnClickListener { declineConsent(it) }
    }

    /**
     * The clicked view is ignored, and both handlers only forward to the presenter.
     */
    private fun acceptConsent(view: View) = presenter.accept()

    private fun declineConsent(view: View) = presenter.decline()
}
