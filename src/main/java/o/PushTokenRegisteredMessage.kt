/*
 * Builds the token-registered log text; a null token prints as "null".
 */
package o

internal class PushTokenRegisteredMessage(private val token: String?) : () -> String {
  override fun invoke(): String = "Push token $token registered and immediately being flushed."
}
