/*
 * Supplies the fixed log text for an exception caught while reading the API key.
 */
package o

internal object ApiKeyRetrieveErrorMessage : () -> String {
  override fun invoke(): String = "Caught exception while retrieving API key."
}
