/*
 * Generic interface that adds no members to mergeFriendInRide and passes its type parameter
 * through.
 */
package o;

public abstract interface walkFileTree<T> extends mergeFriendInRide<T> {}
