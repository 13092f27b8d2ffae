/*
 * Two outcomes of an iteration: a bound was reached, or it finished.
 */
package o

enum class IterationState {
    BoundReached,
    Finished,
}
