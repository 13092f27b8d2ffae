/*
 * Covariant read-only collection type for items, with no added members.
 */
package app

interface ReadOnlyItems<out E> : Collection<E>
