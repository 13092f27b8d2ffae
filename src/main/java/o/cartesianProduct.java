/*
 * An empty final class: it has no members and cannot be subclassed.
 */
package o;

public final class cartesianProduct {}
