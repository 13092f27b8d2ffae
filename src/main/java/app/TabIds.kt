/*
 * Subclasses supply their own ids, while a fixed set of five default ids is shared.
 */
package app

abstract class TabIds {
    abstract fun ids(): Set<Int>

    private val defaultIds = setOf(89, 90, 85, 126, 127)

    fun defaultIds(): Set<Int> {
        return defaultIds
    }
}
