/*
 * Declares an empty internal singleton object with no members or state.
 */
package o

internal object AnyIndexHolder
