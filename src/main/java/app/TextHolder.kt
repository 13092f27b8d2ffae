/*
 * Wraps a string and exposes it read-only through readText.
 */
package app

class TextHolder(private val text: String) {

    val readText: String
        get() = text
}
