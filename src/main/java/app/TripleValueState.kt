/*
 * Holds either three Double values or nothing, as a closed set of cases that a when can match
 * exhaustively.
 */
package app

sealed class TripleValueState {
    data class Values(val first: Double, val second: Double, val third: Double) : TripleValueState() {
        override fun toString(): String = "values(cancelAll=$first, values=$second, valueOf=$third)"
    }
    object Empty : TripleValueState() {

    }
}
