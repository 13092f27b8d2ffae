/*
 * Lazy log message naming the channel id found in notification extras.
 */
package o

internal class ChannelFoundMessage(private val channelId: String): Function0<String> {
    override fun invoke() = "Found notification channel in extras with id: $channelId"
}
