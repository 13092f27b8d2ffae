/*
 * Drives a challenge details screen. initialize starts observing settings and details, then loads
 * details and friends through the repository on the io dispatcher. detailsUi combines the
 * repository flows, the joining flag and the confirmation state into mapped UI values. Joining
 * checks eligibility, may show a consent modal and record the choice, then calls the repository
 * and emits a replayed joined event. currentSettings and challengeSummary are written by the
 * settings collector and read by the join path, so a join before they arrive skips the eligibility
 * check and the modal.
 */
package app

import common.Initializable
import com.calmevan.challenges.platform.digital.details.ChallengeDetailsParameter
import com.raltabex.dto.Settings
import com.raltabex.dto.challenges.ChallengeDetailResponse
import com.raltabex.dto.challenges.ChallengeFriends
import com.raltabex.dto.challenges.ChallengeFriendsResponse
import com.raltabex.dto.challenges.ChallengeSummary
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChallengeDetailsViewModel @Injectable constructor(
    private val dispatchers: DispatcherProvider,
    private val userSession: UserSession,
    private val settingsRepository: SettingsRepository,
    private val consentPolicy: WellnessConsentPolicy,
    private val challengeRepository: ChallengeRepository,
    private val confirmationController: ConfirmationController,
    private val uiMapper: ChallengeUiMapper,
    private val navigator: ChallengeNavigator,
    private val shareHandler: ChallengeShareHandler,
    private val errorReporter: ErrorReporter,
    private val detailsMapper: ChallengeDetailsMapper,
    private val consentModal: ConsentModalPresenter,
    private val eligibilityChecker: WellnessEligibilityChecker
): ParameterViewModel<ChallengeDetailsParameter>(), Initializable {

    /**
     * Written only in observeSettings; while null, joinChallenge joins with NO_CONSENT_MODAL and
     * applyConsent gets a null group.
     */
    private var currentSettings: Settings? = null
    private var challengeSummary: ChallengeSummary? = null
    @JvmField
    val settings: Flow<Settings> = settingsRepository.settings()
    private val challengeDetails = challengeRepository.challengeDetails()
    private val confirmationState = confirmationController.state()
    private val _consentRequired = MutableStateFlow(value = false)
    val consentRequired: Flow<Boolean> = _consentRequired
    private val challengeFriends = challengeRepository.challengeFriends()
    private val _joining = MutableStateFlow(value = false)
    val joining: StateFlow<Boolean> = _joining.asStateFlow()
    /**
     * With replay 1 and DROP_OLDEST, tryEmit always succeeds, and a collector that subscribes
     * after a join still receives that event.
     */
    private val _joinedEvents = MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val joinedEvents: SharedFlow<Unit> = _joinedEvents.asSharedFlow()
    /**
     * Emits only once all four flows have emitted, then re-maps on any change; only successful
     * details are mapped, so failures pass through as they are.
     */
    val detailsUi = combine(challengeDetails, challengeFriends, joining, confirmationState) { details, friends, isJoining, state ->
        details.map { response -> uiMapper.map(response, mapFriends(friends), isJoining, state) }
    }
    private val successfulDetails = challengeDetails.zip(other = challengeFriends) { details, friends ->
        details.map { response -> uiMapper.map(response, mapFriends(friends)) }
    }.successValues()

    // Keeps the latest settings and challenge summary for the join flow.
    private suspend fun observeSettings() {
        // The summary comes from getOrNull, so a failed details outcome gives a null challenge,
        // and consentRequired is recomputed on every emission of either flow.
        settings.combine(challengeDetails) { settings, details ->
            currentSettings = settings
            val challenge = details.getOrNull()?.challengeSummary
            Pair(settings, challenge)
        }.collect { (settings, challenge) ->
            challengeSummary = challenge
            _consentRequired.value = consentPolicy.requiresConsent(settings, challenge)
        }
    }

    override fun initialize() {
        // observeSettings suspends for as long as the flows emit, so it runs in its own coroutine
        // to let the loads below start.
        screenScope().launch { observeSettings() }
        observeDetails()
        // The first load shows loading, as does retry; refresh does not.
        loadData(showLoading = true)
    }

    fun refresh() {
        loadData(showLoading = false)
    }

    fun retry() {
        loadData(showLoading = true)
    }

    private fun loadData(showLoading: Boolean) {
        loadDetails(showLoading = showLoading)
        loadFriends()
    }

    private fun loadDetails(showLoading: Boolean) {
        val challengeId = parameter().challengeId()
        // With no signed-in user, nothing is loaded.
        val userId = userSession.userId() ?: return
        screenScope().launch(dispatchers.io()) {
            challengeRepository.loadChallengeDetails(userId, challengeId, showLoading)
        }
    }

    /**
     * Each successful details outcome triggers another friends load, so a load whose details
     * succeed requests friends twice.
     */
    private fun observeDetails(): Job = screenScope().launch(dispatchers.io()) {
        challengeDetails.collect { outcome ->
            if (outcome.isSuccess()) loadFriends()
        }
    }

    fun requestLeave() {
        val challengeId = parameter().challengeId()
        val userId = userSession.userId() ?: return
        confirmationController.show(challengeId, userId, parameter().source())
    }

    fun confirmLeave() {
        // Set before the user check, so with no user the state goes to Shown and straight back to
        // Hidden.
        confirmationController.setState(ConfirmationState.Shown(true))
        val challengeId = parameter().challengeId()
        val userId = userSession.userId() ?: run {
            confirmationController.setState(ConfirmationState.Hidden)
            return
        }
        screenScope().launch(dispatchers.io()) {
            // The lambda reloads friends; when it runs is up to the repository.
            val outcome = challengeRepository.leaveChallenge(userId, challengeId, parameter().source()) { loadFriends() }
            // Hidden is set on both success and failure, and the error is shown on the main
            // dispatcher.
            confirmationController.setState(ConfirmationState.Hidden)
            if (outcome.isFailure()) {
                withContext(dispatchers.main()) { errorReporter.showError() }
            }
        }
    }

    fun joinChallenge() {
        screenScope().launch {
            val summary = challengeSummary
            // A known but ineligible summary ends the join without any message; an unknown summary
            // skips the check.
            if (summary != null && !eligibilityChecker.isEligible(summary)) return@launch
            val settings = currentSettings
            if (settings != null) {
                // The policy is checked again at tap time, rather than read from consentRequired.
                if (!consentPolicy.requiresConsent(settings, challengeSummary)) {
                    applyConsent(consent = WellnessConsent.NO_CONSENT_MODAL)
                    return@launch
                }
                showConsentModal { accepted ->
                    applyConsent(consent = if (accepted) WellnessConsent.OPT_IN else WellnessConsent.OPT_OUT)
                }
            } else {
                applyConsent(consent = WellnessConsent.NO_CONSENT_MODAL)
            }
        }
    }

    private fun applyConsent(consent: WellnessConsent) {
        val group = currentSettings?.corporateWellnessGroup
        // OPT_OUT gives optOut true and OPT_IN gives false; NO_CONSENT_MODAL also gives true, but
        // then no update is made.
        val optOut = consent != WellnessConsent.OPT_IN
        if (consent != WellnessConsent.NO_CONSENT_MODAL) settingsRepository.updateWellnessConsent(optOut, group)
        join()
    }

    private fun join() {
        // Set before the user check, so the flag is briefly true even when there is no user.
        _joining.value = true
        val challengeId = parameter().challengeId()
        val userId = userSession.userId() ?: run {
            _joining.value = false
            return
        }
        screenScope().launch(dispatchers.io()) {
            val outcome = challengeRepository.joinChallenge(userId, challengeId, parameter().source()) { loadFriends() }
            _joining.value = false
            // An outcome that is neither success nor failure emits no event and shows no error.
            if (outcome.isSuccess()) {
                _joinedEvents.tryEmit(Unit)
            } else if (outcome.isFailure()) {
                withContext(dispatchers.main()) { errorReporter.showError() }
            }
        }
    }

    private fun showConsentModal(onResult: (Boolean) -> Unit) {
        // The modal is shown first; its organization name is set only when settings exist and the
        // policy returns a name.
        consentModal.show { accepted -> onResult(accepted) }
        currentSettings
            ?.let(consentPolicy::organizationName)
            ?.let(consentModal::setOrganizationName)
    }

    fun dismissConfirmation() {
        confirmationController.setState(ConfirmationState.Hidden)
    }

    fun navigate() {
        navigator.navigate()
    }

    fun share() {
        shareHandler.share(parameter().challengeId(), parameter().source())
    }

    fun mapDetails(details: ChallengeDetailResponse) = detailsMapper.mapDetails(details)

    private fun mapFriends(response: ChallengeFriendsResponse?): List<ChallengeFriends> {
        val userId = userSession.userId()
        // A missing user or a null response gives an empty list, so the UI can map details before
        // friends arrive.
        if (userId != null && response != null) return detailsMapper.mapFriends(userId, response)
        return emptyList()
    }

    private fun loadFriends() {
        val challengeId = parameter().challengeId()
        val userId = userSession.userId() ?: return
        // The result is not returned here; it reaches the screen through the challengeFriends
        // flow.
        screenScope().launch(dispatchers.io()) {
            challengeRepository.loadChallengeFriends(userId, challengeId)
        }
    }
}
