/*
 * Publishes the screen size in density-independent units as a StateFlow. It holds null until
 * updateFromActivity measures an activity through the bounds the badge provider returns.
 */
package o

import android.app.Activity

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ScreenSizeTracker @InjectedConstructor constructor(private val badgeProvider: BadgeProvider) {

    private val mutableState = MutableStateFlow<ScreenSize?>(null)
    val stateFlow: StateFlow<ScreenSize?> =
        mutableState.asStateFlow()

    fun updateFromActivity(activity: Activity) {
        with(activity) {
            mutableState.value = badgeProvider.createBadge(this).run {
                bounds.width().toFloat() to bounds.height().toFloat()
            }.run {
                // Pixel bounds are converted to density-independent units
                val density = resources.displayMetrics.density
                // For example, pixel bounds of 1080 by 2340 at density 3.0 give a size of 360 by
                // 780.
                ScreenSize.create(first / density, second / density)
            }
        }
    }

    companion object {

        const val LIMIT = 8
    }
}
