/*
 * A UI event that carries an EventType. Equality compares that type by reference, and the hash
 * comes from the type's own hashCode.
 */
package app

class TypedEvent(val type: EventType) : UiEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TypedEvent) {
            return false
        }
        return type === other.type
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }

    override fun toString(): String {
        return "_setterPriority(cancel=" + type + ")"
    }
}
