/*
 * Two states, shown or hidden, for a visibility flag.
 */
package o

enum class VisibilityState {
    Shown,
    Hidden,
}
