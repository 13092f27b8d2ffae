/*
 * Declares TimeOfDay as an interface with no members of its own.
 */
package app

interface TimeOfDay
