/*
 * Holds a pending deep-link discipline as a StateFlow, which starts as Idle. A StateFlow replays
 * its current value to each new collector, so consumeDeepLink must reset it to Idle after
 * handling. Otherwise a later collector would act on the selection again.
 */
package o

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import timber.log.Timber
import javax.inject.Inject

class AllEqualOrdering @Inject constructor() {
    private val mutableState = MutableStateFlow<HeartRatePrivacyAgreementModal>(HeartRatePrivacyAgreementModal.Idle)
    val state = mutableState.asStateFlow()

    fun handleJustWorkoutDeepLink(discipline: Discipline) {
        Timber.d("onHandleJustWorkoutDeepLink() called with: discipline = [$discipline]")
        mutableState.value = HeartRatePrivacyAgreementModal.Selected(discipline)
    }

    fun consumeDeepLink() {
        Timber.d("consumeDeepLink() called")
        mutableState.value = HeartRatePrivacyAgreementModal.Idle
    }
}
