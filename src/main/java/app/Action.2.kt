/*
 * A contract for a single operation that takes no arguments.
 */
package app

interface Action {
    fun perform()
}
