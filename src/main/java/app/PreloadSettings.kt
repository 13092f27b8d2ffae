/*
 * Stores a per-user enabled flag in SharedPreferences and forwards preload events to the native
 * code toggle. Reset maps to a reset call. Cancel and Delete wrap ridMode in a modal mode that is
 * dispatched with the navigation source. Other events are ignored.
 */
package app

import android.content.SharedPreferences
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.preload.platform.digital.PreloadModalMode

class PreloadSettings @Inject constructor(
    private val preferences: SharedPreferences,
    private val nativeCodeToggle: NativeCodeToggle
) {

    fun handleEvent(
        preloadEvent: PreloadEvent,
        ridMode: String,
        navigationSource: NavigationSource = NavigationSource.ClassDetails
    ) {
        when (preloadEvent) {
            is PreloadEvent.Reset -> nativeCodeToggle.reset()
            is PreloadEvent.Cancel -> nativeCodeToggle.dispatch(PreloadModalMode.CancelPreload(ridMode), navigationSource)
            is PreloadEvent.Delete -> nativeCodeToggle.dispatch(PreloadModalMode.DeletePreload(ridMode), navigationSource)
            else -> {}
        }
    }

    /**
     * Returns true when nothing has been stored for this user.
     */
    fun isEnabled(userId: String): Boolean = preferences.getBoolean(prefKey(userId), true)

    fun setEnabled(userId: String, enabled: Boolean) {
        // apply() writes to disk asynchronously, but the in-memory preferences update at once, so
        // isEnabled sees the new value right away.
        preferences.edit()
            .putBoolean(prefKey(userId), enabled)
            .apply()
    }

    companion object {
        /**
         * For example, userId "42" becomes the key "user_id_key:42".
         */
        fun prefKey(key: String): String = "user_id_key:$key"
    }
}
