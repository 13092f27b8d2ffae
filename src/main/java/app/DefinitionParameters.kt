package app

import kotlin.reflect.KClass

/**
 * Holds parameter values that can be looked up by type.
 */
open class DefinitionParameters(
    @JvmField val values: MutableList<Any> = mutableListOf(),
) {

    /**
     * Returns the first value that is an instance of [clazz], or null if there is none.
     */
    @Suppress("UNCHECKED_CAST")
    open fun <T> getOrNull(clazz: KClass<*>): T? =
        values.firstOrNull { clazz.isInstance(it) } as T?

    override fun toString(): String = "DefinitionParameters${values.toList()}"

    /**
     * It is declared empty so that extension functions can be called on the type name.
     */
    companion object
}
