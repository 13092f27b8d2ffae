/*
 * Final class with no members: it holds no state and cannot be subclassed.
 */
package o;

public final class EmptyHolder {}
