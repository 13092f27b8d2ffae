/*
 * Wraps one Action and gives it a fixed-format toString rendering.
 */
package o

data class ActionHolder(
    val action: Action,
) {
    override fun toString(): String = "addAllApis(accessgetALLcp=$action)"
}
