/*
 * Declares an empty sealed root class that has no members of its own.
 */
package o

sealed class SealedBase
