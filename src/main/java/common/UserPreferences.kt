/*
 * Stores a per-user on/off flag in SharedPreferences and routes preload actions to the
 * PreloadHandler. Cancel and Delete open a modal for the given user. Direct goes through the
 * handler's coded dispatcher instead.
 */
package common

import android.content.SharedPreferences
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.preload.platform.digital.PreloadModalMode
import javax.inject.Inject as InjectConstructor

class UserPreferences @InjectConstructor constructor(
    private val preferences: SharedPreferences,
    private val preloadHandler: PreloadHandler
) {

    /**
     * navigationSource defaults to ClassDetails. Only the Cancel and Delete branches use it.
     */
    fun dispatch(event: PreloadAction, userId: String, navigationSource: NavigationSource = NavigationSource.ClassDetails) {
        when (event) {
            is PreloadAction.Direct -> {
                // Calls into the handler through its coded dispatcher, keyed by the handler's identity hash.
                PreloadHandler.invokeByCode(
                    arrayOf<Any>(preloadHandler),
                    2007273045,
                    -2007273045,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, preloadHandler) as Int
                )
            }
            is PreloadAction.Cancel -> {
                preloadHandler.showModal(PreloadModalMode.CancelPreload(userId), navigationSource)
            }
            is PreloadAction.Delete -> {
                preloadHandler.showModal(PreloadModalMode.DeletePreload(userId), navigationSource)
            }
        }
    }

    fun isEnabled(userId: String): Boolean {
        // A user with no stored value reads as enabled, because the default is true.
        return preferences.getBoolean(keyFor(userId), true)
    }

    fun setEnabled(userId: String, enabled: Boolean) {
        // apply updates the in-memory value at once and writes it to disk in the background.
        preferences.edit().putBoolean(keyFor(userId), enabled).apply()
    }

    companion object {
        /**
         * A user id of 42 gives the key "user_id_key:42". Because the prefix is fixed, each
         * distinct id gets its own key.
         */
        fun keyFor(userId: String): String = "user_id_key:$userId"
    }
}
