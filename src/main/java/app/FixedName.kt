/*
 * Supplies a NameSource whose name is always the constructor's label.
 */
package app

class FixedName(private val label: String) : NameSource() {
    override val name: String
        get() = label
}
