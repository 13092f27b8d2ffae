/*
 * Declares event and action callbacks, each overloaded with and without arguments.
 */
package app

interface EventCallback {
    fun onEvent()

    fun onEvent(value: String)

    fun onAction(first: String, second: String)

    fun onAction()
}
