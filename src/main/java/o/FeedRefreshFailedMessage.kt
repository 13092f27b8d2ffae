package o

/**
 * A lambda definition which is used when [SdkClient] fails to request a refresh of the feed.
 */
internal object FeedRefreshFailedMessage : Function0<String> {
  /**
   * Constant text without arguments, so a single shared object serves all.
   */
  override fun invoke(): String = "Failed to request refresh of feed."
}
