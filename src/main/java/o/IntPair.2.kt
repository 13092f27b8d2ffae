/*
 * Holds two ints with value equality. equals compares both fields, and hashCode mixes them as
 * first * 31 + second, so equal pairs hash alike.
 */
package o

class IntPair(private val first: Int, private val second: Int) {
    override fun toString(): String {
        return StringBuilder("getExternalFilesDirs(findIgnoreUnknownProperties=").append(this.first).append(", accessgetALLcp=").append(this.second).append(')').toString()
    }

    override fun hashCode(): Int {
        // For example, (2, 5) hashes to 67; large values wrap on overflow.
        return (this.first * 31) + this.second
    }

    fun getFirst(): Int {
        return this.first
    }

    fun getSecond(): Int {
        return this.second
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) true else if (other !is IntPair) false else !(this.first != other.first || this.second != other.second)
    }
}
