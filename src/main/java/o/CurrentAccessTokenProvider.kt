/*
 * Returns the holder's current access token, read anew on every call.
 */
package o

object CurrentAccessTokenProvider : () -> CurrentAccessToken? {
    override fun invoke(): CurrentAccessToken? = CurrentAccessToken.Holder.instance()
}
