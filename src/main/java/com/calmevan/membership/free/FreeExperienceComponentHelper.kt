/*
 * Reads and records whether the free-experience educational modal has been seen, using the
 * tutorial component store in both directions.
 */
package com.calmevan.membership.free

import common.ApplicationCoroutineScope
import common.DispatcherProvider
import javax.inject.Inject as InjectConstructor
import common.TutorialComponentStore
import common.TutorialComponents
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class FreeExperienceComponentHelper @InjectConstructor constructor(
    private val tutorialComponentStore: TutorialComponentStore,
    private val applicationCoroutineScope: ApplicationCoroutineScope,
    private val dispatchers: DispatcherProvider
) {
    /**
     * Suspends until the store's flow emits, then returns that first value and stops collecting.
     */
    suspend fun hasUserSeenFreeExperienceEducationalModal(): Boolean =
        tutorialComponentStore.isComponentSeen(TutorialComponents.EducationalModal).first()

    fun markFreeExperienceEducationalModalAsSeen() {
        // Runs on the application scope with the background dispatcher, so the caller returns
        // without waiting for the write.
        applicationCoroutineScope.launch(dispatchers.backgroundDispatcher()) {
            tutorialComponentStore.markComponentSeen(TutorialComponents.EducationalModal)
        }
    }
}
