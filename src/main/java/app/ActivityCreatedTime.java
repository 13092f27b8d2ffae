/*
 * Declares a final class with no fields, methods or explicit constructors.
 */
package app;

public final class ActivityCreatedTime {
}
