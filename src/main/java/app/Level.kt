/*
 * Defines two singleton levels, Urgent coded 300 and Normal coded 0.
 */
package app

sealed class Level(val code: Int) {

    /**
     * 紧急
     */
    object Urgent : Level(300)

    /**
     * 一般
     */
    object Normal : Level(0)
}
