/*
 * Final class with no members, so it holds no state and defines no behavior.
 */
package app;

public final class ClassRef {
}
