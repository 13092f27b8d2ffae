/*
 * Declares a final class with no members, so it holds nothing.
 */
package o;

public final class ModelHashCodes {
}
