/*
 * Declares an empty class with no members, constructor or supertype.
 */
package o

class AutoZeroStatusEvent
