package o

/**
 * A [Function0] that supplies the message "Failed to log push story page clicked for pageId: {}
 * campaignId: {}", replacing the respective "{}" characters with the [pid] and [campaignId]
 * provided at its instantiation.
 *
 * @property pid SPP page ID [String].
 * @property campaignId Campaign ID [String].
 */
internal class PushStoryPageClickLog(
  private val pid: String?,
  private val campaignId: String?
) : Function0<String> {
  /**
   * Both ids are nullable, so a missing one renders as the text "null", e.g. "pageId: null".
   */
  override fun invoke(): String
      = "Failed to log push story page clicked for pageId: $pid campaignId: $campaignId"
}
