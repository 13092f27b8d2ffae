package com.calmevan.circuits.education

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import common.ApplicationCoroutineScope
import o.DispatcherProvider
import o.TutorialComponent
import o.TutorialComponentStore

/**
 * Reads and writes the seen state of each circuits tutorial component through the store. The
 * suspend check reads only the first value the store's flow emits.
 */
class CircuitsTutorialHelper @Inject constructor(
    private val tutorialComponentStore: TutorialComponentStore,
    private val applicationCoroutineScope: ApplicationCoroutineScope,
    private val dispatchers: DispatcherProvider
) {

    /**
     * Has the user seen the circuits announcement modal?
     */
    suspend fun hasUserSeenCircuitsAnnouncementModal(): Boolean =
        hasUserSeenComponentValue(TutorialComponent.CircuitsAnnouncementModal)

    /**
     * Mark the circuits announcement modal as seen.
     */
    fun markCircuitsAnnouncementModalAsSeen() {
        markComponentAsSeen(TutorialComponent.CircuitsAnnouncementModal)
    }

    /**
     * Flow of true or false indicating whether the user has seen the circuits tooltip
     */
    fun hasUserSeenCircuitsTooltip(): Flow<Boolean> =
        hasUserSeenComponentFlow(TutorialComponent.CircuitsTooltip)

    /**
     * Mark the circuits tooltip as seen.
     */
    fun markCircuitsTooltipAsSeen() {
        markComponentAsSeen(TutorialComponent.CircuitsTooltip)
    }

    /**
     * Flow of true or false indicating whether the user has seen the circuits browse intro card
     */
    fun hasUserSeenCircuitsBrowseIntroCard(): Flow<Boolean> =
        hasUserSeenComponentFlow(TutorialComponent.CircuitsBrowseIntroCard)

    /**
     * Mark the circuits browse intro card as seen.
     */
    fun markCircuitsBrowseIntroCardAsSeen() {
        markComponentAsSeen(TutorialComponent.CircuitsBrowseIntroCard)
    }

   /**
    * Has the user seen a specific circuits tutorial component?
    */
    private suspend fun hasUserSeenComponentValue(component: TutorialComponent): Boolean =
        tutorialComponentStore.hasUserSeen(component).first()

    /**
     * Flow of whether the user has seen a specific circuits tutorial component
     */
    private fun hasUserSeenComponentFlow(component: TutorialComponent): Flow<Boolean> =
        tutorialComponentStore.hasUserSeen(component)

    /**
     * Mark a specific circuits tutorial component as seen
     */
    private fun markComponentAsSeen(component: TutorialComponent) {
        // Fire-and-forget in the application scope, so the write is not cancelled when the calling
        // screen goes away. The method returns before setSeen finishes, so a read right after may
        // still report false.
        applicationCoroutineScope.launch(dispatchers.launchContext()) {
            tutorialComponentStore.setSeen(component)
        }
    }
}
