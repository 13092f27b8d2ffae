/*
 * Immutable wrapper around one boolean with value equality: two instances are equal exactly when
 * their flags match, and the hash is 1 for true and 0 for false.
 */
package app

class ToggleState(private val enabled: Boolean) {

    fun isEnabled(): Boolean {
        return enabled
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToggleState) return false
        if (enabled != other.enabled) return false

        return true
    }

    override fun hashCode(): Int {
        return if (enabled) 1 else 0
    }

    override fun toString(): String {
        return "createDummy(valueOf=$enabled)"
    }
}
