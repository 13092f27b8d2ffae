/*
 * A modal fragment asking for consent to one challenge, identified by an id stored in its
 * arguments. newInstance is the required entry point: it writes the id that the challengeId getter
 * later reads. In onViewCreated the id reaches the injected ChallengeConsentDelegate before the
 * view is bound. The modal is then wired to close through dismiss(). Transition and dismissal
 * settings are fixed values held in fields.
 */
package com.calmevan.challenges.platform.digital.consentmodal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.calmevan.ui.common.modal.ModalFragment
import o.ChallengeConsentDelegate
import o.FragmentUtils
import javax.inject.Inject as Injected
import o.ModalTransitions
import o.R
import app.ViewContainer

public class ChallengeConsentModalFragment public constructor() : ModalFragment() {

    // Kept in the arguments, which the system restores when it recreates the fragment.
    private val challengeId: String
        get() = requireArguments().getString(CHALLENGE_ID_KEY)!!

    /**
     * Returned both by defaultTransition and by transitions, so every call yields this same
     * Default object.
     */
    private val transition: ModalTransitions.Default = ModalTransitions.Default

    private val dismissAllowed: Boolean = true

    @Injected
    public lateinit var delegate: ChallengeConsentDelegate

    public companion object {

        /**
         * Derived from the class, so every instance shares this tag when the fragment is looked up
         * or shown.
         */
        public val TAG: String = FragmentUtils.tagOf(ChallengeConsentModalFragment::class)

        private const val CHALLENGE_ID_KEY: String = "challenge_id"

        public fun newInstance(challengeId: String): ChallengeConsentModalFragment {
            return ChallengeConsentModalFragment().apply { arguments = bundleOf(CHALLENGE_ID_KEY to challengeId) }
        }
    }

    public fun transitions(): ModalTransitions {
        return defaultTransition()
    }

    public override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.challenge_consent_modal, container, false)
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // challengeId is read here; if the fragment was created without newInstance it has no
        // arguments, and requireArguments throws IllegalStateException.
        delegate.setChallengeId(challengeId)
        delegate.bind(ViewContainer(view), this)
        // The lambda closes the modal through dismiss() when the modal setup calls it.
        FragmentUtils.setupModal(this) { dismiss() }
    }

    public override fun isDismissAllowed(): Boolean {
        // Always true, because dismissAllowed is a val fixed at true.
        return dismissAllowed
    }

    protected fun defaultTransition(): ModalTransitions.Default {
        return transition
    }
}
