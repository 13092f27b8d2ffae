/*
 * Stores a token snapshot's three timestamps in TokenPreferences and rebuilds a snapshot from
 * them, always attaching the refreshInfo given at construction; save and clear lock on this
 * instance.
 */
package o

class CachedTokenStore(
    private val preferences: TokenPreferences,
    private val refreshInfo: RefreshTokenInfo
) : TokenCache {
    override fun load(): TokenState.TokenSnapshot? {
        val expiration = preferences.expirationTime
        val lastRefresh = preferences.lastRefreshTime
        val dataAccessExpiration = preferences.dataAccessExpirationTime
        // A lastRefreshTime of 0 means nothing has been saved, so load returns null even if the
        // other two times are set.
        return if (lastRefresh == 0L) null
        else TokenState.TokenSnapshot(
            expirationTime = expiration,
            lastRefreshTime = lastRefresh,
            dataAccessExpirationTime = dataAccessExpiration,
            refreshTokenInfo = refreshInfo
        )
    }

    override fun save(snapshot: TokenState.TokenSnapshot) = synchronized(this) {
        preferences.expirationTime = snapshot.expirationTime
        preferences.lastRefreshTime = snapshot.lastRefreshTime
        preferences.dataAccessExpirationTime = snapshot.dataAccessExpirationTime
    }

    override fun clear() = synchronized(this) { preferences.clear() }
}
