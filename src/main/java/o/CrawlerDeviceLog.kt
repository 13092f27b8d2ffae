package o

/**
 * A [Function0] that supplies a message indicating that we are enabling mock network requests for
 * crawler devices, followed by the given device value.
 *
 * @property deviceId Device value appended to the message.
 */
internal class CrawlerDeviceLog(private val deviceId: String) : Function0<String> {
  /**
   * Built from deviceId as passed at construction, appended after the fixed prefix.
   */
  override fun invoke(): String =
      "Device build model matches a known crawler. Enabling mock network request mode. Device it: " +
          "$deviceId"
}
