/*
 * Holds one pending string; take returns it once, then clears it until set again.
 */
package o

class PendingString @ProvidedConstructor constructor() {
    private var value: String? = null
    fun set(next: String?) {
        value = next
    }
    fun take(): String? {
        val current = value
        value = null
        return current
    }
}
