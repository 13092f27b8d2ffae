/*
 * Passes the context and id list to createRefreshTokenInfo and returns its result.
 */
package o

import android.content.Context

class GraphPathFetcher {
    fun fetch(
        context: Context,
        ids: List<String>
    ): `AccessTokenManager$FacebookRefreshTokenInfo` {
        return createRefreshTokenInfo(context, ids = ids)
    }
}
