/*
 * Mutable integer holder, zero by default, whose equality and hash follow its current value, which
 * add changes in place.
 */
package o

public final class IntValue {
    public var value: Int = 0

    public constructor(initial: Int) {
        this.value = initial
    }

    public constructor() : this(0)

    override fun toString(): String {
        return "getErrorLimit(setIconSize=${this.value})"
    }

    public final fun add(amount: Int) {
        this.value += amount
    }

    /**
     * Because the hash is the current value, mutating an instance used as a map key hides it from
     * lookups.
     */
    override fun hashCode(): Int {
        return value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is IntValue) {
            return false
        }
        if (this.value != other.value) {
            return false
        }
        return true
    }
}
