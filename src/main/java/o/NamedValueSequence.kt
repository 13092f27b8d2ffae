/*
 * Collects name–value pairs in insertion order and iterates them as a sequence.
 */
package o

class NamedValueSequence : Sequence<NamedValue> {
    private val items = mutableListOf<NamedValue>()

    override fun iterator(): Iterator<NamedValue> {
        return this.items.iterator()
    }

    fun add(name: String, value: Any?) {
        items.add(NamedValue(name, value))
    }
}
