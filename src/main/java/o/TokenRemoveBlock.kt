/*
 * Supplies a suspend edit block that deletes only the string entry under one key from a mutable
 * preferences snapshot.
 */
package o

import androidx.datastore.preferences.core.MutablePreferences as MutableTokenSnapshot
import androidx.datastore.preferences.core.stringPreferencesKey

internal class TokenRemoveBlock(
    private val key: String,
) : suspend (MutableTokenSnapshot) -> Unit {

    override suspend fun invoke(snapshot: MutableTokenSnapshot) {
        snapshot.remove(stringPreferencesKey(key))
    }
}
