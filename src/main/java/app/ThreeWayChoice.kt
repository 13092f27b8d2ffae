/*
 * Closed set of exactly three choices, each a singleton object.
 */
package app

sealed class ThreeWayChoice {
    object Primary : ThreeWayChoice() {

    }
    object Secondary : ThreeWayChoice() {

    }
    object Tertiary : ThreeWayChoice() {

    }
}
