/*
 * A final class with no members, so it only declares the type.
 */
package app;

public final class FlagMasksLambda0 {
}
