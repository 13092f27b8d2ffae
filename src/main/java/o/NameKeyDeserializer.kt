/*
 * Wraps a fixed string value and returns it as the entry's name.
 */
package o

class NameKeyDeserializer(@JvmField val value: String) : NamedEntry() {
    override fun getName(): String {
        return value
    }
}
