/*
 * Wraps a single string and renders it inside a fixed label in toString.
 */
package app

data class Holder(val value: String) {
    override fun toString(): String = "onPreExecute(valueOf=" + value + ")"
}
