package app

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.await
import timber.log.Timber

internal suspend fun ResponseHandler.trackWorkout(workoutId: String, shareType: ShareType) {
    // Suspends until a user is emitted and uses only that first value; later changes are ignored.
    val user = userProvider.observeUser().first()

    // A failed workout lookup is logged rather than thrown.
    runCatching {
        workoutRepository.getWorkout(workoutId).await()
    }.onSuccess { workout ->
        // Falls back to a fixed screen name when none is set
        analyticsTracker.trackWorkout(user, workout!!, screen.name ?: "Workout Details", shareType)
    }.onFailure { e ->
        Timber.e(e)
    }
}
