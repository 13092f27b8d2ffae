/*
 * Declares a callback that either receives a CountContext update or is cleared.
 */
package app

interface CountContextCallback {
    fun clear()
    fun update(countContext: CountContext)
}
