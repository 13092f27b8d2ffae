/*
 * Declares an empty final type that has no fields, methods or behavior.
 */
package o;

public final class AnimationEnd {}
