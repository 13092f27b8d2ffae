/*
 * Shows a consent modal fragment under a fixed tag and passes the user's accept or decline to a
 * registered callback before dismissing that modal. setOnResult must be called before onAccept or
 * onDecline, because reading the unset lateinit callback throws.
 */
package app

import androidx.fragment.app.FragmentActivity
import com.calmevan.challenges.platform.digital.consentmodal.ChallengeConsentModalFragment

class ChallengeConsentModalController @Injectable constructor(
    private val activity: FragmentActivity
) : ChallengeConsentController {
    lateinit var callback: (Boolean) -> Unit

    override fun showConsent(eventSlug: String) {
        // Only show the consent modal if it isn't already showing.
        activity.findModalFragment(ChallengeConsentModalFragment.fragmentTag())
            ?: ChallengeConsentModalFragment.newInstance(eventSlug)
                .show(
                    activity.supportFragmentManager,
                    ChallengeConsentModalFragment.fragmentTag()
                )
    }

    override fun setOnResult(callback: (Boolean) -> Unit) {
        this.callback = callback
    }

    override fun onAccept() {
        callback(true)
        dismissConsent()
    }

    override fun onDecline() {
        callback(false)
        dismissConsent()
    }

    /**
     * Finds the modal by the same tag showConsent uses, and does nothing when no modal with that
     * tag is found.
     */
    private fun dismissConsent() {
        activity.findModalFragment(ChallengeConsentModalFragment.fragmentTag())
            ?.dismiss()
    }
}
