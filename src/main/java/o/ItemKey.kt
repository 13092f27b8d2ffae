/*
 * Wraps one string key; data class equality compares that key.
 */
package o

data class ItemKey(val key: String) {
    override fun toString(): String = "symbolZOrderdefault(findIgnoreUnknownProperties=$key)"
}
