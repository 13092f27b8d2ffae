/*
 * Wraps a string key with value equality, so any two instances holding equal keys compare equal
 * and hash alike.
 */
package o

public class SurrogateKey(val key: String) {
    override fun toString(): String = "_decodeSurrogate(cancel=${key})"
    override fun hashCode(): Int = key.hashCode()

    override fun equals(other: Any?): Boolean = if (this === other) {
        true
    } else {
        when(other) {
            is SurrogateKey -> key == other.key
            else -> false
        }
    }
}
