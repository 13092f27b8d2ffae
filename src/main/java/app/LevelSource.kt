/*
 * Supplies float levels, where low defaults to 0.3 and full to 1.0.
 */
package app

interface LevelSource {
    fun firstLevel(): Float

    fun secondLevel(): Float

    fun lowLevel(): Float = 0.3f

    fun fullLevel(): Float = 1.0f
}
