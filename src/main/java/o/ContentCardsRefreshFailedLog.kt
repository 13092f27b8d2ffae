package o

/**
 * Logs a message indicating that we failed to request a Content Cards refresh, including a
 * property - [requestCached] - to indicate whether the refresh was requested from cache.
 *
 * @property requestCached Whether the refresh was requested from the local cache.
 */
internal class ContentCardsRefreshFailedLog(
  private val requestCached: Boolean
) : Function0<String> {
  /**
   * The flag is appended as true or false, e.g. "Requesting from cache: false".
   */
  override fun invoke(): String
      = "Failed to request Content Cards refresh. Requesting from cache: $requestCached"
}
