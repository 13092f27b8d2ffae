/*
 * Immutable four-value tuple with value semantics. Its components allow destructuring, and
 * equality and hashing compare all four slots in order, treating null as equal to null.
 */
package o

internal class Quad<A, B, C, D>(
    @JvmField val first: A,
    @JvmField val second: B,
    @JvmField val third: C,
    @JvmField val fourth: D
) {
    operator fun component1(): A {
        return this.first
    }

    operator fun component2(): B {
        return this.second
    }

    operator fun component3(): C {
        return this.third
    }

    operator fun component4(): D {
        return this.fourth
    }

    override fun toString(): String {
        return "(" + this.first + ", " + this.second + ", " + this.third + ", " + this.fourth + ")"
    }

    override fun hashCode(): Int {
        // Null slots count as 0 and each step multiplies by 31, so element hashes 1, 2, 3, 4 give
        // ((1*31+2)*31+3)*31+4 = 31810.
        var result = first?.hashCode() ?: 0
        result = result * 31 + (second?.hashCode() ?: 0)
        result = result * 31 + (third?.hashCode() ?: 0)
        result = result * 31 + (fourth?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Type arguments are not checked, so two Quads with equal elements are equal whatever
        // their declared types.
        if (other !is Quad<*, *, *, *>) {
            return false
        }
        if (first != other.first) {
            return false
        }
        if (second != other.second) {
            return false
        }
        if (third != other.third) {
            return false
        }
        if (fourth != other.fourth) {
            return false
        }
        return true
    }
}
