/*
 * Supplies the fixed log text refusing a null or blank push token.
 */
package o

internal object PushTokenEmptyMessage : () -> String {
  override fun invoke(): String = "Push token must not be null or blank. Not registering for push with Braze."
}
