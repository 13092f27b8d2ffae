/*
 * Declares an empty internal class with no members.
 */
package o

internal class PlaceholderHolder
