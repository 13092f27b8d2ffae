/*
 * Names the two axes, vertical and horizontal, as enum constants.
 */
package o

enum class Orientation {
    Vertical, Horizontal
}
