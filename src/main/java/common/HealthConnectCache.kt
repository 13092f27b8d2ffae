package common

import android.content.Context
import javax.inject.Inject

/**
 * What was cached from Health Connect (in its own preferences file); cleared when the granted
 * permissions change, so nothing read under the old grants is used again.
 */
class HealthConnectCache @Inject constructor(context: Context) {

    private val preferences = context.getSharedPreferences(CACHE_NAME, Context.MODE_PRIVATE)

    fun clear() {
        preferences.edit().clear().apply()
    }

    private companion object {
        const val CACHE_NAME = "health_connect_cache"
    }
}
