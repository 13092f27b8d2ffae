/*
 * Declares an internal class with no members and a no-argument constructor.
 */
package app

internal class EmptyPlaceholder constructor()
