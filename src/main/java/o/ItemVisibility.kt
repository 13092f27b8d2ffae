/*
 * Returns the listener's item list for the given key.
 */
package o

object ItemVisibility {

    @JvmStatic
    fun listItems(
        listener: VisibilityListener,
        key: Any?,
        flag: (a: Any?, b: Any?) -> Boolean
    ): List<Any?> {
        return listener.listItems(key)
    }

}
