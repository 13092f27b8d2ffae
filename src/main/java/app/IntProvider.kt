/*
 * Declares a single source of an Int value for implementers to supply on request.
 */
package app

interface IntProvider {
    fun getValue(): Int
}
