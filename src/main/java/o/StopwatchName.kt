/*
 * Wraps a name; lazy label, e.g. "Run" gives "Run Stopwatch".
 */
package o

data class StopwatchName(val name: String) {
    val label by lazy { "$name Stopwatch" }

    override fun toString(): String = "switchMapDelayError(accessgetALLcp=$name)"
}
