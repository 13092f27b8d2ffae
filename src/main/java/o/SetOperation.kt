/*
 * Names five set operations as an inline value class over an integer code; the private constructor
 * makes the companion constants, with codes 0 to 4, the only instances.
 */
package o

import kotlin.jvm.JvmInline

@JvmInline
value class SetOperation private constructor(private val code: Int) {
    companion object {
        val Difference = SetOperation(0)
        val Intersect  = SetOperation(1)
        val Union      = SetOperation(2)
        val Xor        = SetOperation(3)
        val ReverseDifference = SetOperation(4)
    }
    /**
     * Maps each code back to the name of its constant.
     */
    override fun toString() = when (code) {
        Difference.code        -> "Difference"
        Intersect.code         -> "Intersect"
        Union.code             -> "Union"
        Xor.code               -> "Xor"
        ReverseDifference.code -> "ReverseDifference"
        else                   -> "Unknown"
    }
}
