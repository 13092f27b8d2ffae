/*
 * Supplies the fixed log text for failing to publish the feed from offline cache.
 */
package o

internal object OfflineFeedFailureMessage : () -> String {
  override fun invoke(): String = "Failed to retrieve and publish feed from offline cache."
}
