/*
 * Supplies a fixed log message saying that config values are being cleared.
 */
package o

internal object ClearConfigLog : Function0<String> {
  override fun invoke(): String = "Clearing config values"
}
