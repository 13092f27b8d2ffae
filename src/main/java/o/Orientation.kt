/*
 * Three orientation choices: vertical, horizontal, or both.
 */
package o

enum class Orientation {
    Vertical,
    Horizontal,
    Both
}
