/*
 * Declares an empty public final class that has no members.
 */
package o;

public final class injectOptimizely {}
