/*
 * Declares an empty final class that holds no fields or methods.
 */
package o;

public final class UnityReflection {
}
