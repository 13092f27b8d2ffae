/*
 * Decides whether the Circuits announcement modal should show and relays modal requests to a
 * collector. resolveAnnouncement gives the decision, requestModal feeds a one-slot channel read
 * through modalRequests, and deactivate moves state from ACTIVE to INACTIVE.
 */
package o

import com.calmevan.circuits.education.CircuitsTutorialHelper
import com.calmevan.membership.free.FreeExperienceComponentHelper
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class CircuitsAnnouncementController @InjectConstructor constructor(
  private val tutorialHelper: CircuitsTutorialHelper,
  private val freeExperienceHelper: FreeExperienceComponentHelper,
  private val purchaseDetailsMap: PurchaseDetailsMap,
  private val tagAdapter: ModalGateConfig
) {

  // Holds at most one pending modal request; a newer request replaces an uncollected one.
  private val channel = Channel<Unit>(
    capacity = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST
  )
  /**
   * Each request reaches only one collector, even if several collect.
   */
  val modalRequests: Flow<Unit> = channel.receiveAsFlow()

  private val _state = MutableStateFlow(CircuitsAnnouncementState.ACTIVE)
  /**
   * Starts ACTIVE; only deactivate changes it.
   */
  val state: StateFlow<CircuitsAnnouncementState> = _state.asStateFlow()

  fun markModalSeen() {
    tutorialHelper.markCircuitsAnnouncementModalAsSeen()
  }

  fun requestModal() {
    // With DROP_OLDEST the send never suspends; three calls before collection deliver one request.
    channel.trySend(Unit)
  }

  fun deactivate() {
    _state.value = CircuitsAnnouncementState.INACTIVE
  }

  private suspend fun shouldShowModal(): Boolean {
    // With the gate on, a purchase also suppresses the modal; otherwise only the seen flag counts.
    return if (ModalGate.isEnabled(tagAdapter)) {
      // Show only if not seen yet and not purchased
      (!tutorialHelper.hasUserSeenCircuitsAnnouncementModal() && !purchaseDetailsMap.isPurchased())
    } else {
      // Show only if not seen yet
      !tutorialHelper.hasUserSeenCircuitsAnnouncementModal()
    }
  }

  suspend fun resolveAnnouncement(): AnnouncementResult {
    return if (shouldShowModal()) {
      AnnouncementResult.CIRCUITS
    } else {
      AnnouncementResult.NONE
    }
  }
}
