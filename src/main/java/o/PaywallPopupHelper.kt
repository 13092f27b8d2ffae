/*
 * Decides when a paywall popup may show at a given location. start records a requested location in
 * shared state when popups are allowed. collectLocation pairs that request with the user's stored
 * next popup time, keeps the pair only if the time has passed, then emits the location and clears
 * the request. scheduleNextPopup stores a new next time: now plus an interval picked by origin, or
 * one minute under the short-interval flag.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.Period

class PaywallPopupHelper @Injectable constructor(
    private val popupSettings: PaywallPopupSettings,
    private val scheduleStore: PaywallPopupScheduleStore,
    private val featureFlags: FeatureFlagProvider,
    private val userIdProvider: UserIdProvider,
    private val applicationScope: ApplicationScope,
    private val eligibilityProvider: EligibilityProvider
) {
    /**
     * Holds the pending request; null means none, and filterNotNull keeps collectLocation from
     * reacting to it.
     */
    private val locationState = MutableStateFlow<PaywallPopupLocation?>(null)

    // When set, the popup interval is one minute regardless of the origin.
    private val isEnabled = featureFlags.isEnabled(PaywallFeatureFlags.shortPopupInterval())

    // Emits the requested location once the next popup time has passed, then clears the request.
    fun collectLocation(location: PaywallPopupLocation): Flow<PaywallPopupLocation> = LocationMappingFlow(
        combine(
            LocationFilterFlow(locationState.filterNotNull(), location),
            getNextPopupTimeFlow(),
            ::combineToInternalState
        ).filterDue()
    ).onEach { stop() }

    private fun combineToInternalState(location: PaywallPopupLocation, time: DateTime) =
        InternalPopupRequestState(location, time)

    private fun Flow<InternalPopupRequestState>.filterDue(): Flow<InternalPopupRequestState> =
        StateFilterFlow(this, this@PaywallPopupHelper)

    /**
     * Without a user id the time flow is empty, so combine never emits and collectLocation yields
     * nothing.
     */
    private fun getNextPopupTimeFlow(): Flow<DateTime> =
        getUserId()?.let { scheduleStore.nextPopupTime(it) } ?: emptyFlow()

    private fun getUserId(): String? =
        userIdProvider.getUserId()

    fun scheduleNextPopup(origin: PaywallPopupOrigin) {
        applicationScope.launch {
            val userId = getUserId() ?: return@launch
            // For example, Onboarding without the short-interval flag stores now plus three hours.
            scheduleStore.saveNextPopupTime(DateTime.now().plus(getPopupInterval(origin)), userId)
        }
    }

    private fun getPopupInterval(origin: PaywallPopupOrigin): Period =
        if (isEnabled) shortInterval() else intervalFor(origin)

    private fun intervalFor(origin: PaywallPopupOrigin): Period = when (origin) {
        PaywallPopupOrigin.Onboarding -> onboardingInterval()
        PaywallPopupOrigin.InAppPopup -> inAppPopupInterval()
    }

    private fun inAppPopupInterval(): Period =
        Period.hours(featureFlags.getInt(PaywallFeatureFlags.inAppPopupIntervalHours()))

    private fun onboardingInterval(): Period = Period.hours(3)

    private fun shortInterval(): Period = Period.minutes(1)

    internal data class InternalPopupRequestState(val location: PaywallPopupLocation, val time: DateTime)

    /**
     * Inclusive: a time equal to now already counts as passed.
     */
    internal fun hasPassed(time: DateTime): Boolean = DateTime.now() >= time

    /**
     * Only an explicit true from the settings allows popups, and eligibility and the popup flag
     * must also pass.
     */
    private fun isPopupAllowed(): Boolean =
        popupSettings.isPopupEnabled() == true && isEnabledFlag()

    private fun isEnabledFlag(): Boolean = PaywallEligibility.isEligible(eligibilityProvider) &&
            featureFlags.isEnabled(PaywallFeatureFlags.paywallPopup())

    /**
     * Runs after each emission of collectLocation and resets the shared request to none.
     */
    private fun stop() {
        locationState.value = null
    }

    fun start(purchaseFlowEntryPoint: PurchaseFlowEntryPoint) {
        if (isPopupAllowed()) {
            // A StateFlow ignores an equal value, so repeating start with the same location before
            // it is cleared causes no new emission.
            locationState.value = PaywallPopupLocationMapper.fromEntryPoint(purchaseFlowEntryPoint)
        }
    }
}
