package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first

internal suspend fun CoroutineScope.notifyOnboardingSideChannel(tracker: OnboardingTracker) {
    // Starts waiting for the status flow to turn true before notifying the side channel.
    val initializationStatus = async {
        tracker.statusFlow.first { it }
    }
    tracker.sideChannelNotifier.notifySideChannel(tracker.pendingValues())
    initializationStatus.await()
    // Refresh runs only after a true status; if the flow ends without one, first throws.
    tracker.refresh()
}
