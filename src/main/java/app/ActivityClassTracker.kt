/*
 * Sends an analytics event that pairs a file URI with the first value the workout repository's
 * flow emits. The work runs in a coroutine on the card holder's dispatcher.
 */
package app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ActivityClassTracker @Injectable constructor(private val analyticsTracker: AnalyticsTracker, private val workoutRepository: WorkoutRepository, private val challengeCardHolder: ChallengeCardHolder) {
    fun launchTrack(coroutineScope: CoroutineScope, fileUri: FileUri) {
        coroutineScope.launch(challengeCardHolder.dispatcher()) {
            // first() suspends until the wrapped flow emits once, then stops collecting it.
            val value = FlowHelper.wrap(workoutRepository.getWorkoutFlow()).first()
            analyticsTracker.trackEvent(ActivityClass(fileUri, value))
        }
    }
}
