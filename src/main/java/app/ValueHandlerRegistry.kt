/*
 * Forwards a string value to the handler registered under an integer id.
 */
package app

class ValueHandlerRegistry {
    val resources: MutableMap<Int, ValueHandler> = LinkedHashMap()

    fun dispatch(id: Int, value: String): Unit? {
        // Yields null if the id is unregistered or its onValue is null.
        return resources[id]?.onValue?.invoke(value)
    }
}
