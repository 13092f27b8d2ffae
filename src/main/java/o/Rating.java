/*
 * Declares an empty final class with no fields or behavior.
 */
package o;

public final class Rating {}
