/*
 * Declares an empty public final class with no members or behaviour.
 */
package o;

public final class ClusterOptions {}
