package o

/**
 * A [Function0] that supplies a message indicating that the image loader is being reconfigured to deny
 * network downloads.
 *
 * @property enabled Whether network downloads should be denied.
 */
internal class ImageLoaderDenyNetworkLog(
  private val enabled: Boolean
) : Function0<String> {
  /**
   * Reports the requested value, e.g. "deny network downloads to true".
   */
  override fun invoke(): String = "Setting the image loader deny network downloads to $enabled"
}
