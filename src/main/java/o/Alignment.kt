/*
 * Three horizontal placements with no attached data: left, middle and right.
 */
package o

enum class Alignment {

    Left,

    Middle,

    Right
}
