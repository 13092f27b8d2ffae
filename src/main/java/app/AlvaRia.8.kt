/*
 * Decides which one-time modal to show (free-experience education, circuits announcement or none)
 * from two feature toggles, an eligibility check and the helpers' seen-state, and records when
 * each modal is seen. It also exposes a modal state that starts ACTIVE and that resetState sets
 * INACTIVE, plus a cancel event stream fed by sendCancelAll. Each toggle is read once, on first
 * use, so later toggle changes are not picked up.
 */
package app

import com.calmevan.circuits.education.CircuitsTutorialHelper
import com.calmevan.membership.free.FreeExperienceComponentHelper
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AlvaRia @Injectable constructor(
    private val circuitsHelper: CircuitsTutorialHelper,
    private val cache: FeatureToggles,
    private val freeHelper: FreeExperienceComponentHelper,
    private val flagSource: FreeExperienceEligibility,
) {
    /**
     * Reads the free-experience toggle, not the circuits one.
     */
    private val circuitsSeenCheck by lazy {
        cache.isEnabled(
            FeatureFlags.freeExperienceFlag(),
        )
    }

    private val freeSeenCheck by lazy {
        cache.isEnabled(
            FeatureFlags.circuitsFlag(),
        )
    }

    /**
     * With one slot and DROP_OLDEST, trySend never suspends or fails, and repeated cancels sent
     * before anyone collects merge into one pending event.
     */
    private val cancelEvents = Channel<Unit>(
        capacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Each event goes to only one collector, even if several collect this flow.
     */
    private val eventFlow = cancelEvents.receiveAsFlow()

    private val _state: MutableStateFlow<ModalState> =
        MutableStateFlow(ModalState.ACTIVE)

    val state: StateFlow<ModalState> = _state.asStateFlow()

    val events: Flow<Unit> get() = eventFlow

    private fun defaultFlag(): Boolean = circuitsSeenCheck

    private fun stubFlag(): Boolean = freeSeenCheck

    fun markFreeExperienceSeen() {
        freeHelper.markFreeExperienceEducationalModalAsSeen()
    }

    fun dismissCircuitsAnnouncement() {
        circuitsHelper.markCircuitsAnnouncementModalAsSeen()
    }

    // The free experience modal takes precedence over the circuits announcement.
    suspend fun resolveCircuitsStatus(): ModalType {
        // If the toggle is on, the user is eligible and the modal is unseen, the result is
        // FREEMIUM; otherwise the circuits check decides.
        if (defaultFlag() && flagSource.isEligible()) {
            if (!freeHelper.hasUserSeenFreeExperienceEducationalModal()) {
                return ModalType.FREEMIUM
            }
        }
        val shouldShowCircuitsAnnouncement: Boolean = circuitsAnnouncementShown()
        return if (shouldShowCircuitsAnnouncement) {
            ModalType.CIRCUITS
        } else {
            ModalType.NONE
        }
    }

    fun sendCancelAll() {
        cancelEvents.trySend(Unit)
    }

    fun resetState() {
        _state.value = ModalState.INACTIVE
    }

    /**
     * When the circuits toggle is on, an eligible user never gets the announcement; when it is
     * off, only the seen-state counts.
     */
    private suspend fun circuitsAnnouncementShown(): Boolean =
        if (!stubFlag()) {
            !circuitsHelper.hasUserSeenCircuitsAnnouncementModal()
        } else {
            !circuitsHelper.hasUserSeenCircuitsAnnouncementModal() &&
                !flagSource.isEligible()
        }
}
