/*
 * Callback contract: refresh, update with a CountContext, and two cancel overloads.
 */
package app

interface CountContextListener {
    fun cancel()
    fun refresh()
    fun update(focusCorrectionModel: CountContext)
    fun cancel(focusCorrectionModel: CountContext)

}
