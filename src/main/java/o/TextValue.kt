/*
 * Holds a single string, and toString embeds it in fixed label text.
 */
package o

data class TextValue(val text: String) {
    override fun toString(): String = "writeContentUri(cancel=$text)"
}
