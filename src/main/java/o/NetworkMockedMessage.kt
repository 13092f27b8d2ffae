/*
 * Supplies the fixed log text noting that mocking is already on and events are dropped.
 */
package o

internal object NetworkMockedMessage : () -> String {
  override fun invoke(): String = "Braze network requests already being mocked. Note that events dispatched in this mode are dropped."
}
