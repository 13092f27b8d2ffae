/*
 * Wraps a list of Instantiator objects with value equality. Two wrappers are equal and hash alike
 * when their lists hold equal elements in the same order, so a wrapper can serve as a map key by
 * content.
 */
package o

class ValueInstantiators(val instantiators: List<Instantiator>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueInstantiators) return false
        return instantiators == other.instantiators
    }

    override fun hashCode(): Int {
        return instantiators.hashCode()
    }

    override fun toString(): String {
        return "getValueDeserializer(INotificationSideChannel=$instantiators)"
    }

}
