/*
 * Wraps a string so it is written to json as that plain string, with equality, hashing and
 * toString all based on it.
 */
package bo.app

import o.PutIntoJson

class i(private val b: String) : PutIntoJson {
    override fun forJsonPut(): Any = e()
    override fun toString() = b

    override fun hashCode() = b.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is i) return false

        if (b != other.b) return false

        return true
    }

    fun e(): String = b
}
