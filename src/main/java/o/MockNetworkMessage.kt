/*
 * Supplies the fixed warning that mocked requests drop events; the second literal's leading space
 * keeps "dispatched in" apart.
 */
package o

internal object MockNetworkMessage : () -> String {
  override fun invoke(): String =
    "Braze network requests will be mocked. Events dispatched" +
        " in this mode will be dropped."
}
