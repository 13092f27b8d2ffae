/*
 * Declares three phases in order, so their ordinals run from 0 to 2.
 */
package app

enum class Phase {
    Initial,
    Main,
    Final,
}
