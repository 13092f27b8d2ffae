/*
 * Declares a single yes-or-no check that callers poll through isMet.
 */
package app

interface Condition {
    fun isMet(): Boolean
}
