/*
 * Enumerates two repeat modes, Restart and Reverse, with no further behavior.
 */
package o

enum class RepeatMode {
    Restart,

    Reverse,
}
