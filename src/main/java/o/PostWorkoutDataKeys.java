/*
 * Declares an empty final class with no fields, methods or explicit constructor.
 */
package o;

public final class PostWorkoutDataKeys {
}
