/*
 * Final class with no fields, constructors declared or methods.
 */
package o;

public final class FadeStartedHelper {
}
