/*
 * Supplies the fixed log text for a failure handling a test in-app push.
 */
package o

internal object ErrorTestInAppMessage : () -> String {
  override fun invoke(): String = "Error handling test in-app message push"
}
