package o

import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine that decides whether the consent modal is shown.
 * If a challenge summary exists and its check fails, nothing is done; otherwise the
 * settings and summary decide between showing the modal and [ConsentChoice.NO_CONSENT_MODAL].
 */
internal class ConsentRefreshCoroutine(private val viewModel: ChallengeDetailViewModel) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val summary = ChallengeDetailViewModel.getChallengeSummary(viewModel)
        // A null summary skips this check and goes straight to the settings decision.
        if (summary != null) {
            val lock = ChallengeDetailViewModel.getChallengeInteractor(viewModel)
            val shouldShow = ConsentChecks.shouldCheckConsent(lock, summary)
            // Returning here sets no consent choice and shows no modal.
            if (!shouldShow) return
        }

        val settings = ChallengeDetailViewModel.getSettings(viewModel)
        // Missing settings count as no modal, so the choice becomes NO_CONSENT_MODAL.
        val showModal = settings?.let {
            // The summary is read again here and may be null.
            val action = ChallengeDetailViewModel.getChallengeSummary(viewModel)
            ChallengeDetailViewModel.getConsentPolicy(viewModel).shouldShowConsentModal(it, action)
        } ?: false

        if (showModal) {
            ChallengeDetailViewModel.showConsentModal(viewModel, ConsentChoiceCallback(viewModel))
        } else {
            ChallengeDetailViewModel.setConsentChoice(viewModel, ConsentChoice.NO_CONSENT_MODAL)
        }
    }
}
