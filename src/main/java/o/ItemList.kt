/*
 * Wraps a list as a value whose equality and hash code depend only on that list, so two wrappers
 * holding equal lists compare equal.
 */
package o

class ItemList(val items: List<Any>) {

    override fun toString(): String {
        return "findAnySetterField(setIconSize=" + items + ")"
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ItemList) {
            return false
        }
        if (items != other.items) {
            return false
        }
        return true
    }
}
