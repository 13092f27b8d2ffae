/*
 * Supplies the fixed log text saying a push asked to fetch test triggers.
 */
package o

internal object PushTestTriggersMessage : () -> String {
  override fun invoke(): String {
    return "Push contained key for fetching test triggers, fetching triggers."
  }
}
