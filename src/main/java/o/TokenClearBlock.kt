package o

internal class TokenClearBlock : suspend (MutableTokenSnapshot) -> Unit {

    /**
     * Removes every entry in the snapshot, not just one key.
     */
    override suspend fun invoke(snapshot: MutableTokenSnapshot) {
        snapshot.clear()
    }
}
