/*
 * Defines the two directions, horizontal and vertical, as enum constants.
 */
package common

public enum class Axis {
    Horizontal,

    Vertical
}
