/*
 * Runs a consent modal that offers two choices, consent or opt out. Once the modal's views are
 * bound, it fills the title and description from string resources formatted with the stored
 * argument. It then records a shown event that carries the formatted title and wires the two
 * buttons to the consent actions. setArgument must run before onViewsBound, or the strings are
 * formatted while argument is still null. Each click goes from its listener method to a handler,
 * and the handler calls the matching ChallengeConsentActions method.
 */
package app

import android.view.View
import android.widget.TextView
import com.calmevan.ui.digital.button.Button

class ChallengeConsentModalDelegate @InjectConstructor constructor(
    provider: ValueProvider<ChallengeConsentActions>,
    private val eventTracker: EventTracker
) : ModalDelegate(){

   /**
    * provider.get() runs once, at construction, so every click in this modal's lifetime reaches
    * this same actions instance.
    */
   private val consentActions: ChallengeConsentActions = provider.get()
    /**
     * Holds the value used in both the title and the description. setArgument writes it and
     * onViewsBound reads it.
     */
    private var argument: String? = null

    private val consentButton: Button by getRootHolder().bindView(
        R.id.challenge_consent_consent_button,
        Button::class
    )
    private val optOutButton: TextView by getRootHolder().bindView(
        R.id.challenge_consent_opt_out_button,
        TextView::class
    )

    private val title: TextView by getRootHolder().bindView(
        R.id.challenge_consent_title,
        TextView::class
    )

    private val body: TextView by getRootHolder().bindView(
        R.id.challenge_consent_description,
        TextView::class
    )
    override fun onViewsBound(holder: ModalHolder, frame: ModalFrame) {
        val zero = 2 % 2
        // The title is formatted once and kept in a local variable. The same text then goes into
        // the title view and into ConsentModalShownEvent, so the tracked event matches what the
        // user sees.
        val string = title.context.resources.getString(
            R.string.challenge_consent_title,
            argument
        )
        title.text = string
        body.text =
            body.context.resources.getString(R.string.challenge_consent_description, argument)
        eventTracker.trackEvent(ConsentModalShownEvent(string))
        // Method references pass the clicked View through unchanged. The handlers ignore it, so
        // both buttons behave the same whichever view fires.
        consentButton.setOnClickListener(::onConsentButtonClick)
        optOutButton.setOnClickListener(::onOptOutButtonClick)
        val step = evenCounter + 5
        oddCounter = step % 128
        val parity = step % 2
    }
    /**
     * Only stores the value and does not refresh views that are already bound. Calling it after
     * onViewsBound leaves the shown text unchanged.
     */
    fun setArgument(value: String?) {
        val zero = 2 % 2
        val step = oddCounter + 25
        evenCounter = step % 128
        val parity = step % 2
        argument = value
        if (parity != 0) {
            throw NullPointerException()
        }

    }
    /**
     * Consent maps directly to consentActions.onConsent(), and nothing else is recorded here.
     */
    private fun handleConsentClick(view: View) {
        val zero = 2 % 2
        val step = evenCounter + 69
        oddCounter = step % 128
        val parity = step % 2
        consentActions.onConsent()
        val endStep = evenCounter + 73
        oddCounter = endStep % 128
        val endParity = endStep % 2
    }
    private fun onConsentButtonClick(view: View): Unit{
        val zero = 2 % 2
        val step = oddCounter + 43
        evenCounter = step % 128
        val parity = step % 2
        handleConsentClick(view)
        if (parity != 0) {
            throw NullPointerException()
        }
        val endStep = oddCounter + 113
        evenCounter = endStep % 128
        val endParity = endStep % 2
    }

    private fun onOptOutButtonClick( view: View){
        val zero = 2 % 2
        val step = oddCounter + 59
        evenCounter = step % 128
        val parity = step % 2
        handleOptOutClick(view)
        val endStep = evenCounter + 67
        oddCounter = endStep % 128
        if (endStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Opt-out ends in consentActions.onOptOut(). Unlike the shown event, no tracking event is sent
     * for either click.
     */
    private fun handleOptOutClick(view: View) {
        val zero = 2 % 2
        val step = oddCounter + 77
        evenCounter = step % 128
        if (step % 2 != 0) {
            consentActions.onOptOut()
            throw NullPointerException()
        }
        consentActions.onOptOut()
    }

    private companion object {
        private var evenCounter: Int = 0
        private var oddCounter = 1

        init {
            val step = oddCounter + 69
            evenCounter = step % 128
            val parity = step % 2
        }
    }
}
