/*
 * Declares a closed set of three singleton variants: Indexed, Terminal and Standard.
 */
package o

sealed interface Append {
    object Indexed : Append

    object Terminal : Append

    object Standard : Append
}
