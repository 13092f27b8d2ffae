/*
 * Wraps a fixed string so NamedEntry's name returns it unchanged.
 */
package o

class SimpleNamedEntry(@JvmField val nameValue: String) : NamedEntry() {
    override val name: String
        get() = nameValue
}
