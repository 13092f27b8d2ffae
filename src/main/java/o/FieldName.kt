/*
 * Value type around one string; equality and hash code depend only on name, so equal names behave
 * as the same key.
 */
package o

/**
 * Wraps a single field name.
 */
class FieldName(val name: String) {
    override fun toString(): String {

        return "modifyFieldName(setIconSize=" + name + ")"
    }

    override fun hashCode(): Int {

        return name.hashCode()
    }

    override fun equals(other: Any?): Boolean {

        return if (this === other) {

            true
        } else if (other is FieldName) {

            if (name != other.name) false else true
        } else false
    }
}
