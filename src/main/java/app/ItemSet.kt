/*
 * Marker type for a mutable collection of items that adds no members.
 */
package app

public interface ItemSet<E> : MutableCollection<E>
