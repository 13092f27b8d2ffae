package o

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Told by the app's services (from onTaskRemoved) that the user swiped the app's task away from
 * recents; it passes each such event on to whoever collects [swipeKilledEvents] (the active
 * workout is cleared there).
 */
@Singleton
class AppSwipeKilledHandler @Inject constructor() {
    private val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    fun swipeKilledEvents(): Flow<Unit> = events.asSharedFlow()

    fun handle() {
        events.tryEmit(Unit)
    }

    fun onAppSwipeKilled() = handle()
}
