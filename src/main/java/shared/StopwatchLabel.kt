/*
 * Holds a name whose label, the name plus " Stopwatch", is computed once lazily.
 */
package shared

data class StopwatchLabel(val name: String) {
    val label by lazy { "$name Stopwatch" }

    override fun toString(): String = "_throwWrapped(cancel=$name)"
}
