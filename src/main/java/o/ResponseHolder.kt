/*
 * Holds either a ResponseData in Some or its absence as the single Empty object.
 */
package o

internal sealed class ResponseHolder {
  class Some(val response: ResponseData) : ResponseHolder()
  object Empty : ResponseHolder()
}
