/*
 * Names two scroll outcomes: a bound was reached, or scrolling finished.
 */
package o

enum class ScrollEnd {
    BoundReached,
    Finished
}
