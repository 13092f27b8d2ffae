/*
 * Header base whose string form is the description passed in.
 */
package o

abstract class LabeledHeader<T : Any> (private val description: String): Header<T>() {
    /**
     * Final, so no subclass can change what toString returns.
     */
    final override fun toString(): String {
        return description
    }
}
