/*
 * Declares an empty final class carrying no state or behavior.
 */
package o;

public final class isExpectedFile {}
