/*
 * Lists four layout sizing choices: Wrap, Fixed, Expand and MatchParent.
 */
package o

enum class LayoutSize {
    Wrap,

    Fixed,

    Expand,

    MatchParent
}
