/*
 * Data class wrapping one string; toString puts the value inside a fixed label.
 */
package o

data class StringHolder(val value: String) {
    override fun toString(): String = "access14402(accessgetALLcp=$value)"
}
