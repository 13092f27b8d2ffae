/*
 * Copies the stored preferences into a map, keeping only allowed keys, or every key when the
 * allowed set is null.
 */
package o

import android.content.SharedPreferences

class PreferenceSnapshot(
    private val prefs: SharedPreferences,
    private val keys: Set<String>?
) {
    fun snapshot(): Map<String, Any?> =
        prefs.all.entries
            .filter { entry ->
                val allowed = keys
                // Reading into a local lets the nullable property be smart-cast.
                allowed == null || entry.key in allowed
            }
            .associate { (key, value) ->
                key to when (value) {
                    is Set<*> -> value.toSet()
                    else -> value
                }
            }
}
