package o

/**
 * Logs that we failed to set the sync policy to offline.
 */
internal class SyncPolicyLog(
  private val offline: Boolean,
) : Function0<String> {
  /**
   * The flag renders as true or false, e.g. "offline to true".
   */
  override fun invoke(): String = "Failed to set sync policy offline to $offline"
}
