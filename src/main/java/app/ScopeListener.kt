/*
 * Declares a begin and an end callback for implementers to supply.
 */
package app

interface ScopeListener {
    fun begin()
    fun end()
}
