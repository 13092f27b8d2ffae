/*
 * Single-method boolean check that a lambda can implement directly.
 */
package o

fun interface ConditionCheck {
    fun check(): Boolean
}
