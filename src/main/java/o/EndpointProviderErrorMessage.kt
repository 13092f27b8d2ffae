/*
 * Supplies the fixed log text for falling back to the original URI after an endpoint provider
 * exception.
 */
package o

internal object EndpointProviderErrorMessage : () -> String {
  override fun invoke(): String = "Caught exception trying to get a Braze API endpoint from the BrazeEndpointProvider. Using the original URI"
}
