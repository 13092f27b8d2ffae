/*
 * Declares a single no-argument callback that returns nothing.
 */
package app

interface Callback {
    fun call()
}
