/*
 * Runs as a suspending block on a coroutine scope. It may stop early for a deprecated class, then
 * refreshes the view model's sync manager and sends one analytics frame describing where the class
 * selection came from, using only constructor values and the shared view model.
 */
package o

import com.calmevan.analytics.digital.model.ClassSourceProperties
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.Ride
import kotlinx.coroutines.CoroutineScope

internal class RideSyncTask(
    private val isDeprecated: Boolean,
    private val viewModel: PostClassSummaryViewModel,
    private val clsId: String,
    private val endSyncToggled: Boolean,
    private val sourceScreen: String,
    private val ride: Ride
) : suspend (CoroutineScope) -> Unit {
    /**
     * Stops when the store check for the class fails; otherwise refreshes the sync manager and reports the
     * selection to analytics.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Because of short-circuiting, the store is consulted only when both the deprecated flag
        // and tracing are on.
        if (isDeprecated && viewModel.isTraceEnabled() && !viewModel.store.isAllowed(clsId)) {
            return
        }
        viewModel.syncManager.refresh()
        val source = viewModel.resolveSource(isDeprecated, endSyncToggled)
        val analytics = viewModel.analytics

        val isAvailable = ride.isAvailable

        // Only the auto-play next source carries extra properties; every other source sends null.
        val pausedProperties = when (source) {
            NavigationSource.PostClassStackNextAutoPlay -> ClassSourceProperties("Autoplay")
            else -> null
        }

        analytics.trackFrame(sourceScreen, clsId, source, isAvailable, pausedProperties)
    }
}
