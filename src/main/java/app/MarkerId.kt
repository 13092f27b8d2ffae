/*
 * Wraps a String in an inline value class whose toString has a fixed format.
 */
package app

@JvmInline
value class MarkerId(val value: String) {
    override fun toString(): String {
        return "detachMarker(findIgnoreUnknownProperties=$value)"
    }
}
