/*
 * Contract for mapping one string-keyed payload map to another map.
 */
package app

interface PayloadTransformer {
  fun transform(payload: Map<String, Any>): Map<String, Any>
}
