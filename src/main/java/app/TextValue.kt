/*
 * Wraps one string and prints it inside a fixed label from toString.
 */
package app

data class TextValue(val value: String) {
  override fun toString(): String = "findCommonElementType(accessgetALLcp=$value)"
}
