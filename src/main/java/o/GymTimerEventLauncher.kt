/*
 * Toggles whether an event name is saved, on a coroutine, keeping a local cache in step with the
 * repository.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class GymTimerEventLauncher(
    private val scope: AppCoroutineScope,
    private val contextProvider: CoroutineContextProvider,
    private val savedItemsCache: SavedItemsCache,
    private val repository: SavedItemsRepository,
    private val saveTracker: SaveTracker
) {

    fun launchEvent(
        eventName: String,
        source: NavigationSource,
        trackedItem: TrackedItem
    ): Job = scope.launch(context = contextProvider.context()) {
        // The state read before toggling decides between remove and add.
        val wasSaved = savedItemsCache.isSaved(eventName)
        // Flip the cached state up front; it is flipped back if the request fails
        savedItemsCache.toggle(eventName)
        // Only an add is reported to the save tracker, before the repository call.
        val execute = if (wasSaved) {
            repository.remove(eventName)
        } else {
            saveTracker.trackSave(trackedItem, source)
            repository.add(eventName)
        }

        // Failure undoes the early toggle and logs the error; success or any other result keeps
        // the toggle.
        when (execute) {
            is SaveResult.Success -> {
            }
            is SaveResult.Failure -> {
                savedItemsCache.toggle(eventName)
                Timber.e(execute.error())
            }
            else -> {
            }
        }
    }
}
