/*
 * Wraps a TopNavigationBar so suspend code can show or hide its preloaded classes button; the flag
 * is forwarded as given.
 */
package o

import com.calmevan.topnavigation.digital.TopNavigationBar

// Suspend adapter for TopNavigationBar.updatePreloadedClassesButtonVisibility.
internal class PreloadedClassesReference(private val receiver: TopNavigationBar) {
    suspend fun updatePreloadedClassesButtonVisibility(isVisible: Boolean) {
        receiver.updatePreloadedClassesButtonVisibility(isVisible)
    }
}
