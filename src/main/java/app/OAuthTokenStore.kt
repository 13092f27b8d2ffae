/*
 * Suspending key-value contract for OAuth token data, with per-key put, get and remove, plus
 * clearing and reading all entries.
 */
package app

import com.calmevan.oauth.data.OAuthTokenData

public interface OAuthTokenStore {
  public suspend fun put(key: String, value: OAuthTokenData?)

  public suspend fun get(key: String): OAuthTokenData?

  public suspend fun remove(key: String)

  public suspend fun clear()

  public suspend fun getAll(): Map<String, OAuthTokenData>
}
