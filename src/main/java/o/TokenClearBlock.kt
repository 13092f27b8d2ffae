/*
 * Supplies a suspend edit block that empties every entry of a mutable preferences snapshot.
 */
package o

import androidx.datastore.preferences.core.MutablePreferences as MutableTokenSnapshot

internal class TokenClearBlock : suspend (MutableTokenSnapshot) -> Unit {

    override suspend fun invoke(snapshot: MutableTokenSnapshot) {
        snapshot.clear()
    }
}
