/*
 * Declares an interface with no members for types to implement.
 */
package o

interface BuildIdentifiers
